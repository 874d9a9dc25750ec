/*
 * Callback with separate no-argument methods, fullScreen and exitFullScreen.
 */
package com.taltaro.video_player.listener;

public interface ViewStateListener {
    /**
     * 全屏
     */
    void fullScreen();

    /**
     * 退出全屏
     */
    void exitFullScreen();
}
