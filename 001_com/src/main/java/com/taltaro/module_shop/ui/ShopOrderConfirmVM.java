/*
 * Loads order-confirmation data and existing order data for the confirm screen and publishes them
 * through two LiveData values: the full response and, when present, its address. The latest
 * response is also held in shopOrderConfirmRep, which queryAddressChange updates with the
 * recomputed freight and posts again. queryAddressChange depends on an earlier query or
 * queryOrderInfo having posted data, and builds its product list from that data with convert. Each
 * request is tied to the calling activity's lifecycle through auto-dispose.
 */
package com.taltaro.module_shop.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.taltaro.lib_common.base_ui.BaseActivity;
import com.taltaro.lib_common.entity.ShopInfo;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_shop.entity.ShopViewData;
import com.taltaro.module_shop.http.ShopApi;
import com.taltaro.module_shop.http.reponse.OrderDetailRep;
import com.taltaro.module_shop.http.reponse.ShopOrderAddressRep;
import com.taltaro.module_shop.http.reponse.ShopOrderConfirmRep;
import com.taltaro.module_shop.http.request.ShopOrderConfirmReq;
import com.taltaro.module_shop.http.request.ShopOrderTradePnoReq;
import com.taltaro.module_shop.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopOrderConfirmVM extends ViewModel {
    /**
     * Posted on each successful load and after a freight change. Its current value is read by
     * queryAddressChange.
     */
    private MutableLiveData<ShopOrderConfirmRep> data = new MutableLiveData<>();
    /**
     * Posted only when a response has address info, so a response without an address leaves the
     * previous value in place.
     */
    private MutableLiveData<ShopOrderAddressRep> addressData = new MutableLiveData<>();
    /**
     * The same object as the last posted response, kept so a freight change can update it without
     * reloading.
     */
    private ShopOrderConfirmRep shopOrderConfirmRep;
    private OrderDetailRep orderDetailRep;

    public MutableLiveData<ShopOrderConfirmRep> getData() {
        return data;
    }

    public MutableLiveData<ShopOrderAddressRep> getAddressData() {
        return addressData;
    }

    /**
     * 商城订单确认接口
     */
    public void query(ShopOrderConfirmActivity activity, List<ShopInfo> productList) {
        // Each ShopInfo becomes one request bean with id, count, spec and user selection copied.
        // An empty list sends an empty product array.
        ShopOrderConfirmReq shopOrderConfirmReq = new ShopOrderConfirmReq();
        shopOrderConfirmReq.setProducts(new ArrayList<>());
        for (ShopInfo shopInfo : productList) {
            ShopOrderConfirmReq.Bean bean = new ShopOrderConfirmReq.Bean();
            bean.setProductId(shopInfo.getProductId());
            bean.setProductNum(shopInfo.getProductNum());
            bean.setSpecId(shopInfo.getSpecId());
            bean.setUserSelect(shopInfo.getUserSelect());
            shopOrderConfirmReq.getProducts().add(bean);
        }
        // A non-empty exchange config id on the activity switches the order to integral payment
        // and sends that id as an int.
        if (!CommonUtil.isEmpty(activity.exchangeConfid)) {
            shopOrderConfirmReq.setPayType("integral");
            shopOrderConfirmReq.setExchangeConfid(DataUtil.castInt(activity.exchangeConfid));
        }
        // No loading dialog is shown here, and errors go to CommonObserver because onError is not
        // overridden.
        App.getRetrofit(ShopApi.class).queryShopOrderConfirmInfo(shopOrderConfirmReq)
                .compose(RxUtils.httpResponseTransformer())

                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<ShopOrderConfirmRep>() {
                    @Override
                    public void onNext(ShopOrderConfirmRep value) {
                        shopOrderConfirmRep = value;
                        if (value.getAddrInfo() != null) {
                            addressData.postValue(value.getAddrInfo());
                        }
                        data.postValue(value);
                    }
                });
    }

    /**
     * 查看订单信息
     *
     * @param showLoading 加载中是否显示loading
     */
    public void queryOrderInfo(BaseActivity activity, String tradePno, boolean showLoading) {
        ShopOrderTradePnoReq req = new ShopOrderTradePnoReq();
        req.setTradePno(tradePno);
        // The dialog is optional, but both the success path and the error path call dismiss
        // whether or not it was shown.
        if (showLoading) {
            activity.showProgressDialog();
        }
        App.getRetrofit(ShopApi.class).getOrderDetail(req)
                .compose(RxUtils.httpResponseTransformer())

                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<ShopOrderConfirmRep>() {
                    @Override
                    public void onNext(ShopOrderConfirmRep value) {
                        activity.dismissProgressDialog();
                        shopOrderConfirmRep = value;
                        if (value.getAddrInfo() != null) {
                            addressData.postValue(value.getAddrInfo());
                        }
                        data.postValue(value);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        activity.dismissProgressDialog();
                    }
                });
    }

    /**
     * 修改地址重新计算运费
     */
    public void queryAddressChange(ShopOrderConfirmActivity activity, String addressId) {
        // Needs confirmation data posted earlier; without it, no request is made and no dialog
        // appears.
        if (data.getValue() == null) {
            return;
        }
        activity.showProgressDialog();
        // Sends the products from the current data, converted back to ShopInfo, together with the
        // new address id.
        App.getRetrofit(ShopApi.class).queryAddressChange(
                new MapBuilder<String, Object>().put("products", convert(data.getValue().getProducts()))
                        .put("address_id", addressId).get())
                .compose(RxUtils.httpResponseTransformer())

                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<Map>() {
                    @Override
                    public void onNext(Map value) {
                        activity.dismissProgressDialog();
                        // Only the freight field of the reply is used, cast to int. The held
                        // response gets the new freight and is posted again so observers see the
                        // change.
                        int freight = DataUtil.castInt(value.get("freight"));
                        if (shopOrderConfirmRep != null) {
                            shopOrderConfirmRep.setFreight(freight);
                            data.postValue(shopOrderConfirmRep);
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        activity.dismissProgressDialog();
                    }
                });
    }

    /**
     * Maps view rows back to request items. Null input yields an empty list, and product counts
     * become strings through DataUtil.castString.
     */
    public List<ShopInfo> convert(List<ShopViewData> shopViewDatas) {
        List<ShopInfo> shopOrderConfirmRep = new ArrayList<>();
        if (shopViewDatas == null) {
            return shopOrderConfirmRep;
        }
        for (ShopViewData shopViewData : shopViewDatas) {
            ShopInfo shopInfo = new ShopInfo();
            shopInfo.setProductId(shopViewData.getProductId());
            shopInfo.setProductNum(DataUtil.castString(shopViewData.getProductNum()));
            shopInfo.setSpecId(shopViewData.getSpecId());
            shopInfo.setUserSelect(shopViewData.getUserSelect());
            shopOrderConfirmRep.add(shopInfo);
        }
        return shopOrderConfirmRep;
    }

}
