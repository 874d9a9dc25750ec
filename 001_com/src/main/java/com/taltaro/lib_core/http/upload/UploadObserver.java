/*
 * Items from the upload stream are split by type: Integers are progress, and anything else is the
 * response text, which is parsed into T.
 */
package com.taltaro.lib_core.http.upload;

import com.taltaro.lib_core.base.App;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 接收 RxUploadUtil.uploadFile 的结果：进度（0-100）给 _onProgress，响应按本类的类型参数 T 解析后给 _onNext。
 * 需以匿名子类使用（new UploadObserver&lt;HttpResult&lt;X&gt;&gt;() {...}），T 从子类声明中读出
 */
public abstract class UploadObserver<T> implements Observer<Object> {

    public abstract void _onNext(T t);

    public abstract void _onError(Throwable e);

    public void _onProgress(Integer progress) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object o) {
        if (o instanceof Integer) {
            _onProgress((Integer) o);
            return;
        }
        T result;
        try {
            // The cast is inside the try, so an item that is not a String also reaches _onError,
            // as a ClassCastException.
            result = App.getGson().fromJson((String) o, resultType());
        } catch (RuntimeException e) {
            _onError(e);
            return;
        }
        // _onNext is called outside the try, so an exception it throws is not reported as a parse
        // error.
        _onNext(result);
    }

    @Override
    public void onError(Throwable e) {
        _onError(e);
    }

    @Override
    public void onComplete() {
    }

    private Type resultType() {
        Type type = getClass().getGenericSuperclass();
        // Reads the type argument of the direct superclass: new UploadObserver<HttpResult<X>>() {}
        // gives HttpResult<X>, and a raw subclass gives Object.
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }
}
