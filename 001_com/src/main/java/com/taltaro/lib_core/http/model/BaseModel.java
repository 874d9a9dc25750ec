/*
 * Holds the envelope fields, with getters only. isSuccess compares code to SUCCESS, so an envelope
 * without a code leaves the int at 0 and counts as success.
 */
package com.taltaro.lib_core.http.model;

import java.io.Serializable;

/**
 * 接口返回的外层结构 {code, msg, data}，code 为 0 表示成功
 */
public class BaseModel<T> implements Serializable {
    public static final int SUCCESS = 0;

    protected int code;
    protected String msg;
    protected T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }
}
