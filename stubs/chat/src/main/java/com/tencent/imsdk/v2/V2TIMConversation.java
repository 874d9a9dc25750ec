// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a conversation (one-to-one or group) as a snapshot.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    String conversationID;
    String userID;
    String groupID;
    String showName;
    int unreadCount;
    int recvOpt;
    V2TIMMessage lastMessage;

    public String getConversationID() {
        return conversationID;
    }

    /** Null for group conversations. */
    public String getUserID() {
        return userID;
    }

    /** Null for one-to-one conversations. */
    public String getGroupID() {
        return groupID;
    }

    public String getShowName() {
        return showName;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** 0: receive and notify, 1: do not receive, 2: receive without notifying. */
    public int getRecvOpt() {
        return recvOpt;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }
}
