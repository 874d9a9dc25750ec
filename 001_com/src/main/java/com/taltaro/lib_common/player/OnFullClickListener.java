/*
 * Click callback that carries a boolean show flag.
 */
package com.taltaro.lib_common.player;

public interface OnFullClickListener {
    void click(boolean show);
}
