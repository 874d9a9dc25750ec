/*
 * Callback that receives a clicked object together with its integer position.
 */
package com.taltaro.video_player.listener;

public interface LineActionListener {
    void click(Object obj, int position);
}
