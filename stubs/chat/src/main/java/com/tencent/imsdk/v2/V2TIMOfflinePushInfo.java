// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): offline push settings of a message.
// There is no push service here; the values are only kept.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    private String title;
    private String desc;
    private boolean disablePush;
    private boolean ignoreIOSBadge;
    private String oppoChannelID;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void disablePush(boolean disable) {
        this.disablePush = disable;
    }

    public void setIgnoreIOSBadge(boolean ignoreIOSBadge) {
        this.ignoreIOSBadge = ignoreIOSBadge;
    }

    public void setAndroidOPPOChannelID(String channelID) {
        this.oppoChannelID = channelID;
    }
}
