/*
 * Click callback that receives an untyped item and its integer position.
 */
package com.taltaro.lib_common.player;

public interface OnLineClickListener {
    void click(Object item, int position);
}
