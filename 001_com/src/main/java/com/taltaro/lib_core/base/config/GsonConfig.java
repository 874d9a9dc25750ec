/*
 * Hook that receives a Context and the GsonBuilder to customise.
 */
package com.taltaro.lib_core.base.config;

import android.content.Context;

import com.google.gson.GsonBuilder;

/**
 * 自定义 Gson 的配置
 */
public interface GsonConfig {
    void gson(Context context, GsonBuilder builder);
}
