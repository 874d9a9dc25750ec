package com.taltaro.lib_common.service;

/** A screen that can put its status bar back to the default style. */
public interface DefaultStatusBar {
    /**
     * Called to put back the default style after a screen changed the status bar.
     */
    void setDefaultBar();
}
