package com.taltaro.lib_common.entity;

public class CheckAppResultEntity {
    private String url;
    /**
     * Has fields but no accessors, so only reflection-based parsing can fill or read them.
     */
    private int upgrade; //是否强制更新 1：强制更新 0 不强制更新
    private String version;//版本号
    private String create_time;//创建时间
    private String remark;//更新说明
}
