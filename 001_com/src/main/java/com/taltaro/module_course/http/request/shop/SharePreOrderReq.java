/*
 * Pre-order request body carrying only a ShopInfo list, held by reference and null until set.
 */
package com.taltaro.module_course.http.request.shop;

import com.taltaro.lib_common.entity.ShopInfo;

import java.util.ArrayList;

/**
 * Describe : 预下单请求
 */
public class SharePreOrderReq {

    private ArrayList<ShopInfo> products;

    public ArrayList<ShopInfo> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<ShopInfo> products) {
        this.products = products;
    }
}
