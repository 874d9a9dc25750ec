/*
 * Defines quality codes as string constants, such as FD, LD, SD, HD, 2K, 4K and OD, plus
 * QUALITY_INVALIDATE for an invalid quality. Because these are plain strings rather than an enum,
 * values match only through string equality, and the compiler does not reject any other string.
 */
package com.taltaro.video_player.listener;

public class QualityValue {
    /**
     * 极速
     */
    public final static String QUALITY_FLUENT = "FD";
    /**
     * 流畅
     */
    public final static String QUALITY_LOW = "LD";
    /**
     * 标清
     */
    public final static String QUALITY_STAND = "SD";
    /**
     * 高清
     */
    public final static String QUALITY_HIGH = "HD";
    /**
     * 流畅度
     */
    public final static String QUALITY_SQ = "SQ";
    /**
     * 清晰度
     */
    public final static String QUALITY_HQ = "HQ";
    /**
     * 2k
     */
    public final static String QUALITY_2K = "2K";
    /**
     * 4k
     */
    public final static String QUALITY_4K = "4K";
    /**
     * 原画
     */
    public final static String QUALITY_ORIGINAL = "OD";

    /**
     * 无效的清晰度
     */
    public final static String QUALITY_INVALIDATE = "";


}
