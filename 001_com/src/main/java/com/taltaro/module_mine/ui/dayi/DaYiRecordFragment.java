/*
 * Shows one tab of the Q&A history, filtered by type, as a paged list inside a refresh layout.
 * Pull-to-refresh calls query(1) and load-more calls query(currentPage + 1). Each successful
 * response is wrapped by buildData into DaYiRecordModel items, which are appended to the list the
 * adapter was given. A page-1 response clears the list and toggles the empty view first, so the
 * page number and the list contents stay in step.
 */
package com.taltaro.module_mine.ui.dayi;

import android.os.Bundle;
import android.view.View;

import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.entity.dayi.DaYiRecordRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.FragmentDaYiRecordBinding;

import java.util.ArrayList;
import java.util.List;

public class DaYiRecordFragment extends BaseVMFragment<FragmentDaYiRecordBinding, BaseViewModel<DaYiRecordFragment>> {

    /**
     * The last page that loaded successfully; it stays 0 until the first response, so a load-more
     * before any refresh asks for page 1.
     */
    private int currentPage = 0;
    private List<DaYiRecordModel> list = new ArrayList<>();
    private String type;
    
    @Override
    protected String analyticsName() {
        return DaYiRecordFragment.class.getName();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_da_yi_record;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {
        // type stays null when the bundle is null or lacks the key, and query then returns without
        // sending a request.
        if(savedInstanceState != null){
            type = savedInstanceState.getString("type");
        }
    }

    @Override
    public void onStop() {
        // onNext ends the refresh only for a page-1 response that has a list, so ending it here
        // stops the spinner after a failed or empty response.
        binding.refreshLayout.finishRefresh();
        super.onStop();
    }

    @Override
    public void handleView() {
        if(getContext() == null)return;
        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new DaYiRecordAdapter(list, this));
        // Load-more asks for the page after the last one that succeeded; refresh always starts
        // over from page 1.
        binding.recyclerView.setLoadMoreListener(() -> query(currentPage + 1));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> query(1));
    }

    public void query(int page) {
        if(type == null)return;
        App.getRetrofit(HttpCommonApi.class).getSolutionHistory(type, page, 10)
                .compose(RxUtils.httpResponseTransformer(DaYiRecordRep.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<DaYiRecordRep>() {
                    @Override
                    public void onNext(DaYiRecordRep rep) {
                        if(rep == null)return;
                        if(rep.getList() == null)return;
                        // currentPage moves only when a response has a list, so a failed load-more
                        // asks for the same page again next time.
                        currentPage = page;
                        if(currentPage == 1){
                            list.clear();
                            binding.refreshLayout.finishRefresh();
                            // The empty view and the list are swapped only on page 1. INVISIBLE
                            // keeps the list's space reserved, unlike GONE.
                            binding.layoutEmpty.setVisibility(rep.getList().isEmpty() ? View.VISIBLE : View.GONE);
                            binding.recyclerView.setVisibility(rep.getList().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                        }

                        // Appending after the clear makes page 1 replace the list and later pages
                        // extend it. The page size is 10, so a page of 7 items passes 100 below
                        // and a full page of 10 passes 101.
                        buildData(rep);

                        // a short page means there is nothing more to load
                        binding.recyclerView.notifyDataChange(rep.getList().size() < 10 ? 100 : 101);
                    }
                });
    }

    /**
     * These null checks repeat the ones in onNext, so buildData also returns quietly on a null
     * response or list when it is called on its own.
     */
    private void buildData(DaYiRecordRep rep) {
        if(rep == null)return;
        if(rep.getList() == null)return;
        for(DaYiRecordRep.Item item : rep.getList()) {
            DaYiRecordModel model = new DaYiRecordModel();
            model.item = item;
            list.add(model);
        }

    }

    @Override
    protected BaseViewModel<DaYiRecordFragment> bindViewModel() {
        return null;
    }
}
