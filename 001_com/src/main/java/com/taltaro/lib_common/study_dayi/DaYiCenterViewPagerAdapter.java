/*
 * Supplies the two ViewPager2 pages. Position 0 is a DaYiCenterFragment given rep's profession
 * list, and position 1 is a DaYiCenterMineFragment given rep's question types, both under the
 * "list" argument key.
 */
package com.taltaro.lib_common.study_dayi;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.taltaro.lib_common.entity.dayi.DaYiProfessionRep;

public class DaYiCenterViewPagerAdapter extends FragmentStateAdapter {

    /**
     * May be null; the pages are then created without arguments.
     */
    private final DaYiProfessionRep rep;

    public DaYiCenterViewPagerAdapter(@NonNull FragmentActivity fragmentActivity, DaYiProfessionRep rep) {
        super(fragmentActivity);
        this.rep = rep;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            DaYiCenterFragment fragment = new DaYiCenterFragment();
            if (rep != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", rep.getProfessionList());
                fragment.setArguments(bundle);
            }

            return fragment;
        } else if (position == 1) {
            DaYiCenterMineFragment fragment = new DaYiCenterMineFragment();
            if (rep != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", rep.getQuestionType());
                fragment.setArguments(bundle);
            }
            return fragment;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Fixed at two pages, matching the two positions createFragment builds.
        return 2;
    }
}
