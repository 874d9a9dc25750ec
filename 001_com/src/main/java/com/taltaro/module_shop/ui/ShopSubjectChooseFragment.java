/*
 * Shows the professions of one industry, taken from the fragment arguments under data, as rows of
 * two for ShopSubjectChooseAdapter. handleView installs the adapter over dataList and calls
 * refresh, which can also be called later to rebuild the rows from the arguments. The adapter
 * holds the same list object, so rows are changed in place and then announced with
 * notifyDataSetChanged.
 */
package com.taltaro.module_shop.ui;

import android.os.Bundle;

import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.FragmentShopSubjectChooseBinding;
import com.taltaro.lib_common.entity.IndustryEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.module_shop.R;

import java.util.ArrayList;
import java.util.List;

public class ShopSubjectChooseFragment extends BaseVMFragment<FragmentShopSubjectChooseBinding, BaseViewModel<ShopSubjectChooseFragment>> {

    /**
     * Shared with the adapter by reference, so it must be cleared and refilled, never replaced.
     */
    private List<ShopSubjectChooseModel> dataList = new ArrayList<>();

    private IndustryEntity rightData;

    @Override
    protected BaseViewModel<ShopSubjectChooseFragment> bindViewModel() {
        return null;
    }

    @Override
    protected String analyticsName() {
        return ShopSubjectChooseFragment.class.getName();
    }

    @Override
    public int layoutId(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shop_subject_choose;
    }

    @Override
    public void initParam(Bundle savedInstanceState) {

    }

    @Override
    public void handleView() {
        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new ShopSubjectChooseAdapter(dataList, this));
        refresh();
    }

    /**
     * Does nothing before the view exists or without arguments; the industry is read again on
     * every call.
     */
    public void refresh(){
        Bundle bundle = getArguments();
        if (bundle == null) return;
        if (binding == null) return;
        rightData = (IndustryEntity) bundle.getSerializable("data");
        initData();
    }

    /**
     * A missing industry or profession list leaves the old rows untouched.
     */
    private void initData(){
        if (null==rightData)return;
        if (rightData.getProfessionList()==null){
            return;
        }
        dataList.clear();
        //每行两个item
        List<List<IndustryEntity.Profession>> temp = (List<List<IndustryEntity.Profession>>) ListUtil.split(rightData.getProfessionList(), 2);
        //转变为数据源
        for (List<IndustryEntity.Profession> item : temp) {
            // Each chunk from ListUtil.split becomes one row, so five professions give rows of
            // two, two and one.
            ShopSubjectChooseModel itemModel = new ShopSubjectChooseModel();
            itemModel.professionList = item;
            dataList.add(itemModel);
        }
        // Skipped while no adapter is set; handleView sets it before its first refresh.
        if (binding.recyclerView.getAdapter() !=null){
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }
}
