/*
 * Builds and caches the shared Gson and OkHttpClient, and assembles Retrofit instances from a
 * GlobalModel. Each optional config callback runs after the defaults are set, so it can override
 * them. A single lazily created instance serves all callers, and App calls it from its own lazy
 * getters. Builders are kept in fields and reused until clear drops them. The built Gson and
 * OkHttpClient are returned on every later call, whatever GlobalModel is passed. The class also
 * plants the crash-reporting Timber tree and sets up the toast helper.
 */
package com.taltaro.lib_core.base;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.taltaro.lib_core.base.config.GsonConfig;
import com.taltaro.lib_core.base.config.OkhttpConfig;
import com.taltaro.lib_core.base.config.RetrofitConfig;
import com.taltaro.lib_core.base.config.ToastConfig;
import com.taltaro.lib_core.http.interceptor.Level;
import com.taltaro.lib_core.http.interceptor.LoggingInterceptor;
import com.taltaro.lib_core.log.CrashReportingTree;
import com.taltaro.lib_core.toast.T;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * 全局的提供类
 */
final class ObjectFactory {
    /**
     * The volatile field lets the double-checked creation in instance() publish a fully
     * constructed object to other threads.
     */
    private static volatile ObjectFactory instance;
    private OkHttpClient.Builder okhttpBuilder;
    private Retrofit.Builder retrofitBuilder;
    private OkHttpClient okHttpClient;
    private Gson gson;
    private GsonBuilder gsonBuilder;

    public static ObjectFactory instance() {
        if (instance == null) {
            synchronized (ObjectFactory.class) {
                if (instance == null) {
                    instance = new ObjectFactory();
                }
            }
        }
        return instance;
    }


    public Gson getGson(GlobalModel globalModel) {
        // Once built, the same Gson is returned and the GlobalModel argument is ignored.
        if (gson != null) {
            return gson;
        }
        if (gsonBuilder == null) {
            gsonBuilder = new GsonBuilder();
        }
        GsonConfig gsonConfig = globalModel.getGsonConfig();
        if (gsonConfig != null) {
            // The config may add adapters or options to the builder before create; without a
            // config, a default Gson results.
            gsonConfig.gson(App.getApp(), gsonBuilder);
        }

        gson = gsonBuilder.create();
        return gson;
    }

    public OkHttpClient getOkHttpClient(GlobalModel globalModel) {
        if (okHttpClient != null) {
            return okHttpClient;
        }

        if (okhttpBuilder == null) {
            okhttpBuilder = new OkHttpClient.Builder();
        }

        // Defaults come first, so an OkhttpConfig applied afterwards can override the 30-second
        // timeouts or the retry setting.
        okhttpBuilder
                //设置超时时间
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        OkhttpConfig okhttpConfig = globalModel.getOkhttpConfig();

        if (okhttpConfig != null) {
            okhttpConfig.okhttp(App.getApp(), okhttpBuilder);
        }

        // RetrofitUrlManager wraps the builder before the client is built and cached, and later
        // calls return that same client.
        okHttpClient = RetrofitUrlManager.getInstance().with(okhttpBuilder).build();
        return okHttpClient;
    }

    public Retrofit getRetrofit(GlobalModel globalModel) {
        String baseUrl = globalModel.getBaseUrl();
        // A null or empty base URL fails fast here with NullPointerException.
        if (TextUtils.isEmpty(baseUrl)) {
            throw new NullPointerException("baseUrl is null");
        }

        if (retrofitBuilder == null) {
            retrofitBuilder = new Retrofit.Builder();
        }
        // The base URL and client are set before RetrofitConfig runs, so the config can replace
        // either.
        retrofitBuilder.baseUrl(baseUrl);

        if (okHttpClient == null) {
            okHttpClient = getOkHttpClient(globalModel);
        }
        retrofitBuilder.client(okHttpClient);

        RetrofitConfig retrofitConfig = globalModel.getRetrofitConfig();
        if (retrofitConfig != null) {
            retrofitConfig.retrofit(App.getApp(), retrofitBuilder);
        }

        // The RxJava2 adapter and the Gson converter are added after the config, so Retrofit,
        // which tries factories in the order they were added, consults any the config registered
        // first.
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(getGson(globalModel)));

        // Not cached: every call builds a new Retrofit, and App keeps the one it receives.
        return retrofitBuilder.build();
    }

    @Deprecated
    public LoggingInterceptor getLoggingInterceptor() {
        LoggingInterceptor logging = new LoggingInterceptor
                .Builder()
                .loggable(false)
                .setLevel(Level.BASIC)
                .log(5)
                .request("Request")
                .response("Response")
                .enableAndroidStudio_v3_LogsHack(true)
                .build();


        return logging;
    }


    public HttpLoggingInterceptor getHttpLoggingInterceptor() {
        // BODY level logs the request and response lines, the headers and the bodies.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        //HTTP请求的拦截BODY
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logging;
    }


    public void initTimber() {
        // Called from App.attachBaseContext, before onCreate runs.
        Timber.plant(new CrashReportingTree());
    }


    public void initToast(GlobalModel globalModel) {
        // The toast helper is set up with the application before any ToastConfig restyles it, so
        // App.getApp() must already be set.
        T.instance().init(App.getApp());
        //如果有配置toast效果，请使用配置
        ToastConfig toastConfig = globalModel.getToastConfig();
        if (toastConfig != null) {
            toastConfig.toast(App.getApp(), T.instance());
        }
    }

    public void clear() {
        // Only the builders are dropped; the cached gson and okHttpClient stay, so getGson and
        // getOkHttpClient keep returning them.
        gsonBuilder = null;
        okhttpBuilder = null;
        retrofitBuilder = null;
    }
}
