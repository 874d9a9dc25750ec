/*
 * Mutable data holder for one video to play, with public fields and a player kind.
 */
package com.taltaro.video_player.constants;

public class VideoPlayerSource {


    public static final int PLAYER_ALI = 1;
    public static final int PLAYER_TX = 2;
    public String id;
    public String title;
    public String token;
    public String sceret;
    public String url;

    public String vId;

    /**
     * 封面图片链接
     */
    public String coverUrl;
    /**
     * 预览截图压缩方案
     */
    public String coverCompressType;

    /**
     * Defaults to PLAYER_ALI, so a source whose player is never set uses that kind.
     */
    public int player = PLAYER_ALI;

}
