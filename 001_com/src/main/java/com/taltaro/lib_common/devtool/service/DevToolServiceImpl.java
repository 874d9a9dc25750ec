/*
 * Implements the dev-tool service by passing each activity to the shared DevFloat. On attach
 * DevFloat shows its floating button, and on detach it dismisses and forgets it.
 */
package com.taltaro.lib_common.devtool.service;

import android.app.Activity;

import com.taltaro.lib_common.devtool.ui.DevFloat;
import com.taltaro.lib_common.service.IDevToolServiceProvider;

public class DevToolServiceImpl implements IDevToolServiceProvider {

    @Override
    public void attachDevTool(Activity context) {
        DevFloat.get().attach(context);
    }

    @Override
    public void detachDevTool(Activity context) {
        DevFloat.get().detach(context);
    }
}
