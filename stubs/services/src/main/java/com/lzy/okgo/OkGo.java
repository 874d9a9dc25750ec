// Stand-in for the OkGo library's com.lzy.okgo.OkGo: the global settings (OkHttpClient, cache mode, cache time,
// retry count) that requests made through it use.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo instance = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private long cacheTime = -1;
    private int retryCount;

    public static OkGo getInstance() {
        return instance;
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public OkGo setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    /** Milliseconds a cached response stays valid; -1 means forever. */
    public OkGo setCacheTime(long millis) {
        cacheTime = millis;
        return this;
    }

    public OkGo setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public Application getContext() { return context; }

    public OkHttpClient getOkHttpClient() { return okHttpClient; }

    public CacheMode getCacheMode() { return cacheMode; }

    public long getCacheTime() { return cacheTime; }

    public int getRetryCount() { return retryCount; }
}
