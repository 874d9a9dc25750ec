/*
 * Callback whose single method, onScreenCostingSingleTag, takes no arguments and returns nothing.
 */
package com.taltaro.video_player.listener;

public interface OnScreenCostingSingleTagListener {
    void onScreenCostingSingleTag();
}
