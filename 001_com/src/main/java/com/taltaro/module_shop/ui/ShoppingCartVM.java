/*
 * Holds the cart screen's state as LiveData and loads the cart from the server.
 * ShoppingCartActivity observes all four values and writes back to them. query is the only place
 * that fetches the list, and it also updates the app-wide cart count.
 */
package com.taltaro.module_shop.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_shop.http.ShopApi;
import com.taltaro.module_shop.http.reponse.ShoppingCartRep;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartVM extends ViewModel {
    // 商品列表
    private MutableLiveData<List<ShoppingCartRep>> dataList = new MutableLiveData<>();
    // 全选按钮
    private MutableLiveData<Boolean> isChooseAll = new MutableLiveData<>();
    // 总金额
    private MutableLiveData<Integer> sumPrice;
    // 是否删除
    private MutableLiveData<Boolean> isDel;

    /**
     * Initial values are posted, not set, so they arrive on a later main-thread pass. Until then
     * getValue returns null, which the activity's null checks cover. dataList gets no initial
     * value here.
     */
    public ShoppingCartVM() {
        isChooseAll.postValue(false);

        isDel = new MutableLiveData<>();
        isDel.postValue(false);

        sumPrice = new MutableLiveData<>();
        sumPrice.postValue(0);
    }

    public MutableLiveData<List<ShoppingCartRep>> getDataList() {
        return dataList;
    }

    public MutableLiveData<Boolean> getIsChooseAll() {
        return isChooseAll;
    }

    public MutableLiveData<Integer> getSumPrice() {
        return sumPrice;
    }

    public MutableLiveData<Boolean> getIsDel() {
        return isDel;
    }

    /**
     * The request's lifetime is tied to the given activity through autoDispose, and the activity's
     * specId decides which items are pre-selected.
     */
    public void query(ShoppingCartActivity activity) {
        App.getRetrofit(ShopApi.class).getMyShoppingCart()
                .compose(RxUtils.httpResponseTransformer())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<ArrayList<ShoppingCartRep>>() {
                    @Override
                    public void onNext(ArrayList<ShoppingCartRep> list) {
                        for (ShoppingCartRep bean : list) {
                            // A null specId never matches. Items are only ever selected here,
                            // never deselected.
                            if (bean.getSpecId() != null && bean.getSpecId().equals(activity.specId)) {
                                bean.setSelect(true);
                            }
                        }

                        dataList.postValue(list);
                        // The cart count posted is the number of list entries, not the sum of
                        // their quantities.
                        GlobalInit.getAppVM().shopCarNum.postValue(list.size());
                    }
                });
    }
}
