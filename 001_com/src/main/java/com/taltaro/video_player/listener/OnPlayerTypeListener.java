/*
 * Callback whose single method, click, receives a type string and returns nothing.
 */
package com.taltaro.video_player.listener;

public interface OnPlayerTypeListener {
    void click(String type);
}
