// Stand-in for the Aliyun player SDK's com.aliyun.player.bean.ErrorCode: the error codes this
// stand-in reports (values are its own), each with getValue().
package com.aliyun.player.bean;

public enum ErrorCode {
    ERROR_UNKNOWN(0x20000000),
    ERROR_DATASOURCE_EMPTY(0x20000001),
    ERROR_NETWORK_HTTP_403(0x20030403),
    ERROR_DEMUXER_OPENURL(0x20050001),
    ERROR_DOWNLOAD_WRITE_FAIL(0x30010001);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
