/*
 * Shows one page of the user's question history, filtered by the "type" argument, in a
 * RecyclerView with pull-to-refresh and load-more. Refresh asks for page 1 and load-more asks for
 * currentPage + 1. query appends the returned beans as TYPE_ITEM models to dataList, which the
 * adapter reads directly. currentPage advances only when a page returns rows, and a short page is
 * reported to the list as the end.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.FragmentDaYiCenterMineSubBinding;
import com.taltaro.lib_common.entity.dayi.DaYiSolutionHistory;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;

import java.util.ArrayList;

public class DaYiCenterMineSubFragment extends BaseVMFragment<FragmentDaYiCenterMineSubBinding, BaseViewModel<DaYiCenterMineSubFragment>> {
    /**
     * Filter sent with the history request. It is 0 (TYPE_ALL) unless the arguments give another
     * value.
     */
    private int currentType = 0;
    /**
     * Last page that returned rows. It starts at 0 so the first load-more asks for page 1.
     */
    private int currentPage = 0;
    /**
     * Shared with the adapter by reference, so changes here appear after notifyDataChange.
     */
    private ArrayList<DaYiCenterMineSubModel> dataList = new ArrayList<>();

    @Override
    protected String analyticsName() {
        return DaYiCenterMineSubFragment.class.getName();
    }

    @Override
    public int layoutId(Bundle bundle) {
        return R.layout.fragment_da_yi_center_mine_sub;
    }

    @Override
    protected BaseViewModel<DaYiCenterMineSubFragment> bindViewModel() {
        return null;
    }

    @Override
    public void initParam(Bundle bundle) {
        if (bundle != null) {
            currentType = bundle.getInt("type", DaYiCenterMineFragment.TYPE_ALL);
        }
    }

    @Override
    public void handleView() {
        Context context = getContext();
        // Without a context, the list gets no layout manager, adapter or listeners, so nothing
        // ever loads.
        if (context == null) {
            return;
        }
        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(context));
        binding.recyclerView.setAdapter(new DaYiCenterMineSubAdapter(dataList, this));
        // Nothing here runs a first query; loading starts only when the refresh or load-more
        // listener fires.
        binding.srl.setOnRefreshListener(srl -> query(1));
        binding.recyclerView.setLoadMoreListener(() -> query(currentPage + 1));
    }

    /**
     * 查询解答列表
     */
    public void query(int page) {
        // Sends fixed 0 and 2 first, then the page's type, the page number and a page size of 10.
        // The page size must match the size check below.
        App.getRetrofit(HttpCommonApi.class).querySolutionHistory(0, 2, currentType, page, 10)
                .compose(RxUtils.httpResponseTransformer(DaYiSolutionHistory.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<DaYiSolutionHistory>() {
                    @Override
                    public void onNext(DaYiSolutionHistory data) {
                        if (data == null) {
                            return;
                        }
                        ArrayList<DaYiSolutionHistory.Bean> list = data.getList();
                        // A null body or null list returns before finishRefresh, leaving the
                        // refresh state as it was.
                        if (list == null) {
                            return;
                        }
                        binding.srl.finishRefresh();
                        // The empty view shows only when the first page comes back empty; an empty
                        // later page keeps the existing rows visible.
                        binding.layoutNoData.setVisibility((page == 1 && list.isEmpty()) ? View.VISIBLE : View.GONE);
                        if (page == 1) {
                            // Page 1 replaces the rows; later pages append to them.
                            dataList.clear();
                        }
                        if (list.isEmpty()) {
                            binding.recyclerView.notifyDataChange(100);
                        } else {
                            // Advanced only for non-empty pages, so an empty load-more asks for
                            // the same next page again.
                            currentPage = page;
                            for (DaYiSolutionHistory.Bean item : list) {
                                DaYiCenterMineSubModel model = new DaYiCenterMineSubModel(DaYiCenterMineSubModel.TYPE_ITEM);
                                // Null beans are skipped, so dataList can hold fewer rows than the
                                // server sent.
                                if (item == null) {
                                    continue;
                                }
                                model.data = item;
                                dataList.add(model);
                            }
                            // A page of fewer than 10 rows is treated as the last one and reported
                            // with 100; a full page of 10 reports 101. For example, 7 rows on page
                            // 3 pass 100.
                            if (list.size() < 10) {
                                // 不够一页面了
                                binding.recyclerView.notifyDataChange(100);
                            } else {
                                binding.recyclerView.notifyDataChange(101);
                            }
                        }
                    }
                });
    }
}
