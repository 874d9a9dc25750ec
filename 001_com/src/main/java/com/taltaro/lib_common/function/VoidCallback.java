package com.taltaro.lib_common.function;

/** A callback that takes nothing and returns nothing. */
public interface VoidCallback {
    /**
     * It only signals completion; no result or error is passed.
     */
    void done();
}
