package com.taltaro.module_shop.http.reponse;

/**
 * Alipay answer for one order: the address of the cashier page, opened in the app's web view (the
 * app carries no Alipay SDK).
 */
public class OrderAliPayRep {
    /**
     * Empty or null means Alipay is not available for this order. The confirm page then shows a
     * message.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
