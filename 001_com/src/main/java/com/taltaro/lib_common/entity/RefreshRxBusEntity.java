/*
 * Wraps a single int code for a refresh message; REFRESH is the one code defined here.
 */
package com.taltaro.lib_common.entity;

public class RefreshRxBusEntity {
    public static final int REFRESH = 100;
    private int code;

    public RefreshRxBusEntity(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
