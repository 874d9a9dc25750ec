/*
 * Contract to show a JiangYiView, register its click listener and return it.
 */
package com.taltaro.lib_common_player;

public interface JiangYiInterface {
    void showJiangYi(int sec);
    void setOnJiangYiClickListener(JiangYiClickListener mJiangYiClickListener);
    JiangYiView getJiangYiWebView();
}
