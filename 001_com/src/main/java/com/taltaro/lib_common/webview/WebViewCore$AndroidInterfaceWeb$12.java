/*
 * Runs when a launched screen returns. It reloads the web view through callReload only when
 * isRefresh is 1 and the host activity is neither destroyed nor finishing. resultCode and result
 * are ignored.
 */
package com.taltaro.lib_common.webview;

import com.selnotro.yifei.route.ActivityCallback;

class WebViewCore$AndroidInterfaceWeb$12 implements ActivityCallback {

    final WebViewCore.AndroidInterfaceWeb androidInterfaceWeb;
    final int isRefresh;

    WebViewCore$AndroidInterfaceWeb$12(WebViewCore.AndroidInterfaceWeb androidInterfaceWeb,
                                       int isRefresh) {
        this.androidInterfaceWeb = androidInterfaceWeb;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onActivityResult(int resultCode, Object result) {
        if (!androidInterfaceWeb.webViewCore.activity.isDestroyed() && !this.androidInterfaceWeb.webViewCore.activity.isFinishing() && this.isRefresh == 1) {
            this.androidInterfaceWeb.webViewCore.callReload();
        }
    }

}
