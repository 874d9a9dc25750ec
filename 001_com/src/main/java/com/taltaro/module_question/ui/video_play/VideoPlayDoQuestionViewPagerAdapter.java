/*
 * Supplies one VideoPlayDoQuestionFragment per DoQuestionViewPagerModel to a ViewPager. Fragments
 * are kept in fragmentList with their position, so a repeated getItem for the same position
 * returns the same instance until it is dropped from the list. With
 * BEHAVIOR_SET_USER_VISIBLE_HINT, fragments are told of page changes through setUserVisibleHint
 * calls.
 */
package com.taltaro.module_question.ui.video_play;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.module_question.ui.question.adapter.DoQuestionViewPagerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 插题的做题界面的viewpager的adapter
 */
public class VideoPlayDoQuestionViewPagerAdapter extends FragmentStatePagerAdapter {

    //当前用到的fragment
    public List<FragmentState> fragmentList = new ArrayList<>();

    private List<DoQuestionViewPagerModel> modelList;

    private VideoPlayDoQuestionActivity activity;

    public VideoPlayDoQuestionViewPagerAdapter(@NonNull FragmentManager fm,  List<DoQuestionViewPagerModel> modelList, VideoPlayDoQuestionActivity activity) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.activity = activity;
        this.modelList = modelList;
    }

    @Override
    public int getCount() {
        return modelList.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A fragment that is still cached for this position is returned without creating a new
        // one.
        int index = ListUtil.findFirstIndex(fragmentList, model -> model.position == position);
        if (index != -1) {
            return fragmentList.get(index).fragment;
        }
        // Once the list holds 6 entries, the oldest added entry is dropped before the new one is
        // added, so it never grows beyond 6; entries are dropped in the order they were added, not
        // by distance from the current page.
        if (fragmentList.size() > 5) {
            fragmentList.remove(0);
        }
        VideoPlayDoQuestionFragment fragment = new VideoPlayDoQuestionFragment();
        // The page model is handed to the fragment before it is returned to the pager.
        fragment.setData(modelList.get(position));
        fragmentList.add(new FragmentState(fragment, position));
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * Returns the adapter's own list, so changes to it affect getCount and getItem.
     */
    public List<DoQuestionViewPagerModel> getModelList() {
        return modelList;
    }

    public static class FragmentState {
        public VideoPlayDoQuestionFragment fragment;
        public int position;

        public FragmentState(VideoPlayDoQuestionFragment fragment, int position) {
            this.fragment = fragment;
            this.position = position;
        }
    }
}
