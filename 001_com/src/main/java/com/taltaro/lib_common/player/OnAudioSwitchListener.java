/*
 * Callback that receives an integer position through switchAudio.
 */
package com.taltaro.lib_common.player;

public interface OnAudioSwitchListener {
    void switchAudio(int position);
}
