/*
 * Backs the coupon screen's claim button. The click is tracked first, and then a coupon request is
 * made that is bound to the activity's lifecycle. A reply with a non-empty URL opens that URL in
 * the router's web view. A null reply, an empty URL or an API error all show the same no-coupon
 * toast.
 */
package com.taltaro.module_mine.ui.coupon;

import android.text.TextUtils;
import android.view.View;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_mine.api.UserApi;
import com.taltaro.module_mine.entity.CouponEntity;

public class CouponManagerVM extends BaseViewModel<CouponManagerActivity> {
    public BindingCommand<View> getCoupon = new BindingCommand<>(v -> {
        // Tracked before the request, so the click is recorded whether or not a coupon turns out
        // to be available.
        SensorsSdk.trackClick(v, "去领优惠券");
        App.getRetrofit(UserApi.class)
                .getCoupons()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<CouponEntity>() {
                    @Override
                    public void onNext(CouponEntity couponEntity) {
                        if (couponEntity != null && !TextUtils.isEmpty(couponEntity.getUrl())) {
                            Routerfit.register(RouterApi.class).launchWebView(couponEntity.getUrl());
                        } else {
                            T.show("暂无优惠券可以领取");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        T.show("暂无优惠券可以领取");
                    }
                });
    });
}
