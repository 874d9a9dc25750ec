/*
 * Sorts a request failure into one of four local codes, each with a Chinese user message. An
 * existing ApiException is kept as it is, and an HTTP error whose body holds an envelope with a
 * message becomes a server error.
 */
package com.taltaro.lib_core.http.exception;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.taltaro.lib_core.http.model.HttpResult;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 把请求中的各种异常统一转成 ApiException
 */
public class ExceptionEngine {
    /** 未知错误 */
    public static final int UNKNOWN = 1000;
    /** 无网络、连接超时等网络错误 */
    public static final int NETWORK_ERROR = 1002;
    /** HTTP 状态码错误（404、500 ...） */
    public static final int HTTP_ERROR = 1003;
    /** 返回数据解析错误 */
    public static final int PARSE_ERROR = 1004;

    public static ApiException handleException(Throwable e) throws IOException {
        if (e instanceof ApiException) {
            // The error is already converted, e.g. a server error from ErrorTransformer, so its
            // code and server flag are kept.
            return (ApiException) e;
        }
        ApiException ex;
        if (e instanceof HttpException) {
            // An error status may still carry the {code, msg} envelope: its code and msg are used then.
            Response<?> response = ((HttpException) e).response();
            ResponseBody body = response == null ? null : response.errorBody();
            if (body != null) {
                try {
                    // Reading the body consumes it. An IOException while reading propagates out of
                    // this method, and malformed JSON falls through to HTTP_ERROR.
                    HttpResult<?> result = new Gson().fromJson(body.string(), HttpResult.class);
                    if (result != null && result.getMessage() != null) {
                        // Any envelope with a msg is used: a 401 with {"code":401,"msg":"x"}
                        // becomes a server error with code 401 and message x.
                        return new ApiException(result.getCode(), result.getMessage());
                    }
                } catch (JsonParseException ignored) {
                    // not an envelope
                }
            }
            ex = new ApiException(e, HTTP_ERROR);
            // For example, a 404 without an envelope shows 网络错误(404).
            ex.message = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            ex = new ApiException(e, PARSE_ERROR);
            ex.message = "数据解析错误";
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException
                || e instanceof UnknownHostException || e instanceof IOException) {
            ex = new ApiException(e, NETWORK_ERROR);
            ex.message = "网络不给力，请检查网络设置";
        } else {
            ex = new ApiException(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }
}
