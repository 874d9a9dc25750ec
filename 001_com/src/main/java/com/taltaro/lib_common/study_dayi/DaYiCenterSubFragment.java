/*
 * Shows one profession's answered-question history as a paged list with pull-to-refresh and
 * load-more. initParam reads the profession id, handleView wires the RecyclerView to an adapter
 * over dataList, and query fills that same list in place. Refresh asks for page 1 and load-more
 * asks for currentPage + 1, ten rows per page.
 */
package com.taltaro.lib_common.study_dayi;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.FragmentDaYiCenterSubBinding;
import com.taltaro.lib_common.entity.dayi.DaYiSolutionHistory;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;

import java.util.ArrayList;

import timber.log.Timber;

public class DaYiCenterSubFragment extends BaseVMFragment<FragmentDaYiCenterSubBinding, BaseViewModel<DaYiCenterSubFragment>> {

    /**
     * Read from the "professionId" argument, defaulting to 0, and sent with every query.
     */
    private int professionId;
    /**
     * The adapter is given this exact instance, so query must mutate it rather than replace it, or
     * the list would stop updating.
     */
    private ArrayList<DaYiCenterSubModel> dataList = new ArrayList<>();
    /**
     * Last page that returned rows. It starts at 0, so the first load-more asks for page 1, and it
     * is not advanced by an empty page, so the next load-more asks for the same page again.
     */
    private int currentPage = 0;

    @Override
    protected String analyticsName() {
        return DaYiCenterSubFragment.class.getName();
    }

    @Override
    public int layoutId(Bundle state) {
        return R.layout.fragment_da_yi_center_sub;
    }

    @Override
    public void initParam(Bundle bundle) {
        if (bundle != null) {
            professionId = bundle.getInt("professionId", 0);

            Timber.d("DaYiCenterSubFragment professionId %s", professionId);
        }
    }

    @Override
    public void handleView() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(context));
        // The adapter keeps a reference to dataList and to this fragment for its context.
        binding.recyclerView.setAdapter(new DaYiCenterSubAdapter(dataList, this));

        binding.srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                query(1);
            }
        });

        binding.recyclerView.setLoadMoreListener(() -> {
            query(currentPage + 1);
        });
    }

    public void query(final int page) {
        // The 10 here is the page size that the list.size() < 10 check below relies on.
        App.getRetrofit(HttpCommonApi.class).querySolutionHistory(professionId, 1, 0, page, 10)
                .compose(RxUtils.httpResponseTransformer(DaYiSolutionHistory.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<DaYiSolutionHistory>() {
                    @Override
                    public void onNext(DaYiSolutionHistory data) {
                        // A null body or null list leaves the current rows and views untouched.
                        if (data == null) {
                            return;
                        }

                        ArrayList<DaYiSolutionHistory.Bean> list = data.getList();
                        if (list == null) {
                            return;
                        }

                        binding.srl.finishRefresh();

                        // The empty-state view appears only when the first page comes back empty;
                        // a later empty page leaves already loaded rows showing.
                        binding.layoutNoData.setVisibility(page == 1 && list.isEmpty() ? View.VISIBLE : View.GONE);

                        // Page 1 replaces the contents, while later pages append.
                        if (page == 1) {
                            dataList.clear();
                        }

                        if (list.isEmpty()) {
                            binding.recyclerView.notifyDataChange(100);
                        } else {
                            currentPage = page;

                            for (DaYiSolutionHistory.Bean itemData : list) {
                                // Null beans are skipped, so dataList can grow by fewer entries
                                // than list.size().
                                DaYiCenterSubModel model = new DaYiCenterSubModel(DaYiCenterSubModel.TYPE_ITEM);
                                if (itemData == null) {
                                    continue;
                                }

                                model.data = itemData;
                                dataList.add(model);
                            }

                            // A full page of 10 passes 101 to notifyDataChange, and a shorter one
                            // passes 100. For example, 7 rows gives 100, the same value an empty
                            // page gives.
                            if (list.size() < 10) {
                                binding.recyclerView.notifyDataChange(100);
                            } else {
                                binding.recyclerView.notifyDataChange(101);
                            }

                        }
                    }
                });

    }

    @Override
    protected BaseViewModel<DaYiCenterSubFragment> bindViewModel() {
        return null;
    }
}
