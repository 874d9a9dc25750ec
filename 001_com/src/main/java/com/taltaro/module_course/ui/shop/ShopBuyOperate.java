/*
 * Declares the purchase actions on a product: immediate buy with a source, sharing the product,
 * and submitting a cart-add request.
 */
package com.taltaro.module_course.ui.shop;

import com.taltaro.lib_common.entity.ShopInfo;
import com.taltaro.module_course.http.request.shop.ShoppingReq;

public interface ShopBuyOperate {

    /**
     * 立即购买操作
     */
    void buy(ShopInfo shopInfo, String source);


    void activeShareProduct(ShopInfo shopInfo);

    /**
     * 购物车添加点击
     */
    void submitAddShopCart(ShoppingReq param);
}
