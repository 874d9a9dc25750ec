/*
 * Callback that reports a boolean on or off state through done.
 */
package com.taltaro.lib_common.player;

public interface OnAudioListener {
    void done(boolean isOn);
}
