/*
 * Request body that ClassApi's messageMyselfRevoke posts to recall a one-to-one message, carrying
 * its sequence as a string alongside message time, random value and sender account; the long
 * fields read 0 until set.
 */
package com.taltaro.module_class.http;

public class MessageMyselfRevokeReq {

    private String msgseq;
    private long msgtime;
    private String fromAccount;
    private long random;

    public String getMsgseq() {
        return msgseq;
    }

    public void setMsgseq(String msgseq) {
        this.msgseq = msgseq;
    }

    public long getMsgtime() {
        return msgtime;
    }

    public void setMsgtime(long msgtime) {
        this.msgtime = msgtime;
    }

    public long getRandom() {
        return random;
    }

    public void setRandom(long random) {
        this.random = random;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }
}
