/*
 * Callback whose single method, played, receives one boolean named pause.
 */
package com.taltaro.video_player.listener;

public interface OnPlayedListener {
    void played(boolean pause);
}
