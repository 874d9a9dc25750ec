/*
 * Unwraps each envelope in flatMap and sends every failure, whether from upstream or from
 * unwrapping, through ExceptionEngine to turn it into an ApiException.
 */
package com.taltaro.lib_core.http.exception;

import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * 拆开 {code, msg, data}：成功时发出 data（cls 不为空且 data 不是 cls 的实例时按 cls 转换），
 * data 为空时只结束不发出；失败码变成 ApiException，其它异常经 ExceptionEngine 转成 ApiException
 */
public class ErrorTransformer<T> implements ObservableTransformer<BaseModel<T>, T> {
    private final Class<?> cls;

    private ErrorTransformer(Class<?> cls) {
        this.cls = cls;
    }

    public static <T> ErrorTransformer<T> create() {
        return new ErrorTransformer<>(null);
    }

    public static <T> ErrorTransformer<T> create(Class<?> cls) {
        return new ErrorTransformer<>(cls);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<T> apply(Observable<BaseModel<T>> upstream) {
        return upstream
                .flatMap(model -> {
                    if (!model.isSuccess()) {
                        // The server's code and msg become the error, and data is ignored.
                        return Observable.<T>error(new ApiException(model.getCode(), model.getMessage()));
                    }
                    Object data = model.getData();
                    // Encrypted data ({en_keys, ...}) is left as it is for EncryptRxUtils, which decodes it first.
                    boolean encrypted = data instanceof java.util.Map && ((java.util.Map<?, ?>) data).containsKey("en_keys");
                    if (data != null && cls != null && !cls.isInstance(data) && !encrypted) {
                        // Changes the type by a round trip through JSON: a LinkedHashMap {"id":1}
                        // with cls Foo is written out and read back as a Foo.
                        data = App.getGson().fromJson(App.getGson().toJson(data), cls);
                    }
                    // Observable.just does not accept null, so missing data completes the stream
                    // with no item.
                    return data == null ? Observable.<T>empty() : Observable.just((T) data);
                })
                .onErrorResumeNext((Throwable t) -> Observable.error(ExceptionEngine.handleException(t)));
    }
}
