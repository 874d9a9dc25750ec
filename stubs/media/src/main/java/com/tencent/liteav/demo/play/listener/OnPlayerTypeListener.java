// Stand-in for the SuperPlayer module's com.tencent.liteav.demo.play.listener.OnPlayerTypeListener: another player engine was picked ("ali" or "tx").
package com.tencent.liteav.demo.play.listener;

public interface OnPlayerTypeListener {
    void click(String type);
}
