/*
 * Appends the fixed query parameters channel, from and platform_type to the URL of every request
 * passing through this OkHttp interceptor, then hands the rebuilt request on down the chain.
 */
package com.taltaro.lib_common.interceptor;

import com.taltaro.lib_common.constant.CommonConstant;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加公共参数拦截器
 */
public class CommonParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request newRequest = addParam(request);
        return chain.proceed(newRequest);
    }
    private Request addParam(Request originalRequest) {
        // setEncodedQueryParameter replaces any existing values of the same name instead of adding
        // duplicates, and uses each value as already encoded, so the constants are sent without
        // further escaping.
        HttpUrl httpUrl = originalRequest.url().newBuilder()
                .setEncodedQueryParameter("channel", CommonConstant.CHANNEL)
                .setEncodedQueryParameter("from", "app")
                .setEncodedQueryParameter("platform_type", CommonConstant.PLATFORM_TYPE)
                .build();
        // Only the URL changes; the method and body are copied over so POST payloads still reach
        // the server.
        return originalRequest.newBuilder()
                .method(originalRequest.method(), originalRequest.body())
                .url(httpUrl)
                .build();
    }
}
