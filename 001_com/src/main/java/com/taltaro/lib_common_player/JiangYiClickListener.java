/*
 * Callback that passes the clicked JiangYiView to the listener.
 */
package com.taltaro.lib_common_player;

public interface JiangYiClickListener {
    void click(JiangYiView jiangYiView);
}
