/*
 * Holds play settings in public static, non-final fields. Any code that writes one changes it for
 * every later reader in the process. The fields cover the address type, the play address, the
 * region and the other PLAY_PARAM values.
 */
package com.taltaro.video_player.constants;

public class PlayParameter {

    public static String PLAY_PARAM_AK_ID = "";
    public static String PLAY_PARAM_AK_SECRE = "";

    public static String PLAY_PARAM_SCU_TOKEN = "";

    /**
     * 点播ID
     */
    private static final String PLAY_PARAM_VID_DEFAULT = "9fb028c29acb421cb634c77cf4ebe078";
    public static String PLAY_PARAM_VID = "";

    /**
     * 播放地址类型
     */
    public static String PLAY_PARAM_TYPE = "vidsts";

    /**
     * 播放地址
     */
    public static String PLAY_PARAM_URL = "http://player.alicdn.com/video/aliyunmedia.mp4";


    public static String PLAY_PARAM_REGION = "cn-shanghai";


}
