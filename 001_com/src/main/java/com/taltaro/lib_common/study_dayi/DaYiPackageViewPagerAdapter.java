/*
 * Feeds a ViewPager2 with two pages: position 0 is a DayiPackageFragment and position 1 a
 * DayiCourseFragment. Both pages receive the same profession list from DaYiProfessionRep under the
 * "list" argument key.
 */
package com.taltaro.lib_common.study_dayi;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.taltaro.lib_common.entity.dayi.DaYiProfessionRep;

public class DaYiPackageViewPagerAdapter extends FragmentStateAdapter {

    private final DaYiProfessionRep rep;

    public DaYiPackageViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, DaYiProfessionRep rep) {
        super(fragmentActivity);
        this.rep = rep;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Only positions 0 and 1 get a fragment; getItemCount keeps the pager within that range.
        if (position == 0) {
            DayiPackageFragment fragment = new DayiPackageFragment();
            // With a null rep, the fragment is created with no arguments, so it receives no list.
            if (rep != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", rep.getProfessionList());
                fragment.setArguments(bundle);
            }
            return fragment;
        } else if (position == 1) {
            DayiCourseFragment fragment = new DayiCourseFragment();
            if (rep != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", rep.getProfessionList());
                fragment.setArguments(bundle);
            }
            return fragment;
        }
        return null;
    }


    @Override
    public int getItemCount() {
        // Must match the branches in createFragment, which handle positions 0 and 1.
        return 2;
    }
}
