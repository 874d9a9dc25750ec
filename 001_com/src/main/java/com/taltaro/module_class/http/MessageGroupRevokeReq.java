/*
 * Request body that ClassApi's messageGroupRevoke and messageGroupMyselfRevoke both post to recall
 * a group message; a caller sets group id, message time, random value and sender account before
 * the call, and the long fields stay 0 if left unset.
 */
package com.taltaro.module_class.http;

public class MessageGroupRevokeReq {

    private String groupId;
    private long msgtime;
    private long random;
    private String fromAccount;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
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
