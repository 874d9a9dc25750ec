/*
 * Registers eight shop routes through the RouteInject contract: path strings tied to activity
 * classes and one fragment provider. Each call to getRouteMap fills and returns a new HashMap.
 */
package com.selnotro.yifei.shop;

import com.selnotro.yifei.ioc.RouteInject;
import com.taltaro.module_shop.service_imp.ShopMainFragmentProviderImp;
import com.taltaro.module_shop.ui.OrderDetailActivity;
import com.taltaro.module_shop.ui.ShopBookActivity;
import com.taltaro.module_shop.ui.ShopMainActivity;
import com.taltaro.module_shop.ui.ShopOrderConfirmActivity;
import com.taltaro.module_shop.ui.ShopSubActivity;
import com.taltaro.module_shop.ui.ShoppingCartActivity;
import com.taltaro.module_shop.ui.order.MyOrderActivity;

import java.util.HashMap;
import java.util.Map;

public class ShopRouteInject implements RouteInject {
    @Override
    public Map<String, Class<?>> getRouteMap() {
        Map<String, Class<?>> map = new HashMap<>();
        map.put("/shop/main/activity", ShopMainActivity.class);
        // The "order1" segment is part of the key, so a lookup must use it exactly.
        map.put("/my/order1/activity", MyOrderActivity.class);
        map.put("/shop/book/activity", ShopBookActivity.class);
        // Numeric prefixes, here and on the cart and confirm keys, belong to the key string and
        // carry no leading slash.
        map.put("0414/shop/order/detail/activity", OrderDetailActivity.class);
        map.put("/shop/main/sub/activity", ShopSubActivity.class);
        map.put("0302/shop/cart/activity", ShoppingCartActivity.class);
        map.put("0303/shop/order/confirm/activity", ShopOrderConfirmActivity.class);
        map.put("/shop/shop/main/fragment/provider", ShopMainFragmentProviderImp.class);

        return map;
    }
}
