// Stand-in for the OkGo library's com.lzy.okgo.OkGo: the global settings (OkHttpClient, cache mode, cache time,
// retry count) of requests made through it. The app makes none through it, so the settings are taken and not kept.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo instance = new OkGo();

    public static OkGo getInstance() {
        return instance;
    }

    public OkGo init(Application app) {
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        return this;
    }

    public OkGo setCacheMode(CacheMode mode) {
        return this;
    }

    /** Milliseconds a cached response stays valid; -1 means forever. */
    public OkGo setCacheTime(long millis) {
        return this;
    }

    public OkGo setRetryCount(int count) {
        return this;
    }
}
