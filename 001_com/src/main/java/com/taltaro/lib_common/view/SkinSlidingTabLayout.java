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

    /**
     * Tabs for the fragments, pages kept by fm. stateAdapter drops pages that are not shown (for
     * a list of fragments that is replaced later).
     */
    public void setViewPager(ViewPager vp, boolean stateAdapter, String[] titles, FragmentManager fm, ArrayList<Fragment> fragments) {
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
    }

    @Override
    public void applySkin() {
        notifyDataSetChanged();
    }
}
