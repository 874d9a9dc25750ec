/*
 * Listener interface with one click callback that takes no arguments.
 */
package com.taltaro.lib_common.player;

public interface OnAnswerListener {
    void click();
}
