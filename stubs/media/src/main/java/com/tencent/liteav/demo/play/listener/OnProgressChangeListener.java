// Stand-in for the SuperPlayer module's com.tencent.liteav.demo.play.listener.OnProgressChangeListener: the play position changed, in whole seconds.
package com.tencent.liteav.demo.play.listener;

public interface OnProgressChangeListener {
    void change(int progress);
}
