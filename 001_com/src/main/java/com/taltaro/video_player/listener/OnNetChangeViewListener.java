package com.taltaro.video_player.listener;

/**
 * A single boolean, so states other than mobile and wifi cannot be told apart.
 */
public interface OnNetChangeViewListener {

    /**
     * 网络发生变化
     * @param netMobile true 移动，false wifi
     */
    void change(boolean netMobile);
}
