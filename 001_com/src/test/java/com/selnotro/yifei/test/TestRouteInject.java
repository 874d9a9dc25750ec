package com.selnotro.yifei.test;

import android.app.Activity;

import com.selnotro.yifei.annotation.Extra;
import com.selnotro.yifei.annotation.Go;
import com.selnotro.yifei.ioc.RouteInject;
import com.selnotro.yifei.route.ActivityCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Test-only route table, found by Routerfit.init like the app's tables (package com.selnotro.yifei,
 * name ending in RouteInject).
 */
public class TestRouteInject implements RouteInject {

    public interface TestApi {
        @Go("/test/target/activity")
        boolean open(@Extra("id") int id, @Extra("title") String title, @Extra("flag") boolean flag);

        @Go("/test/target/activity")
        boolean openForResult(@Extra("id") int id, @Extra ActivityCallback callback);

        @Go("/test/provider")
        TestProvider provider();

        @Go("/test/not/registered")
        boolean missing();
    }

    public interface TestProvider {
        String name();
    }

    public static class TestProviderImpl implements TestProvider {
        @Override
        public String name() {
            return "provider";
        }
    }

    public static class TargetActivity extends Activity {
    }

    @Override
    public Map<String, Class<?>> getRouteMap() {
        Map<String, Class<?>> map = new HashMap<>();
        map.put("/test/target/activity", TargetActivity.class);
        map.put("/test/provider", TestProviderImpl.class);
        return map;
    }
}
