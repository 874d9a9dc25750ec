// Stand-in for the SuperPlayer module's com.tencent.liteav.demo.play.listener.OnPlayerCompleteListener: playback reached the end.
package com.tencent.liteav.demo.play.listener;

public interface OnPlayerCompleteListener {
    void complete();
}
