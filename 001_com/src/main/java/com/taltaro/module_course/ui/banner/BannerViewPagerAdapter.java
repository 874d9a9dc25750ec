package com.taltaro.module_course.ui.banner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a banner gallery (image or video fragments), one fragment a page, in list order.
 */
public class BannerViewPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public BannerViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // Only the visible page is resumed. An off-screen image or video page is held below
        // RESUMED until it is shown.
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
        // A null list gives an empty pager. getItem has no such guard and indexes the list
        // directly.
        return fragments == null ? 0 : fragments.size();
    }
}
