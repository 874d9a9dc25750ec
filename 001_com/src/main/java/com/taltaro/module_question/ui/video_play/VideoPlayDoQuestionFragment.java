/*
 * Shows one pager page as a vertical list of the DoQuestionModel items taken from its
 * DoQuestionViewPagerModel. setData may arrive before or after the view exists: before, the work
 * is queued on createdCallbackList, and after, it runs at once. handData copies the items into the
 * fragment's own list, collapses the type-1 item on later sub-question pages, and attaches or
 * notifies a VideoPlayDoQuestionFragmentAdapter. getIndex and getCount give the 1-based page
 * number and the total page count from the hosting activity.
 */
package com.taltaro.module_question.ui.video_play;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.FragmentVideoPlayDoQuestionBinding;
import com.taltaro.module_question.ui.question.DoQuestionFragmentVM;
import com.taltaro.module_question.ui.question.adapter.DoQuestionModel;
import com.taltaro.module_question.ui.question.adapter.DoQuestionViewPagerModel;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayDoQuestionFragment extends BaseVMFragment<FragmentVideoPlayDoQuestionBinding, DoQuestionFragmentVM> {

    private DoQuestionViewPagerModel viewPagerModel;
    /**
     * The list is the fragment's own, but its DoQuestionModel objects are shared with the page
     * model, so changing isExpand changes them there too.
     */
    private List<DoQuestionModel> modelList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected DoQuestionFragmentVM bindViewModel() {
        return new DoQuestionFragmentVM();
    }

    @Override
    protected String analyticsName() {
        return VideoPlayDoQuestionFragment.class.getName();
    }

    @Override
    public boolean isOpenAnalytics() {
        return false;
    }

    public VideoPlayDoQuestionActivity getA() {
        // The cast holds only while the fragment is attached to a VideoPlayDoQuestionActivity;
        // otherwise it fails or returns null.
        return (VideoPlayDoQuestionActivity) getActivity();
    }

    public List<DoQuestionModel> getModelList() {
        return modelList;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_video_play_do_question;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {

    }

    @Override
    public void handleView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    public DoQuestionViewPagerModel getViewPagerModel() {
        return viewPagerModel;
    }

    public void setData(DoQuestionViewPagerModel viewPagerModel) {
        this.viewPagerModel = viewPagerModel;
        // A null binding means the view is not created yet, so handData is deferred through a
        // callback that captures the page model.
        if (binding == null) {
            createdCallbackList.add((VoidCallback) () -> handData(viewPagerModel.items));
        } else {
            handData(viewPagerModel.items);
        }
    }

    public void handData(List<DoQuestionModel> list) {
        if (list == null) return;
        modelList.clear();
        modelList.addAll(list);
        // Every sub-question page but the first of its question starts with its type-1 item
        // collapsed.
        ListUtil.find(modelList, model -> 1 == model.type, model -> {
            // questionIndex is the sub-question number, so the first sub-page and simple questions
            // keep the expand state as it came.
            if (viewPagerModel.questionIndex > 0) {
                model.isExpand = false;
            }
        });
        // The adapter is created once over modelList; later calls rely on modelList being refilled
        // in place and only notify.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setAdapter(new VideoPlayDoQuestionFragmentAdapter(modelList, this));
        } else {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void notifyDataSetChanged() {
        // Does nothing until handData has attached an adapter.
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public int getIndex() {
        // Turns the 0-based pager index into a page number, so index 4 shows as 5; 0 means no page
        // model is set yet.
        return viewPagerModel != null ? DataUtil.castInt(viewPagerModel.index) + 1 : 0;
    }

    public int getCount() {
        // This is the total pages across all questions, not the sub-questions of this one, and it
        // needs the fragment to be attached.
        return getA().modelList.size();
    }
}
