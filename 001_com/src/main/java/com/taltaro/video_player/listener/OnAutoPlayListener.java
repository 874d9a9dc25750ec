/*
 * Callback whose single method, onAutoPlayStarted, takes no arguments and returns nothing.
 */
package com.taltaro.video_player.listener;

public interface OnAutoPlayListener {
    void onAutoPlayStarted();
}
