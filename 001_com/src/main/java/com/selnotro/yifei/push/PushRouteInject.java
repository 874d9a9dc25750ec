/*
 * Registers two push provider implementation classes under path keys through the RouteInject
 * contract, in a new HashMap built on each call.
 */
package com.selnotro.yifei.push;

import com.selnotro.yifei.ioc.RouteInject;
import com.taltaro.module_push.BindPushAliasProviderImp;
import com.taltaro.module_push.PushMainProviderImp;

import java.util.HashMap;
import java.util.Map;

public class PushRouteInject implements RouteInject {
    @Override
    public Map<String, Class<?>> getRouteMap() {
        Map<String, Class<?>> map = new HashMap<>();
        map.put("/push/main/provider", PushMainProviderImp.class);
        map.put("/push/bind/alias/and/tags/provider", BindPushAliasProviderImp.class);

        // Only Class objects are stored; no provider is created.
        return map;
    }
}
