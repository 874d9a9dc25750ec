package com.taltaro.lib_common.webview;

/**
 * What the web core asks of its host screen; WebViewActivity answers it with itself or with no-op
 * defaults.
 */
public interface WebCoreInterface {

    public void setTitle(final String title);

    public MenuSettingInterface getMenuSet();

    public void showWebError();

    public WebViewPlayer getWebViewPlayer();

    public boolean loginBack();

    /** Told when a marking screenshot for the trade was submitted from this page. */
    default void webTitleBack(String tradeNo) {
    }
}
