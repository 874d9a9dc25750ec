/*
 * Turns an OkGo string response into HttpResult data and routes it to the optional success, fail
 * and complete handlers set through the chainable setters. onSuccess, onCacheSuccess and onError
 * all lead into dealResult, which checks the HTTP outcome, parses the body with the app Gson and
 * then checks the business code. The complete handler runs at most once per instance, before
 * success or fail, and isComplete guards it. When a LifecycleOwner is given, success and fail are
 * dropped once its state is DESTROYED.
 */
package com.taltaro.lib_common.utils;

import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.global_popup.ServerStopPopup;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.http.exception.ExceptionEngine;
import com.taltaro.lib_core.http.model.HttpResult;

import java.io.IOException;
import java.util.Objects;

import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * 网络请求回调：解析 HttpResult 并分发 成功/失败/完成 回调
 */
public class OkGoCallback<T> extends AbsCallback<String> {

    /**
     * 是否已完成complete回调
     */
    private boolean isComplete = false;

    /**
     * Optional; when set, success, fail and the post-parse complete call are skipped once its
     * lifecycle state is DESTROYED.
     */
    private LifecycleOwner lifecycleOwner;
    /**
     * Gson type used to parse the body; if left null, dealResult creates a default HttpResult<T>
     * token on first use and keeps it in this field for later responses.
     */
    private TypeToken typeToken;
    private Consumer<T> success;
    private Consumer<ApiException> fail;
    private VoidCallback complete;

    public OkGoCallback() {
        super();
    }

    public OkGoCallback(LifecycleOwner lifecycleOwner) {
        super();
        this.lifecycleOwner = lifecycleOwner;
    }

    public OkGoCallback<T> setSuccess(Consumer<T> success) {
        this.success = success;
        return this;
    }

    public OkGoCallback<T> setComplete(VoidCallback complete) {
        this.complete = complete;
        return this;
    }

    public OkGoCallback<T> setFail(Consumer<ApiException> fail) {
        this.fail = fail;
        return this;
    }

    public OkGoCallback<T> setTypeToken(TypeToken typeToken) {
        this.typeToken = typeToken;
        return this;
    }

    /**
     * complete runs before the success consumer, and it does nothing here if dealResult has
     * already run it.
     */
    private void success(T data) {
        if (lifecycleOwner != null) {
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
        }
        complete();
        if (success != null) {
            success.accept(data);
        }
    }

    private void fail(ApiException e) {
        if (lifecycleOwner != null) {
            if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
        }
        complete();
        if (fail != null) {
            fail.accept(e);
        }
    }

    /**
     * isComplete is set only when a complete handler exists, so done fires at most once even
     * though dealResult and success or fail can both call this.
     */
    private void complete() {
        if (complete != null) {
            if (isComplete) {
                return;
            }
            isComplete = true;
            complete.done();
        }
    }

    @Override
    public void onSuccess(Response<String> response) {
        dealResult(response);
    }

    @Override
    public void onCacheSuccess(Response<String> response) {
        dealResult(response);
    }

    @Override
    public void onError(Response<String> response) {
        dealResult(response);
    }

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) {
            return null;
        }
        String result = body.string();
        body.close();
        return result;
    }


    private void dealResult(Response<String> response) {
        Objects.requireNonNull(response, "Response is null");
        // HTTP-level failure: ExceptionEngine maps the stored exception; if that mapping throws
        // IOException, the error is only logged, so neither complete nor fail runs.
        if (!response.isSuccessful()) {
            // 接口未访问成功 (如: 404, 403, 401, 500 等 http 状态码异常)
            try {
                fail(ExceptionEngine.handleException(response.getException()));
            } catch (IOException e) {
                Timber.e(e);
            }
        } else {
            // 接口访问成功
            String result = response.body();
            // A null or empty body is reported as ApiException code 1000.
            if (TextUtils.isEmpty(result)) {
                fail(new ApiException(new NullPointerException(), 1000));
                return;
            }
            HttpResult<T> data = null;
            try {
                if (typeToken == null) {
                    typeToken = new TypeToken<HttpResult<T>>() {
                    };
                }
                data = App.getGson().fromJson(result, typeToken.getType());
            } catch (Exception e) {
                Timber.e("请求响应数据异常 CommonCallback  %s", result);
            }
            // Parse errors are caught and logged above and leave data null, so they also end up as
            // code 1000.
            if (data == null) {
                // gson解析异常
                fail(new ApiException( new NullPointerException("Gson parse result is null"), 1000));
                return;
            }
            // 数据解析正常
            if (lifecycleOwner == null
                    || lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                complete();
            }
            // 判断服务器返回  业务数据状态
            if (!data.isSuccess()) {
                // Business failure: results from cache and code 1001 are only logged; code 999
                // shows ServerStopPopup and does not call fail; any other code shows a toast such
                // as "error:500" and calls fail with that code.
                if (!response.isFromCache() && data.getCode() != (int)1001) { // 从缓存中获取的数据 不通知失败
                    // 系统维护
                    if (data.getCode() == 999) {
                        ServerStopPopup.show(data.getMessageServerStop());
                    } else {
                        com.taltaro.lib_core.toast.T.show(data.getMessage() + ":" + data.getCode());
                        fail(new ApiException(response.getException(), data.getCode()));
                    }
                } else {
                    Timber.i("从缓存中获取数据 异常");
                }
            } else {
                // Only the inner data is passed on; complete already ran above, so it does not
                // fire twice.
                success(data.getData());
            }
        }
    }
}
