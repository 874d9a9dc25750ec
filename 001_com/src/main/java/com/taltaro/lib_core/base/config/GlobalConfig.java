/*
 * Startup hook that receives the Application and the GlobalModel builder, so an app can set global
 * options.
 */
package com.taltaro.lib_core.base.config;

import android.app.Application;

import com.taltaro.lib_core.base.GlobalModel;

/**
 * 全局配置，App 启动时通过 ServiceLoader 找到第一个实现并调用
 * (META-INF/services/com.taltaro.lib_core.base.config.GlobalConfig)
 */
public interface GlobalConfig {
    void applyOptions(Application context, GlobalModel.Builder builder);
}
