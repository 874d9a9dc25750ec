/*
 * Shows the expired-coupons tab. It owns a LiveData into which CouponManagerActivity posts the
 * expired list, binds a new CouponOverdueVM to its layout, and gives its name for analytics.
 */
package com.taltaro.module_mine.ui.coupon;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.FragmentCouponOverdueBinding;
import com.taltaro.module_mine.entity.CouponListEntity.CouponEntity;

import java.util.ArrayList;

public class CouponOverdueFragment extends BaseFragment<FragmentCouponOverdueBinding, CouponOverdueVM> {
    /**
     * Created with the fragment, so getOverdueLiveData returns a non-null instance from
     * construction onward.
     */
    MutableLiveData<ArrayList<CouponEntity>> overdue = new MutableLiveData<>();

    public MutableLiveData<ArrayList<CouponEntity>> getOverdueLiveData() {
        return overdue;
    }

    /**
     * Returns a new fragment on each call; CouponManagerActivity creates one per handleView.
     */
    public static CouponOverdueFragment instance() {
        return new CouponOverdueFragment();
    }

    @Override
    public void initParam(Bundle bundle) {

    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_coupon_overdue;
    }

    @Override
    public CouponOverdueVM bindViewModel(FragmentCouponOverdueBinding binding) {
        CouponOverdueVM couponUnuseVM = new CouponOverdueVM();
        binding.setVm(couponUnuseVM);
        return couponUnuseVM;
    }

    @Override
    protected String analyticsName() {
        // Name reported for analytics on this tab.
        return "过期优惠券";
    }
}
