/*
 * Holds an hls address together with the TimeUtil.getTimestamp() value captured when the instance
 * is created.
 */
package com.taltaro.lib_common.entity;

import com.taltaro.lib_common.utils.TimeUtil;

public class VidLineEntity {
    // 时间戳 int
    public int time = TimeUtil.getTimestamp();

    // hls地址
    public String hls;

    public VidLineEntity(String hls) {
        this.hls = hls;
    }
}
