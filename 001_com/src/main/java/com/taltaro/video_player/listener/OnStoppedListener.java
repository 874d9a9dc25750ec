/*
 * Callback whose single method, onStop, takes no arguments and returns nothing.
 */
package com.taltaro.video_player.listener;

public interface OnStoppedListener {
    void onStop();
}
