/*
 * Has no setters, so status and code come only from the two-argument constructor. The no-argument
 * constructor leaves status 0 and authCode null.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;

/**
 * A WeChat sign-in result: the SDK's error code and, on success, the auth code.
 * (Written for the app shell's WeChat return.)
 */
public class WXRxBusEntity implements Serializable {
    private int status;
    private String authCode;

    public WXRxBusEntity() {
    }

    public WXRxBusEntity(int status, String authCode) {
        this.status = status;
        this.authCode = authCode;
    }

    public int getStatus() {
        return status;
    }

    public String getAuthCode() {
        return authCode;
    }
}
