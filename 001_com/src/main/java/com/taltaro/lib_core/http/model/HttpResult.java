/*
 * Gson reads every HttpResult through EmptyDataFactory, which @JsonAdapter names. The normal
 * adapter parses the envelope, and a successful envelope with null data then gets an empty value
 * built for the declared data type.
 */
package com.taltaro.lib_core.http.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Retrofit 接口的返回结构，由 RxUtils.httpResponseTransformer 拆出 data。
 * 成功但 data 为空时，解析后 data 是声明类型的空值（空对象、空列表、""），数字和布尔仍为 null
 */
@JsonAdapter(HttpResult.EmptyDataFactory.class)
public class HttpResult<T> extends BaseModel<T> {

    /**
     * 系统维护（code 999）时的提示：data 是文字时用 data，否则用 msg
     */
    public String getMessageServerStop() {
        // Uses data only when it is already a String; otherwise msg is returned.
        return getData() instanceof String ? (String) getData() : getMessage();
    }

    static class EmptyDataFactory implements TypeAdapterFactory {
        @Override
        public <X> TypeAdapter<X> create(Gson gson, TypeToken<X> type) {
            // This is the adapter Gson would use without this factory, so reading does not loop
            // back here.
            TypeAdapter<X> delegate = gson.getDelegateAdapter(this, type);
            Type dataType = type.getType() instanceof ParameterizedType
                    ? ((ParameterizedType) type.getType()).getActualTypeArguments()[0] : Object.class;
            return new TypeAdapter<X>() {
                @Override
                public void write(JsonWriter out, X value) throws IOException {
                    // Writing is unchanged.
                    delegate.write(out, value);
                }

                @Override
                @SuppressWarnings("unchecked")
                public X read(JsonReader in) throws IOException {
                    X value = delegate.read(in);
                    // Failed envelopes keep null data.
                    if (value instanceof HttpResult && ((HttpResult<?>) value).isSuccess() && ((HttpResult<?>) value).data == null) {
                        ((HttpResult<Object>) value).data = empty(gson, dataType);
                    }
                    return value;
                }
            };
        }

        private static Object empty(Gson gson, Type type) {
            Class<?> raw = TypeToken.get(type).getRawType();
            // Object or a Map interface becomes a LinkedHashMap. A concrete Map class falls
            // through to the "{}" parse below.
            if (raw == Object.class || Map.class.isAssignableFrom(raw) && raw.isInterface()) {
                return new LinkedHashMap<>();
            }
            if (Collection.class.isAssignableFrom(raw)) {
                // Parsing "[]" lets Gson pick the collection class for the declared type.
                return gson.fromJson("[]", type);
            }
            if (raw == String.class) {
                return "";
            }
            if (Number.class.isAssignableFrom(raw) || raw == Boolean.class) {
                return null;
            }
            try {
                // Any other type is read from an empty object; if Gson cannot build it, data stays
                // null.
                return gson.fromJson("{}", type);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }
}
