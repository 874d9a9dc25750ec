/*
 * Callback that pairs a no-argument click action with an isShow boolean query.
 */
package com.taltaro.video_player.listener;

public interface TVThrowStateListener {
    void click();
    boolean isShow();
}
