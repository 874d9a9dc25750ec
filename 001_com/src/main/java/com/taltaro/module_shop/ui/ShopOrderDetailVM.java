/*
 * Loads one order's details with logistics by trade number and publishes the response through a
 * single LiveData for the detail screen.
 */
package com.taltaro.module_shop.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.taltaro.lib_common.base_ui.BaseActivity;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_shop.http.ShopApi;
import com.taltaro.module_shop.http.reponse.ShopOrderConfirmRep;
import com.taltaro.module_shop.http.request.ShopOrderTradePnoReq;

public class ShopOrderDetailVM extends ViewModel {
    private MutableLiveData<ShopOrderConfirmRep> data = new MutableLiveData<>();

    public MutableLiveData<ShopOrderConfirmRep> getData() {
        return data;
    }

    /*
     * 商城订单详情查询
     */
    public void queryOrderInfo(BaseActivity activity, String tradePno) {
        ShopOrderTradePnoReq req = new ShopOrderTradePnoReq();
        req.setTradePno(tradePno);
        // The request is tied to the activity's lifecycle, and errors are left to CommonObserver
        // because onError is not overridden.
        App.getRetrofit(ShopApi.class).getOrderDetailAndLogistics(req)
                .compose(RxUtils.httpResponseTransformer())

                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<ShopOrderConfirmRep>() {
                    @Override
                    public void onNext(ShopOrderConfirmRep value) {
                        // 如果是兑换商品，记录configId
                        if (value.getIntegralExchange() != null && value.getIntegralExchange().getConfigId() > 0) {
                            // Only an OrderDetailActivity receives the exchange config id, stored
                            // as a string. It is set before the value is posted, so observers that
                            // run afterwards can read it; ids of 0 or below are not recorded.
                            if (activity instanceof OrderDetailActivity) {
                                ((OrderDetailActivity) activity).configId = String.valueOf(value.getIntegralExchange().getConfigId());
                            }
                        }
                        data.postValue(value);
                    }
                });
    }

}
