// Stand-in for the SuperPlayer module's com.tencent.liteav.demo.play.listener.OnPlayedListener: the first frame of a source is shown.
package com.tencent.liteav.demo.play.listener;

public interface OnPlayedListener {
    void played();
}
