// Stand-in for the SuperPlayer module's com.tencent.liteav.demo.play.listener.OnAnswerClickListener: the answer button was tapped.
package com.tencent.liteav.demo.play.listener;

public interface OnAnswerClickListener {
    void click();
}
