/*
 * Lists a trial product's classes by wrapping each ClassesInfo from the serialized Data argument
 * in a DetailTrialFragmentModel. handleView attaches the adapter to the fragment's own dataList
 * before calling refresh. initData refills that same list instance in place and notifies the
 * adapter, so the adapter never needs replacing.
 */
package com.taltaro.module_course.ui.shop;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.entity.ShopDetailRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.FragmentShopDetailTrialBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DetailTrialFragment extends BaseVMFragment<FragmentShopDetailTrialBinding, BaseViewModel<DetailTrialFragment>> {

    /**
     * Set from the "data" argument on each refresh; Data is Serializable so it can travel in the
     * Bundle.
     */
    private Data data;

    /**
     * Shared by reference with the adapter, so it must be cleared and refilled rather than
     * reassigned.
     */
    private List<DetailTrialFragmentModel> dataList = new ArrayList<>();

    @Override
    protected BaseViewModel<DetailTrialFragment> bindViewModel() {
        return null;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_shop_detail_trial;
    }

    @Override
    public void handleView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new DetailTrialFragmentAdapter(dataList, this));

        refresh();
    }

    @Override
    public void initParam(Bundle bundle) {

    }

    @Override
    protected String analyticsName() {
        return DetailTrialFragment.class.getName();
    }

    public void refresh() {
        if (getArguments() == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        data = (Data) (getArguments().getSerializable("data"));
        Timber.d("DetailTrialFragment refresh");
        initData();
    }

    private void initData() {
        // Clearing first makes repeated refreshes replace rows instead of appending duplicates; a
        // null class list leaves the list empty.
        dataList.clear();
        if (data.classesInfoList != null) {
            for (ShopDetailRep.ClassesInfo element : data.classesInfoList) {
                DetailTrialFragmentModel model = new DetailTrialFragmentModel();
                model.info = element;
                dataList.add(model);
            }
        }
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public static class Data implements Serializable {
        public ArrayList<ShopDetailRep.ClassesInfo> classesInfoList;
    }
}
