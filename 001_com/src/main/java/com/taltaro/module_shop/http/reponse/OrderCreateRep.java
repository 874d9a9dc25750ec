package com.taltaro.module_shop.http.reponse;

/**
 * Answer of create_orderv2: the new order's trade number and the amount to pay (fen). A total of 0
 * (free or fully paid by points) means the order is settled without a payment step.
 */
public class OrderCreateRep {
    private String tradePno;
    /**
     * In fen. The confirm page treats 0 or below as nothing to pay and opens my orders directly.
     */
    private int totalFee;
    private int status;

    public String getTradePno() {
        return tradePno;
    }

    public void setTradePno(String tradePno) {
        this.tradePno = tradePno;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
