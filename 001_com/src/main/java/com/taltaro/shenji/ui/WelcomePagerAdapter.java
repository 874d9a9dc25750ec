/*
 * Serves a fixed list of fragments to a ViewPager, one per position, in list order.
 */
package com.taltaro.shenji.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the first-run guide: one WelcomeFragment per page, in list order.
 */
public class WelcomePagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragmentList;

    public WelcomePagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragmentList) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the
        // neighbouring pages the pager keeps go no further than started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so position stays inside the list.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of a NullPointerException.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
