package com.selnotro.yifei.ioc;

import java.util.Map;

/**
 * 一个模块的路由表：路径 → Activity 或 provider 类。
 * 实现类放在 com.selnotro.yifei 下、类名以 RouteInject 结尾，Routerfit.init 会找到它们
 */
public interface RouteInject {
    /**
     * Merged with putAll, so a duplicate path keeps the table loaded last.
     */
    Map<String, Class<?>> getRouteMap();
}
