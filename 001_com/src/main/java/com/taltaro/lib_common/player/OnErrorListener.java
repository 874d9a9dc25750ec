/*
 * Error callback that carries an integer code and a message string.
 */
package com.taltaro.lib_common.player;

public interface OnErrorListener {
    void onError(int code, String msg);
}
