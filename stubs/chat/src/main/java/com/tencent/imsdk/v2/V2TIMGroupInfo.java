// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a group's profile; also the argument of setGroupInfo,
// where only the fields that were set are changed.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    String groupID;
    String groupName;
    String introduction;
    String notification;
    Boolean allMuted;
    int recvOpt;

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getNotification() {
        return notification;
    }

    public boolean isAllMuted() {
        return allMuted != null && allMuted;
    }

    public void setAllMuted(boolean allMuted) {
        this.allMuted = allMuted;
    }

    /** The signed-in user's receive option for the group: 0 notify, 1 do not receive, 2 receive silently. */
    public int getRecvOpt() {
        return recvOpt;
    }

    V2TIMGroupInfo copy() {
        V2TIMGroupInfo c = new V2TIMGroupInfo();
        c.groupID = groupID;
        c.groupName = groupName;
        c.introduction = introduction;
        c.notification = notification;
        c.allMuted = allMuted;
        return c;
    }
}
