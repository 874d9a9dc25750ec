// Stand-in for the OkGo library's com.lzy.okgo.callback.AbsCallback: turns the raw OkHttp response into T and
// receives the network result, the cached result, or the failure.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onCacheSuccess(Response<T> response) {
    }

    public void onError(Response<T> response) {
    }
}
