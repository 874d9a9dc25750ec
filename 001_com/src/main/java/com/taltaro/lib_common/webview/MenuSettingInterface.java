/*
 * Lets a page set one menu entry by title or image with a click callback, and clear it again.
 */
package com.taltaro.lib_common.webview;

import com.taltaro.lib_common.function.VoidCallback;

public interface MenuSettingInterface {

    void set(final String title, final String image,final VoidCallback click);

    public void clear();
}
