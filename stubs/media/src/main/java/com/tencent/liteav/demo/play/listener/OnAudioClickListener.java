// Stand-in for the SuperPlayer module's com.tencent.liteav.demo.play.listener.OnAudioClickListener: the audio-only button was tapped.
package com.tencent.liteav.demo.play.listener;

public interface OnAudioClickListener {
    void click();
}
