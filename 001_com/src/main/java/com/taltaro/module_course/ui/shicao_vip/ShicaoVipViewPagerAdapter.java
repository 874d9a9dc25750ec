package com.taltaro.module_course.ui.shicao_vip;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The two tabs of the practical VIP home (recommend, study), kept alive while the user swipes.
 */
public class ShicaoVipViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public ShicaoVipViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // Both tabs stay in the manager while the user swipes. Only the visible one is resumed.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Unlike the banner adapter, a null list throws here.
        return fragments.size();
    }
}
