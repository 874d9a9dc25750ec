/*
 * Callback whose single method, onNotifyActivity, takes no arguments and returns nothing.
 */
package com.taltaro.video_player.listener;

public interface OnNotifyActivityListener {
    void onNotifyActivity();
}
