// Stand-in for the SuperPlayer module's com.tencent.liteav.demo.play.listener.OnLineScreenActionListener: the switch-line button on the error screen was tapped.
package com.tencent.liteav.demo.play.listener;

public interface OnLineScreenActionListener {
    void click();
}
