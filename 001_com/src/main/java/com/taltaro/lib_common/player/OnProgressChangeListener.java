/*
 * Callback that receives a new integer progress value through change.
 */
package com.taltaro.lib_common.player;

public interface OnProgressChangeListener {
    void change(int progress);
}
