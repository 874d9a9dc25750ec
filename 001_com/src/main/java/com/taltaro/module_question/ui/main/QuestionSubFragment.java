/*
 * Hosts one subject's page. The instance factory packs the subject id, the parent id (stored as
 * the profession id) and the name into arguments. initParam reads them back, and bindViewModel
 * builds a QuestionSubVM from those fields, so the arguments must be read before the view model is
 * made. Pull to refresh asks the view model to refetch and raises a flag that stops list scroll
 * states from reaching an optional RecyclerViewScroll. The flag stays up until refreshDataFinish
 * clears it and ends the refresh animation.
 */
package com.taltaro.module_question.ui.main;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.taltaro.lib_common.function.RecyclerViewScroll;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.FragmentQuestionSubBinding;

import timber.log.Timber;

public class QuestionSubFragment extends BaseFragment<FragmentQuestionSubBinding, QuestionSubVM> {


    /**
     * 题库首页
     */
    public static String PAGE_ID = "0102";
    public static String PAGE_TITLE = "题库首页";
    /**
     * True only between onViewCreated and onDestroyView.
     */
    public boolean isCreateView = false;

    public static final String KEY_PROFESSION_ID = "key_profession_id";
    public static final String KEY_SUBJECT_ID = "key_subject_id";
    public static final String KEY_SUBJECT_NAME = "key_subject_name";
    /**
     * Set when a pull to refresh starts and cleared by refreshDataFinish; while it is set, scroll
     * states are not forwarded.
     */
    private boolean isOnRefreshing = false;
    private int professionId;
    private int subjectId;
    private RecyclerViewScroll scroll;
    private String subjectName;

    public QuestionSubFragment() {
    }

    /**
     * This constructor keeps subjectName only as a field; instance also saves it in the
     * arguments so that a fragment recreated through the empty constructor keeps the name.
     */
    public QuestionSubFragment(String subjectName) {
        this.subjectName = subjectName;
    }

    /**
     * The ids and name go into the arguments, so a fragment recreated by the system with the empty
     * constructor still gets them through initParam.
     */
    public static QuestionSubFragment instance(int subjectId, int parentId, String subjectName) {
        QuestionSubFragment fragment = new QuestionSubFragment(subjectName);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SUBJECT_ID, subjectId);
        bundle.putInt(KEY_PROFESSION_ID, parentId);
        bundle.putString(KEY_SUBJECT_NAME, subjectName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String analyticsName() {
        // The subject name is appended so that each subject tab reports a different name.
        return getClass().getName() + subjectName;
    }

    @Override
    public void initParam(Bundle bundle) {
        subjectId = bundle.getInt(KEY_SUBJECT_ID);
        professionId = bundle.getInt(KEY_PROFESSION_ID);
        // Falls back to the field set by the constructor when the arguments carry no name.
        subjectName = bundle.getString(KEY_SUBJECT_NAME, subjectName);
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_question_sub;
    }

    @Override
    public QuestionSubVM bindViewModel(FragmentQuestionSubBinding binding) {
        // Uses the ids read in initParam; if this ran first, both would still be 0.
        final QuestionSubVM viewModel = new QuestionSubVM(subjectId, professionId, subjectName);
        binding.setVm(viewModel);
        return viewModel;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        isCreateView = true;
        Timber.tag("子页面").i(subjectName);
        // Only refresh is enabled, so onLoadMore is never triggered.
        binding.srl.setEnableLoadMore(false);
        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isOnRefreshing = true;
                binding.getVm().fetchDatas(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // scroll is optional and set through setOnRVScrollListener; states that arrive
                // during a refresh are dropped.
                if (scroll != null && !isOnRefreshing) {
                    scroll.onScroll(newState);
                }
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isCreateView = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 刷新完成
     */
    void refreshDataFinish() {
        isOnRefreshing = false;
        binding.srl.finishRefresh();
    }

    /**
     * 隐藏占位图
     */
    void hidePlaceholder() {
        // Hides the placeholder image; nothing in this class shows it again.
        binding.imagePlaceholder.setVisibility(View.GONE);
    }

    /**
     * May be called before or after the view exists, since the listener reads the field on each
     * scroll state change.
     */
    public void setOnRVScrollListener(RecyclerViewScroll scroll) {
        this.scroll = scroll;
    }


}
