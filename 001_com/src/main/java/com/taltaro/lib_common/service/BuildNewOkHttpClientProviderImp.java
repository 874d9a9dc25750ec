package com.taltaro.lib_common.service;

import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;

/**
 * Starts a new session: stores the auth token that the heads interceptor sends, and replaces the
 * shared client (and with it OkGo and Retrofit) by a fresh one of the same configuration, so no
 * cached response of the previous session is reused.
 */
public class BuildNewOkHttpClientProviderImp implements IBuildNewOkHttpClientProvider {

    @Override
    public void build(String authToken) {
        // A null token is stored as an empty string.
        KVUtils.put("key_auth_token", authToken == null ? "" : authToken);
        // The new client starts from the current client's builder, so it keeps the same
        // configuration.
        App.newOkhttpClient(App.getOkHttpClient().newBuilder());
    }
}
