// Stand-in for the SuperPlayer module's com.tencent.liteav.demo.play.listener.OnSubtitleProgressListener: the play position for subtitle timing, in ms.
package com.tencent.liteav.demo.play.listener;

public interface OnSubtitleProgressListener {
    void progress(long pts);
}
