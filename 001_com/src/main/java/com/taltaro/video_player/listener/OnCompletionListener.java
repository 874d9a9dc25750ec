/*
 * Callback whose single method, onCompletion, takes no arguments and returns nothing.
 */
package com.taltaro.video_player.listener;

public interface OnCompletionListener {
    void onCompletion();
}
