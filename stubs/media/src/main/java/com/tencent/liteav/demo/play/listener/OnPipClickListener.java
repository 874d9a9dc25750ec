// Stand-in for the SuperPlayer module's com.tencent.liteav.demo.play.listener.OnPipClickListener: the picture-in-picture button was tapped.
package com.tencent.liteav.demo.play.listener;

public interface OnPipClickListener {
    void click();
}
