package com.taltaro.lib_common.service;

import android.app.Activity;

/** The developer panel's floating button. */
public interface IDevToolServiceProvider {
    /**
     * Adds the floating button to this activity; detachDevTool takes it away again.
     */
    void attachDevTool(Activity context);

    void detachDevTool(Activity context);
}
