/*
 * Shows one message tab whose kind comes from the type string given to instance. The fragment owns
 * the pull-to-refresh layout, and ReplyVM loads the pages. The VM then calls refreshFinished,
 * loadMoreFinished or noMoreData to end the spinner or footer.
 */
package com.taltaro.module_mine.ui.my_message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.FragmentReplyBinding;

public class ReplyFragment extends BaseFragment<FragmentReplyBinding, ReplyVM> {

    private String type;

    /**
     * Stores type in the arguments so initParam can read it back; initParam must set it before
     * bindViewModel runs, because ReplyVM keeps it in a final field.
     */
    public static ReplyFragment instance(String type) {
        ReplyFragment fragment = new ReplyFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String analyticsName() {
        // Appends type so each tab has its own name, e.g. the class name followed by 回复.
        return ReplyFragment.this.getClass().getName() + type;
    }

    @Override
    public void initParam(Bundle bundle) {
        type = bundle.getString("type");
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_reply;
    }

    @Override
    public ReplyVM bindViewModel(FragmentReplyBinding binding) {
        ReplyVM vm = new ReplyVM(type);
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the first load; refresh maps to fetchDatas(true), which restarts paging at offset
        // 0, and load-more maps to fetchDatas(false), which asks for the next range.
        binding.srl.autoRefresh();

        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                binding.getVm().fetchDatas(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.getVm().fetchDatas(true);
            }
        });
    }

    /**
     * Called by ReplyVM when a load-more page adds no rows, so the footer switches to its
     * no-more-data state instead of a normal finish.
     */
    public void noMoreData() {
        binding.srl.finishLoadMoreWithNoMoreData();
    }

    public void loadMoreFinished() {
        binding.srl.finishLoadMore(true);
    }

    public void refreshFinished() {
        binding.srl.finishRefresh();
    }

}
