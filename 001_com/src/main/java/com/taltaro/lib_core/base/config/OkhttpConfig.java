/*
 * Hook that receives a Context and the OkHttpClient builder to customise.
 */
package com.taltaro.lib_core.base.config;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * 自定义 OkHttpClient 的配置
 */
public interface OkhttpConfig {
    void okhttp(Context context, OkHttpClient.Builder builder);
}
