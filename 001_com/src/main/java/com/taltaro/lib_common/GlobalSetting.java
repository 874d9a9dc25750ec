/*
 * Supplies network and UI defaults to the core GlobalModel builder: the API base URL, Gson rules,
 * an OkHttp client with a disk cache and three interceptors, and the toast style.
 */
package com.taltaro.lib_common;

import android.app.Application;

import com.google.gson.FieldNamingPolicy;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.interceptor.CommonParamsInterceptor;
import com.taltaro.lib_common.interceptor.HeadsInterceptor;
import com.taltaro.lib_common.interceptor.RefreshTokenInterceptor2;
import com.taltaro.lib_core.base.GlobalModel;
import com.taltaro.lib_core.base.config.GlobalConfig;
import com.taltaro.lib_core.toast.style.ToastBlackStyle;

import java.io.File;

import okhttp3.Cache;

public class GlobalSetting implements GlobalConfig {


    @Override
    public void applyOptions(Application context, GlobalModel.Builder builder) {
        builder.baseurl(CommonConstant.HOST_API)
                .gsonConfiguration((context1, gsonBuilder) -> {//这里可以自己自定义配置Gson的参数
                    gsonBuilder.disableHtmlEscaping();//不转义HTML字符
                    // Maps camelCase Java fields to lower_case_with_underscores JSON keys and
                    // back; for example, a field userName reads and writes the key user_name.
                    gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);//支持将序列化key为'_'转换成大写字母
                })
                .okhttpConfiguration((context12, okhttpBuilder) -> {//这里可以自己自定义配置Okhttp的参数
                    // Application interceptors run in the order added: headers, then common
                    // params, then token refresh. The token interceptor therefore sees the request
                    // as passed on by the two before it.
                    okhttpBuilder.addInterceptor(new HeadsInterceptor());

                    // The cache sits in a "taltaro" folder inside the app's private cache
                    // directory; 104857600 bytes is 100 × 1024 × 1024.
                    File sdcardCacheFile = new File(context.getCacheDir(), "taltaro");//缓存文件夹
                    Cache cache = new Cache(sdcardCacheFile, 104857600); //设置缓存文件名字和缓存大小(100MB)
                    okhttpBuilder.cache(cache);

                    okhttpBuilder.addInterceptor(new CommonParamsInterceptor());// 请求公共拦截器
                    okhttpBuilder.addInterceptor(new RefreshTokenInterceptor2()); //  token失效拦截器
                })
                .retrofitConfiguration((context13, retrofitBuilder) -> {//Retrofit自己的配置

                })
                // 使用toast第三方框架之前需要令其初始化
                .toastStyle((application, toast) -> toast.initStyle(new ToastBlackStyle()));
    }
}
