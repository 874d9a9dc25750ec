// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): read receipt of a one-to-one chat.
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
    private final String userID;
    private final long timestamp;

    V2TIMMessageReceipt(String userID, long timestamp) {
        this.userID = userID;
        this.timestamp = timestamp;
    }

    /** The peer who read the messages. */
    public String getUserID() {
        return userID;
    }

    /** Messages up to this time (seconds) are read. */
    public long getTimestamp() {
        return timestamp;
    }
}
