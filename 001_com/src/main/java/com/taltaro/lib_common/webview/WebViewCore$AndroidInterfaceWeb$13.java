/*
 * An observer whose onNext ignores the emitted value and runs CommonUtil.logoutAction each time a
 * value arrives.
 */
package com.taltaro.lib_common.webview;

import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;

class WebViewCore$AndroidInterfaceWeb$13 extends CommonObserver<Object> {
    final WebViewCore.AndroidInterfaceWeb androidInterfaceWeb;

    WebViewCore$AndroidInterfaceWeb$13(WebViewCore.AndroidInterfaceWeb androidInterfaceWeb) {
        this.androidInterfaceWeb = androidInterfaceWeb;
    }

    public void onNext(Object obj) {
        CommonUtil.logoutAction();
    }
}
