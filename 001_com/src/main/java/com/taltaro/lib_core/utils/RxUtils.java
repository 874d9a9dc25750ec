/*
 * Builds Rx pieces the app reuses: a transformer that runs an HTTP call on the io scheduler and
 * unwraps its result, lifecycle-bound disposal through AutoDispose, and a seconds countdown. The
 * three public httpResponseTransformer overloads all route to one private builder that takes a
 * class and a main-thread flag.
 */
package com.taltaro.lib_core.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.taltaro.lib_core.http.exception.ErrorTransformer;
import com.taltaro.lib_core.http.model.BaseModel;
import com.taltaro.lib_core.http.model.HttpResult;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Rx 工具
 */
public class RxUtils {

    /**
     * 请求在 io 线程，结果回到主线程；拆出 data，失败码变成 ApiException（见 ErrorTransformer）
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> httpResponseTransformer() {
        return httpResponseTransformer(null, true);
    }

    /**
     * @param isObserveOnMain false 时结果不切回主线程
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> httpResponseTransformer(boolean isObserveOnMain) {
        return httpResponseTransformer(null, isObserveOnMain);
    }

    /**
     * @param cls data 不是 cls 的实例时按 cls 转换
     */
    public static <T> ObservableTransformer<HttpResult<T>, T> httpResponseTransformer(Class<?> cls) {
        return httpResponseTransformer(cls, true);
    }

    private static <T> ObservableTransformer<HttpResult<T>, T> httpResponseTransformer(Class<?> cls, boolean isObserveOnMain) {
        return upstream -> {
            Observable<T> observable = upstream
                    .subscribeOn(Schedulers.io())
                    .<BaseModel<T>>map(result -> result)
                    .compose(ErrorTransformer.<T>create(cls));
            // observeOn is added last so only delivery moves to the main thread; the request
            // itself stays on io.
            return isObserveOnMain ? observable.observeOn(AndroidSchedulers.mainThread()) : observable;
        };
    }

    /**
     * 在 owner 销毁时自动取消订阅
     */
    public static <T> AutoDisposeConverter<T> autoDisposeConverter(LifecycleOwner owner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * 在 owner 到 event 时自动取消订阅
     */
    public static <T> AutoDisposeConverter<T> autoDisposeConverter(LifecycleOwner owner, Lifecycle.Event event) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, event));
    }

    /**
     * 倒计时：每 period 秒发一次剩余秒数，从 count 发到 0 后结束
     */
    public static Observable<Integer> rxCountDown(int period, int count) {
        // interval emits at once and then every period seconds on the computation scheduler; take
        // limits it to count / period + 1 ticks. Example: period 2, count 6 gives 4 ticks, mapped
        // to 6, 4, 2, 0. Math.max avoids dividing by zero when period is 0.
        return Observable.interval(0, period, TimeUnit.SECONDS)
                .take(count / Math.max(period, 1) + 1)
                .map(tick -> count - (int) (tick * period));
    }
}
