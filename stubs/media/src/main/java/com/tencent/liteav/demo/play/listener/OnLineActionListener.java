// Stand-in for the SuperPlayer module's com.tencent.liteav.demo.play.listener.OnLineActionListener: a line (playback domain) was picked; position is its index in the list.
package com.tencent.liteav.demo.play.listener;

public interface OnLineActionListener {
    void click(Object line, int position);
}
