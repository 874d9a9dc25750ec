/*
 * Two-field bean pairing a trade number with a type string, set and read through plain accessors.
 */
package com.taltaro.module_shop.http.request;

public class OrderPayReq {

    private String tradePno;
    private String type;

    public String getTradePno() {
        return tradePno;
    }

    public void setTradePno(String tradePno) {
        this.tradePno = tradePno;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
