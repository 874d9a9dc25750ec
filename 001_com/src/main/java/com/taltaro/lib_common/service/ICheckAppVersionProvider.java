package com.taltaro.lib_common.service;

import android.app.Activity;

/** Checks for a new app version; isShowDialog also reports "latest" to the user. */
public interface ICheckAppVersionProvider {
    /**
     * activity is the screen any resulting dialog is shown on.
     */
    void check(Activity activity, boolean isShowDialog);
}
