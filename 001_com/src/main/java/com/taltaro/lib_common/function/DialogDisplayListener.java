package com.taltaro.lib_common.function;

/** Told when a dialog shows (true) or hides (false). */
public interface DialogDisplayListener {
    /**
     * show is true when the dialog appears and false when it goes.
     */
    void onDisplay(boolean show);
}
