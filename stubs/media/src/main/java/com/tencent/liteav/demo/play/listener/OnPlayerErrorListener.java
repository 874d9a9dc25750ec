// Stand-in for the SuperPlayer module's com.tencent.liteav.demo.play.listener.OnPlayerErrorListener: playback failed with the player's error code.
package com.tencent.liteav.demo.play.listener;

public interface OnPlayerErrorListener {
    void error(int code);
}
