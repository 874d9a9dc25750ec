/*
 * Loads and shows the add-on packages of one profession, given by the "professionId" argument.
 * initParam reads the id and starts the request, and handleView creates the adapter that receives
 * the result. handleData turns the response into DayiPackageSubModel blocks: owned packages first,
 * then one block per product whose options use a single spec level. A missing id, a request error
 * or a response with no usable product adds the empty-state row.
 */
package com.taltaro.lib_common.study_dayi;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.databinding.FragmentDayiPackageSubBinding;
import com.taltaro.lib_common.entity.DayiPackageRepBean;
import com.taltaro.lib_common.entity.ShopDetailRep;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个专业的答疑加量包
 */
public class DayiPackageSubFragment extends BaseVMFragment<FragmentDayiPackageSubBinding, BaseViewModel<DayiPackageSubFragment>> {

    /**
     * Taken from the "professionId" argument; 0 when the key is absent.
     */
    private int professionId;
    private DayiPackageSubAdapter adapter;

    @Override
    public void handleView() {
        // The request callbacks and buildEmpty both write into this adapter.
        adapter = new DayiPackageSubAdapter();

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(requireContext()));
    }

    @Override
    public void initParam(@Nullable Bundle params) {
        if (params != null) {
            professionId = params.getInt("professionId", 0);
            // Fetching starts as soon as the arguments are read; the result arrives later through
            // the observer.
            fetchDayiPackageData(professionId);
        }
    }

    private void fetchDayiPackageData(int professionId) {
        // An id of 0 or less, such as a missing argument, skips the request and shows only the
        // empty row.
        if (professionId <= 0) {
            buildEmpty();
            return;
        }
        // The id is sent as a string, and the subscription is bound to this fragment through
        // autoDisposeConverter.
        App.getRetrofit(HttpCommonApi.class).queryDayiPackages(String.valueOf(professionId))
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(DayiPackageSubFragment.this))
                .subscribe(new CommonObserver<DayiPackageRepBean>() {
                    @Override
                    public void onNext(DayiPackageRepBean dayiPackageRepBean) {
                        handleData(dayiPackageRepBean);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // After the base error handling runs, the page falls back to the empty
                        // row.
                        super.onError(e);
                        buildEmpty();
                    }
                });

    }

    private void handleData(DayiPackageRepBean data) {
        // A null body leaves whatever the adapter already shows.
        if (data == null) {
            return;
        }
        List<DayiPackageSubModel> dataList = new ArrayList<>();
        // 已拥有的加量包
        List<DayiPackageRepBean.PowerBean> power = data.getPower();
        // All owned packages share one block, which is added only when the list is non-empty.
        if (power != null && !power.isEmpty()) {
            DayiPackageSubModel model = new DayiPackageSubModel();
            model.type = DayiPackageSubAdapter.TYPE_HAD_PACKAGE;
            model.hadPackage = ListUtil.map(power, bean -> {
                DayiServiceHadModel item = new DayiServiceHadModel();
                // Owned types 2 and 3 map to display type 1, and every other value, null included,
                // maps to 2; for example type 3 gives 1 and type 1 gives 2.
                item.type = bean.getType() != null && (bean.getType() == 2 || bean.getType() == 3) ? 1 : 2;
                item.data = bean;
                return item;
            });
            dataList.add(model);
        }

        // 推荐的加量包
        List<DayiPackageRepBean.ProductBean> product = data.getProduct();
        // Stays true unless at least one product passes the single-level check below.
        boolean noPackage = true;
        if (product != null && !product.isEmpty()) {
            int productIndex = 0;
            for (DayiPackageRepBean.ProductBean categoryObj : product) {
                DayiPackageRepBean.ProductBean.SpecificationsBean specifications = categoryObj.getSpecifications();
                // Products that lack specifications or options are skipped and get no block.
                if (specifications == null) {
                    continue;
                }
                ShopDetailRep.Specifications.Options options = specifications.getOptions();
                if (options == null) {
                    continue;
                }
                ShopDetailRep.Specifications.Options.Array array1 = options.getFirst();
                ShopDetailRep.Specifications.Options.Array array2 = options.getSecond();
                ShopDetailRep.Specifications.Options.Array array3 = options.getThird();

                // A product is accepted only when its first spec level has options and its second
                // and third levels are absent; a product with a second level is dropped entirely.
                if (array1 != null && array1.getOptions() != null && !array1.getOptions().isEmpty() &&
                        array2 == null && array3 == null) {
                    DayiPackageSubModel model = new DayiPackageSubModel();
                    model.type = DayiPackageSubAdapter.TYPE_RECOMMEND_PACKAGE;
                    model.recommendTitle = categoryObj.getProductName();

                    List<DayiPackageDialog2Model> chooseOptions = new ArrayList<>();
                    // Each first-level option becomes one buyable cell, typed as a shop item so
                    // that the same model fits DayiPackageDialog2Adapter.
                    for (ShopDetailRep.Specifications.Options.Array.ChildOptions child : array1.getOptions()) {
                        DayiPackageDialog2Model item = new DayiPackageDialog2Model();
                        item.type = DayiPackageDialog2Adapter.TYPE_SHOP_ITEM;
                        item.itemData = child;

                        // 计算价格
                        ShopDetailRep.Specifications.Price p = ListUtil.find(specifications.getPriceList(), price ->
                                price.getFirstId() == child.getFirstId() &&
                                        price.getSecondId() == 0 && price.getThirdId() == 0);
                        // With no matching entry, itemPrice stays null and the cell is still added
                        // to the list.
                        if (p != null) {
                            item.itemPrice = new DayiPriceModel(
                                    p.getId(),
                                    p.getInitialPrice(),
                                    p.getPrice(),
                                    categoryObj.getProductId());
                        }
                        chooseOptions.add(item);
                    }

                    model.recommend = chooseOptions;
                    // productIndex counts only accepted products, so the first accepted one gets
                    // the top split line even if skipped products came before it.
                    model.isFirstShop = productIndex == 0;

                    dataList.add(model);

                    ++productIndex;

                    // 不是空数据
                    noPackage = false;
                }
            }
        }
        // Added even when an owned-packages block exists, in which case that block is followed by
        // the empty row.
        if (noPackage) {
            DayiPackageSubModel empty = new DayiPackageSubModel();
            empty.type = DayiPackageSubAdapter.TYPE_EMPTY;
            dataList.add(empty);
        }
        if (!dataList.isEmpty()) {
            adapter.setData(dataList);
        }
    }

    /**
     * Replaces the whole list with one empty-state row and discards any earlier blocks.
     */
    private void buildEmpty() {
        List<DayiPackageSubModel> dataList = new ArrayList<>();
        DayiPackageSubModel empty = new DayiPackageSubModel();
        empty.type = DayiPackageSubAdapter.TYPE_EMPTY;
        dataList.add(empty);
        adapter.setData(dataList);
    }

    @Override
    public int layoutId(@Nullable Bundle params) {
        return R.layout.fragment_dayi_package_sub;
    }

    @Override
    protected String analyticsName() {
        return null;
    }

    @Override
    protected BaseViewModel bindViewModel() {
        return null;
    }
}
