/*
 * Listener interface with a single click callback that takes no arguments.
 */
package com.taltaro.lib_common.player;

public interface OnPipListener {
    void click();
}
