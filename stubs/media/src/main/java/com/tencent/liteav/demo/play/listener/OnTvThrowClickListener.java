// Stand-in for the SuperPlayer module's com.tencent.liteav.demo.play.listener.OnTvThrowClickListener: the cast-to-TV button was tapped.
package com.tencent.liteav.demo.play.listener;

public interface OnTvThrowClickListener {
    void onTVThrowClick();
}
