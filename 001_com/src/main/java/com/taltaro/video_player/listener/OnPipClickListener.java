/*
 * Callback whose single method, click, takes no arguments and returns nothing.
 */
package com.taltaro.video_player.listener;

public interface OnPipClickListener {
    void click();
}
