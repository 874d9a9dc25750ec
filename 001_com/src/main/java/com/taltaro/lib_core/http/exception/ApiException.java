/*
 * Request error with a numeric code. getMessage returns the public message field, so reassigning
 * that field, as ExceptionEngine does, changes what callers read.
 */
package com.taltaro.lib_core.http.exception;

/**
 * 请求失败：code 为服务端返回的业务码（isServiceError 为 true），或 ExceptionEngine 中的本地错误码
 */
public class ApiException extends Exception {
    public int code;
    public String message;
    public boolean isServiceError;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        // Takes the cause's message, or null when there is no cause.
        this.message = throwable == null ? null : throwable.getMessage();
    }

    /**
     * 服务端返回的业务错误
     */
    public ApiException(int code, String message) {
        super(message);
        this.code = code;
        this.message = message;
        this.isServiceError = true;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
