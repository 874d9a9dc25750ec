package com.taltaro.lib_common.service;

/** The home screen's "back to top" control. */
public interface HomeTopInterface {
    /**
     * true shows the back-to-top control, false hides it.
     */
    void showHomeTop(boolean isShowTop);
}
