/*
 * Shows one profession's product list inside the shop page and holds the product and banner
 * LiveData that its ShopMainSubVM is built with. Code holding the fragment can feed the view model
 * through getLiveData and getBannerData. Pull-to-refresh and load-more are both off, and
 * showRecyclerView and showEmpty switch between the list and an empty state.
 */
package com.taltaro.module_shop.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.entity.BannerBean;
import com.taltaro.lib_common.entity.ProductRep;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.databinding.FragmentShopMainSubBinding;

import java.util.ArrayList;

/**
 * 首页
 */
public class ShopMainSubFragment extends BaseFragment<FragmentShopMainSubBinding, ShopMainSubVM> {


    /**
     * Set only by instance or the one-argument constructor, so it is null when the no-argument
     * constructor is used.
     */
    protected String professionId;
    /**
     * Both LiveData objects are created with the fragment, so one that the system re-creates with
     * the no-argument constructor has them too, and bindViewModel passes them on as they are.
     */
    private final MutableLiveData<ArrayList<ProductRep>> liveData = new MutableLiveData<>();
    private final MutableLiveData<BannerBean> bannerData = new MutableLiveData<>();

    public static Fragment instance(String professionId) {
        return new ShopMainSubFragment(professionId);
    }

    public MutableLiveData<ArrayList<ProductRep>> getLiveData() {
        return liveData;
    }


    public MutableLiveData<BannerBean> getBannerData() {
        return bannerData;
    }

    public String getProfessionId() {
        return professionId;
    }

    public ShopMainSubFragment(String professionId) {
        this.professionId = professionId;
    }
    public ShopMainSubFragment(){

    }
    @Override
    protected String analyticsName() {
        return getClass().getName();
    }

    @Override
    public void initParam(Bundle extras) {
    }

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.fragment_shop_main_sub;
    }

    @Override
    public ShopMainSubVM bindViewModel(FragmentShopMainSubBinding binding) {
        ShopMainSubVM vm = new ShopMainSubVM(liveData, bannerData);
        binding.setVm(vm);
        return vm;
    }


    @Override
    protected void handleView() {
        binding.srl.setEnableLoadMore(false);
        // 下拉刷新交给 topFragment
        binding.srl.setEnableRefresh(false);
    }

    /**
     * Reads the list from the binding, so it can be used only after the view has been created.
     */
    public RecyclerView getRecyclerView() {
        return binding.list;
    }

    public void showRecyclerView() {
        binding.srl.setVisibility(View.VISIBLE);
        binding.layoutEmpty.setVisibility(View.GONE);
    }

    public void showEmpty() {
        // INVISIBLE instead of GONE keeps the list's space in the layout while the empty view
        // shows; the empty text and default cover are set again on each call.
        binding.srl.setVisibility(View.INVISIBLE);
        binding.layoutEmpty.setVisibility(View.VISIBLE);
        binding.empty.idText.setText("暂无商品");
        binding.empty.ivCover.setImageDrawable(App.getSafeDrawable(R.mipmap.pic_default_novideo));
    }

}
