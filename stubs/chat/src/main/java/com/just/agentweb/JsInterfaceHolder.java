// Stand-in for AgentWeb (com.just.agentweb): adds Java objects to the page's JavaScript.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.webkit.WebView;

public class JsInterfaceHolder {
    private final WebView webView;

    JsInterfaceHolder(WebView webView) {
        this.webView = webView;
    }

    /** The object's @JavascriptInterface methods become window[name] in the page. */
    @SuppressLint("JavascriptInterface")
    public JsInterfaceHolder addJavaObject(String name, Object object) {
        // No check that the object has @JavascriptInterface methods here, unlike AgentWeb, which
        // throws.
        webView.addJavascriptInterface(object, name);
        return this;
    }
}
