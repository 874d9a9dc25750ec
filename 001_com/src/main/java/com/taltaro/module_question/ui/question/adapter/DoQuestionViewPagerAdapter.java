/*
 * Supplies one DoQuestionFragment per DoQuestionViewPagerModel page, plus a trailing blank page.
 * getItem and instantiateItem share fragmentList, a small cache keyed by position. Both push the
 * activity's current mode, source and font into a fragment each time it is handed out.
 */
package com.taltaro.module_question.ui.question.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.module_question.ui.question.DoQuestionActivity;
import com.taltaro.module_question.ui.question.DoQuestionFragment;

import java.util.ArrayList;
import java.util.List;

public class DoQuestionViewPagerAdapter extends FragmentStatePagerAdapter {
    private List<DoQuestionViewPagerModel> modelList;
    private DoQuestionActivity activity;

    public List<FragmentState> fragmentList = new ArrayList<>();

    public DoQuestionViewPagerAdapter(FragmentManager fm, List<DoQuestionViewPagerModel> modelList, DoQuestionActivity activity) {
        // Behavior flag 0 is FragmentStatePagerAdapter's BEHAVIOR_SET_USER_VISIBLE_HINT.
        super(fm, 0);
        this.modelList = modelList;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // One extra position past the models, which getItem serves as an empty Fragment.
        return modelList.size() + 1;
    }

    @Override
    public Fragment getItem(int position) {
        if (position >= modelList.size()) {
            return new Fragment();
        }

        int index = ListUtil.findFirstIndex(fragmentList, (item) -> item.position == position);
        if (index != -1) {
            return fragmentList.get(index).fragment;
        } else {
            // Keeps about six fragments, dropping the oldest when adding. Each position appears at
            // most once, because instantiateItem replaces an existing entry for its position.
            if (fragmentList.size() > 5) {
                // 限制缓存数量
                fragmentList.remove(0);
            }
            DoQuestionFragment fragment = new DoQuestionFragment();
            fragment.setData(modelList.get(position), activity.getCurrentMode(), activity.from, activity.currentFont);
            fragmentList.add(new FragmentState(fragment, position));
            return fragment;
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only delegates; the fragmentList entry for this position is kept until it is evicted or
        // replaced.
        super.destroyItem(container, position, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (position >= modelList.size()) {
            return super.instantiateItem(container, position);
        }

        // The cast holds because getItem returns only DoQuestionFragment below modelList.size().
        // setData runs again here because super may hand back an existing fragment without calling
        // getItem.
        DoQuestionFragment fragment = (DoQuestionFragment)super.instantiateItem(container, position);
        fragment.setData(modelList.get(position), activity.getCurrentMode(), activity.from, activity.currentFont);
        int index = ListUtil.findFirstIndex(fragmentList, (item) -> item.position == position);
        if (index != -1) {
            fragmentList.remove(index);
        } else if (fragmentList.size() > 5) {
            fragmentList.remove(0);
        }
        fragmentList.add(new FragmentState(fragment, position));
        return fragment;
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returning null means the adapter keeps no fragment states across restores, so pages are
        // rebuilt from modelList.
        return null;
    }

    public List<DoQuestionViewPagerModel> getModelList() {
        return modelList;
    }

    /**
     * Pairs a fragment with the pager position it was made for, so lookups by position can reuse
     * it.
     */
    public static class FragmentState {
        public DoQuestionFragment fragment;
        public int position;

        public FragmentState(DoQuestionFragment fragment, int position) {
            this.fragment = fragment;
            this.position = position;
        }
    }
}
