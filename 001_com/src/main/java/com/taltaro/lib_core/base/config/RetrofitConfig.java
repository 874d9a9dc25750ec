/*
 * Hook that receives a Context and the Retrofit builder to customise.
 */
package com.taltaro.lib_core.base.config;

import android.content.Context;

import retrofit2.Retrofit;

/**
 * 自定义 Retrofit 的配置
 */
public interface RetrofitConfig {
    void retrofit(Context context, Retrofit.Builder builder);
}
