/*
 * Callback whose single method, retry, takes no arguments and returns a boolean.
 */
package com.taltaro.video_player.listener;

public interface OnRetryListener {
    boolean retry();
}
