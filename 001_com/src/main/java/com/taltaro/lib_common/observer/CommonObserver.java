package com.taltaro.lib_common.observer;

import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.http.exception.ExceptionEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import timber.log.Timber;

/**
 * Observer of a request. Any failure is turned into an ApiException and handed to
 * onError(ApiException), which by default shows its message as a toast.
 */
public abstract class CommonObserver<T> implements Observer<T> {
    protected Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        // The disposable is kept so subclasses can cancel the request.
        disposable = d;
    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {
        Timber.e(e);
        ApiException ex;
        try {
            // If converting the error itself throws, this falls back to UNKNOWN, so
            // onError(ApiException) is still reached.
            ex = ExceptionEngine.handleException(e);
        } catch (Exception other) {
            ex = new ApiException(e, ExceptionEngine.UNKNOWN);
        }
        if (ex.code == ExceptionEngine.NETWORK_ERROR) {
            onNetError();
        }
        onError(ex);
    }

    /** Called before onError(ApiException) when the request failed for want of network. */
    protected void onNetError() {
    }

    /**
     * Override this to replace the toast. A null or empty message shows nothing.
     */
    protected void onError(ApiException e) {
        if (e != null && CommonUtil.isNotEmptyStr(e.message)) {
            com.taltaro.lib_core.toast.T.show(e.message);
        }
    }

    @Override
    public void onComplete() {
    }
}
