/*
 * Registers two version check provider classes under path keys via RouteInject, building a new
 * HashMap on each call.
 */
package com.selnotro.yifei.update;

import com.selnotro.yifei.ioc.RouteInject;
import com.taltaro.module_update.module.CheckAppVersionOnlyProviderImp;
import com.taltaro.module_update.module.CheckAppVersionProviderImp;

import java.util.HashMap;
import java.util.Map;

public class UpdateRouteInject implements RouteInject {
    @Override
    public Map<String, Class<?>> getRouteMap() {
        Map<String, Class<?>> map = new HashMap<>();
        map.put("/app/update/check/app/version/provider", CheckAppVersionProviderImp.class);
        // This key has no leading slash, so lookups must omit one.
        map.put("update/check/app/version/only/provider", CheckAppVersionOnlyProviderImp.class);

        return map;
    }
}
