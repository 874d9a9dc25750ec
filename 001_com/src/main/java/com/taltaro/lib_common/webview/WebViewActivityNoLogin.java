/*
 * The same web view screen, with the push-agent hook and the popup flag both returning false.
 */
package com.taltaro.lib_common.webview;

public class WebViewActivityNoLogin extends WebViewActivity {

    @Override
    protected boolean isPushAgent() {
        return false;
    }

    @Override
    public boolean getIsShowPopup() {
        return false;
    }
}
