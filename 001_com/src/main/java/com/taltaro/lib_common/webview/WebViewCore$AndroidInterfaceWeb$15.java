/*
 * A Gson type token that keeps the generic type List<UserSignItem>, so Gson can turn a JSON array
 * into UserSignItem elements despite erasure.
 */
package com.taltaro.lib_common.webview;

import com.google.gson.reflect.TypeToken;
import com.taltaro.lib_common.entity.UserSignItem;

import java.util.List;

class WebViewCore$AndroidInterfaceWeb$15 extends TypeToken<List<UserSignItem>> {
    final WebViewCore.AndroidInterfaceWeb androidInterfaceWeb;

    WebViewCore$AndroidInterfaceWeb$15(WebViewCore.AndroidInterfaceWeb androidInterfaceWeb) {
        this.androidInterfaceWeb = androidInterfaceWeb;
    }
}
