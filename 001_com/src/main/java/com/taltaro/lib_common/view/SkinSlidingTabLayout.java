package com.taltaro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.Arrays;

import skin.support.widget.SkinCompatSupportable;

/**
 * The sliding tab bar, redrawn when the skin changes, with a setViewPager that takes the fragment
 * manager (for tabs inside a fragment).
 */
public class SkinSlidingTabLayout extends SlidingTabLayout implements SkinCompatSupportable {

    public SkinSlidingTabLayout(Context context) {
        super(context);
    }

    public SkinSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The titles the fragment overload made tabs for and no addNewTab has named yet. */
    private ArrayList<String> pagerTitles;

    /**
     * Tabs for the fragments, pages kept by fm. stateAdapter drops pages that are not shown (for
     * a list of fragments that is replaced later). Some callers then add each title with
     * addNewTab: each title keeps the one tab made here.
     */
    public void setViewPager(ViewPager vp, boolean stateAdapter, String[] titles, FragmentManager fm, ArrayList<Fragment> fragments) {
        // Both adapters read fragments on every call, so changes to the list show after
        // notifyDataSetChanged.
        PagerAdapter adapter = stateAdapter
                ? new FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes the pager recreate every page on notifyDataSetChanged, so a
                // replaced fragment list is shown.
                return POSITION_NONE;
            }
        }
                : new FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        vp.setAdapter(adapter);
        setViewPager(vp, titles);
        // A copy, so the removals in addNewTab leave the caller's array alone.
        pagerTitles = new ArrayList<>(Arrays.asList(titles));
    }

    @Override
    public void addNewTab(String title) {
        // remove drops only the first equal title. With titles {"A","A"}, two addNewTab("A") calls
        // are skipped and a third adds a tab. Before the fragment overload has run, every title
        // adds a tab.
        if (pagerTitles != null && pagerTitles.remove(title)) return;
        super.addNewTab(title);
    }

    @Override
    public void applySkin() {
        // Redraws the tabs so they pick up the new skin's colors.
        notifyDataSetChanged();
    }
}
