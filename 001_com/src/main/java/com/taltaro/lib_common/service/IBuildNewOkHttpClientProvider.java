package com.taltaro.lib_common.service;

/** Switches the app's HTTP client to a new login session. */
public interface IBuildNewOkHttpClientProvider {
    /**
     * authToken may be null; the implementation shown stores an empty string then.
     */
    void build(String authToken);
}
