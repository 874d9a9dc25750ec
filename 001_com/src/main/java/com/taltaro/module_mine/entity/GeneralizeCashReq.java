/*
 * Withdrawal request body: the amount in fen, such as 5000 for 50 yuan, and a method code that
 * starts at 1 unless setTxType changes it.
 */
package com.taltaro.module_mine.entity;

public class GeneralizeCashReq {

    /**
     * 提现金额，单位分
     */
    private int txCash;

    /**
     * 提现方式（1：微信提现）
     */
    private int txType = 1;

    public int getTxCash () {
        return txCash;
    }

    public void setTxCash (int txCash) {
        this.txCash = txCash;
    }

    public int getTxType () {
        return txType;
    }

    public void setTxType (int txType) {
        this.txType = txType;
    }
}
