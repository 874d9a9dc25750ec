/*
 * Wraps request data as Base64 text of its JSON, tagged with numeric type codes, and reverses the
 * same scheme on responses inside an RxJava transformer. A request is encoded either whole under
 * DATA_OVERALL_ENCRYPTED or key by key; in both cases ENCRYPTED_KEYS maps each encoded field to
 * {"type": code} and ENCRYPTED_TYPE is set to 1. On the response side the stream is subscribed on
 * the io scheduler and passed through ErrorTransformer. handleEncrypt then restores the values and
 * Gson rebinds the result to the target class. The type codes written by convertType are the ones
 * handleEncrypt reads back, so both sides must keep the same numbering.
 */
package com.taltaro.lib_common.utils;

import android.util.Base64;

import com.taltaro.lib_core.http.exception.ErrorTransformer;
import com.taltaro.lib_core.http.model.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class EncryptRxUtils {
    /**
     * Serves twice: as the marker key inside the ENCRYPTED_KEYS map and as the field that carries
     * the whole encoded payload.
     */
    public static final String DATA_OVERALL_ENCRYPTED = "data_overall_en";
    public static final String ENCRYPTED_KEYS = "en_keys";
    public static final String ENCRYPTED_TYPE = "en_type";

    public static <U, T> ObservableTransformer<BaseModel<T>, U> httpResponseEncryptTransformer(final Class<U> cls) {
        return httpResponseEncryptTransformer(cls, true);
    }

    /**
     * When isObserveOnMain is false, results are delivered on whatever thread the upstream emits
     * on, which is normally an io thread.
     */
    public static <U, T> ObservableTransformer<BaseModel<T>, U> httpResponseEncryptTransformer(final Class<U> cls, final boolean isObserveOnMain) {
        return new ObservableTransformer<BaseModel<T>, U>() {
            @Override
            public ObservableSource<U> apply(Observable<BaseModel<T>> tObservable) {
                // The raw Observable type lets the map below take whatever ErrorTransformer emits
                // as a plain Object.
                Observable observable = tObservable//
                        .subscribeOn(Schedulers.io())//
                        .compose(ErrorTransformer.create(cls))//
                        .map(new Function<Object, Object>() {
                            @Override
                            public Object apply(Object u) {
                                if (u == null) {
                                    return null;
                                }
                                Object result = handleEncrypt(u);
                                // Round-tripping through JSON lets a decoded Map be bound to cls
                                // by field name, so {"age":3} becomes a cls instance with age set.
                                String jsonString = GsonUtil.get().toJson(result);
                                return GsonUtil.get().fromJson(jsonString, cls);
                            }
                        });//
                return isObserveOnMain ? observable.observeOn(AndroidSchedulers.mainThread()) : observable;
            }
        };
    }

    /**
     * 响应体解密
     */
    private static Object handleEncrypt(Object result) {
        // Only Map results are inspected; anything else falls through to the final return
        // unchanged.
        if (result instanceof Map) {
            Map resultMap = (Map) result;
            Object encryptType = resultMap.get(ENCRYPTED_KEYS);
            // Without ENCRYPTED_KEYS the response is treated as plain and returned as is.
            if (encryptType == null) {
                return result;
            }
            Map encryptTypeMap = DataUtil.castMap(encryptType);
            //整体加密
            Object overall = encryptTypeMap.get(DATA_OVERALL_ENCRYPTED);
            // Whole-payload mode replaces the entire response with the decoded value. An
            // unrecognised type code falls through and returns the still-encoded map.
            if (overall != null) {
                String data = DataUtil.castString(resultMap.get(DATA_OVERALL_ENCRYPTED));
                // Worked example: data "MTI=" decodes to "12", and with type 1 the method returns
                // 12. The bytes are read in the platform default charset.
                String decode = new String(Base64.decode(data.getBytes(), Base64.DEFAULT));
                int type = DataUtil.castInt(DataUtil.castMap(overall).get("type"));
                if (type == 1) {
                    return DataUtil.castInt(decode);
                } else if (type == 2) {
                    return DataUtil.castDouble(decode);
                } else if (type == 3) {
                    return DataUtil.castFloat(decode);
                } else if (type == 4) {
                    return DataUtil.castString(decode);
                } else if (type == 5) {
                    // Codes 5 and 6 are decoded the same way, as generic JSON, so lists and
                    // objects both come back as parsed structures.
                    Object object = GsonUtil.get().fromJson(decode, Object.class);
                    return object;
                } else if (type == 6) {
                    Object object = GsonUtil.get().fromJson(decode, Object.class);
                    return object;
                }
            } else {
                //部分加密
                Iterator iterator = resultMap.keySet().iterator();
                while (iterator.hasNext()) {
                    Object key = iterator.next();
                    // Only keys listed in ENCRYPTED_KEYS are decoded. ENCRYPTED_KEYS and
                    // ENCRYPTED_TYPE themselves stay in the map untouched.
                    if (key instanceof String) {
                        Object object = encryptTypeMap.get(key);
                        if (object != null) {
                            String data = DataUtil.castString(resultMap.get(key));
                            String decode = new String(Base64.decode(data.getBytes(), Base64.DEFAULT));
                            int type = DataUtil.castInt(DataUtil.castMap(object).get("type"));
                            // A listed key with an unknown type code keeps its Base64 string.
                            if (type == 1) {
                                resultMap.put(key, DataUtil.castInt(decode));
                            } else if (type == 2) {
                                resultMap.put(key, DataUtil.castDouble(decode));
                            } else if (type == 3) {
                                resultMap.put(key, DataUtil.castFloat(decode));
                            } else if (type == 4) {
                                resultMap.put(key, DataUtil.castString(decode));
                            } else if (type == 5) {
                                Object value = GsonUtil.get().fromJson(decode, Object.class);
                                resultMap.put(key, value);
                            } else if (type == 6) {
                                Object value = GsonUtil.get().fromJson(decode, Object.class);
                                resultMap.put(key, value);
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Maps a value's runtime class to the wire type code. Maps, Booleans, Longs and other objects
     * all fall to 6, so they are restored by generic JSON parsing.
     */
    private static int convertType(Object o) {
        if (o instanceof Integer) {
            return 1;
        } else if (o instanceof Double) {
            return 2;
        } else if (o instanceof Float) {
            return 3;
        } else if (o instanceof String) {
            return 4;
        } else if (o instanceof List) {
            return 5;
        } else {
            return 6;
        }
    }

    /**
     * 请求整体加密
     */
    public static Object reqOverallEncrypt(Object request) {
        if (request == null) {
            return null;
        }
        try {
            // The code comes from the request's own class: a List gives 5 and a plain object gives
            // 6.
            int type = convertType(request);
            String json = GsonUtil.get().toJson(request);
            String base64 = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));

            // Builds {en_type:1, en_keys:{data_overall_en:{type:t}}, data_overall_en:<base64>},
            // the shape that handleEncrypt's whole-payload branch expects.
            Map paramMap = new MapBuilder<String, Object>()//
                    .put(ENCRYPTED_TYPE, 1)//
                    .put(ENCRYPTED_KEYS, new MapBuilder<String, Map<String, Integer>>()//
                            .put(DATA_OVERALL_ENCRYPTED, new MapBuilder<String, Integer>()//
                                    .put("type", type)//
                                    .get())//
                            .get())//
                    .put(DATA_OVERALL_ENCRYPTED, base64)//
                    .get();
            return paramMap;
        } catch (Exception e) {
            Timber.e(e);
            // If serialization fails, the original request is sent unencoded instead of being
            // dropped.
            return request;
        }
    }

    /**
     * 请求部分加密
     */
    public static Object reqMapEncrypt(Map<String, Object> request, List<String> keys) {
        // The map is changed in place and the same instance is returned.
        if (request == null) {
            return request;
        }
        try {
            // With no keys to encode, no marker fields are added, so the request stays plain.
            if (keys == null || keys.isEmpty()) {
                return request;
            }
            // The markers are added before the loop. If every listed key is absent or null,
            // ENCRYPTED_KEYS is still sent, but as an empty map.
            request.put(ENCRYPTED_TYPE, 1);
            HashMap encryptType = new HashMap();
            request.put(ENCRYPTED_KEYS, encryptType);
            Iterator<String> iterator = keys.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object object = request.get(key);
                // Absent or null values are skipped and not listed in ENCRYPTED_KEYS, so the
                // response side will not try to decode them.
                if (object == null) {
                    continue;
                }
                HashMap map = new HashMap();
                map.put("type", convertType(object));
                encryptType.put(key, map);
                // The value is JSON-encoded first, so the String ab is encoded with its quotes, as
                // "ab".
                String encode = GsonUtil.get().toJson(object);
                String base64 = new String(Base64.encode(encode.getBytes(), Base64.DEFAULT));
                request.put(key, base64);
            }
        } catch (Exception e) {
            // An exception partway through leaves the keys already processed encoded and the rest
            // plain.
            Timber.e(e);
        }

        return request;
    }

    /**
     * 转换为Base64字符串
     */
    public static String covertToBase64(MapBuilder<String, Object> requestBuilder) {
        // A null builder, like a serialization failure, yields an empty string rather than null.
        if (requestBuilder == null) {
            return "";
        }
        try {
            String json = GsonUtil.get().toJson(requestBuilder.get());

            String base64 = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
            return base64;
        } catch (Exception e) {
            Timber.e(e);
            return "";
        }
    }

    /**
     * 转换为Base64字符串
     */
    public static String covertToBase64(String request) {
        if (request == null) {
            return "";
        }
        try {
            // The string's bytes are encoded directly, without the JSON step used by the other
            // encoders, and no type tags are added.
            String base64 = new String(Base64.encode(request.getBytes(), Base64.DEFAULT));
            return base64;
        } catch (Exception e) {
            Timber.e(e);
            return "";
        }
    }
}
