/*
 * Hosts the list of unused coupons and owns the unuse LiveData that CouponUnuseVM observes in
 * onCreate, so any list posted through getUnuseLiveData redraws the list. bindViewModel creates
 * the view model and sets it as the layout's vm variable, which lets the layout reach the view
 * model's bindAdapter command.
 */
package com.taltaro.module_mine.ui.coupon;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.FragmentCouponUnuseBinding;
import com.taltaro.module_mine.entity.CouponListEntity.CouponEntity;

import java.util.ArrayList;

public class CouponUnuseFragment extends BaseFragment<FragmentCouponUnuseBinding, CouponUnuseVM> {
    public static CouponUnuseFragment instance() {
        return new CouponUnuseFragment();
    }

    /**
     * Package-private, so CouponUnuseVM in the same package reads it directly as bindView.unuse.
     */
    MutableLiveData<ArrayList<CouponEntity>> unuse = new MutableLiveData<>();

    public MutableLiveData<ArrayList<CouponEntity>> getUnuseLiveData() {
        return unuse;
    }

    @Override
    public void initParam(Bundle bundle) {

    }

    @Override
    public int layoutId(Bundle savedInstance) {
        return R.layout.fragment_coupon_unuse;
    }

    @Override
    public CouponUnuseVM bindViewModel(FragmentCouponUnuseBinding dataBinding) {
        CouponUnuseVM couponUnuseVM = new CouponUnuseVM();
        dataBinding.setVm(couponUnuseVM);
        return couponUnuseVM;
    }

    @Override
    protected String analyticsName() {
        return "未使用优惠券";
    }
}
