// Stand-in for the OkGo library's com.lzy.okgo.model.Response: a converted body or the failure, and whether it
// came from the cache.
package com.lzy.okgo.model;

public final class Response<T> {
    private T body;
    private Throwable exception;
    private boolean fromCache;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(boolean fromCache, T body, okhttp3.Response raw) {
        Response<T> r = new Response<>();
        r.fromCache = fromCache;
        r.body = body;
        r.rawResponse = raw;
        return r;
    }

    public static <T> Response<T> error(boolean fromCache, okhttp3.Response raw, Throwable exception) {
        Response<T> r = new Response<>();
        r.fromCache = fromCache;
        r.rawResponse = raw;
        r.exception = exception;
        return r;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T body() { return body; }

    public Throwable getException() { return exception; }

    public boolean isFromCache() { return fromCache; }

    public int code() { return rawResponse == null ? -1 : rawResponse.code(); }

    public okhttp3.Response getRawResponse() { return rawResponse; }
}
