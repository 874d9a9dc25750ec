/*
 * Single-field bean carrying only a trade number through its getter and setter.
 */
package com.taltaro.module_shop.http.request;

public class ShopOrderTradePnoReq {
    private String tradePno;

    public String getTradePno() {
        return tradePno;
    }

    public void setTradePno(String tradePno) {
        this.tradePno = tradePno;
    }
}
