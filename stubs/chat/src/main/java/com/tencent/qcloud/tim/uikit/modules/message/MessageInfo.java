// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a message as the chat views show it, wrapping the
// IM message (getTimMessage) with display fields. Messages rebuilt from the app's server history carry the
// "s"-prefixed URL fields instead of local files.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    public static final int MSG_TYPE_IMAGE = 32;
    public static final int MSG_TYPE_AUDIO = 48;
    public static final int MSG_TYPE_VIDEO = 64;
    public static final int MSG_TYPE_FILE = 80;
    /**
     * This stub defines no location or custom-face types, which TUIKit numbers between file and
     * custom; a message carrying such a code falls through to the adapter's default branch and is
     * shown as text.
     */
    public static final int MSG_TYPE_CUSTOM = 128;
    /** Types from here on are tips (centred notices), not bubbles. */
    public static final int MSG_TYPE_TIPS = 256;

    public static final int MSG_STATUS_NORMAL = 0;
    public static final int MSG_STATUS_SENDING = 1;
    public static final int MSG_STATUS_SEND_SUCCESS = 2;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    /** Both the type and the status of a revoked message. */
    public static final int MSG_STATUS_REVOKE = 275;

    private V2TIMMessage timMessage;
    private String id = java.util.UUID.randomUUID().toString();
    private String fromUser;
    private String groupNameCard;
    private int msgType;
    private int status;
    private boolean self;
    private boolean read;
    private boolean peerRead;
    private boolean group;
    private boolean fromServer;
    private long msgTime;
    private Object extra;
    private String dataPath;
    private int imgWidth;
    private int imgHeight;
    private int customInt;
    private String sImageUrl;
    private String sImageUrlThumb;
    private String sVideoUrl;
    private String sVideoUUID;
    private String sUUID;
    private String sFileName;
    private long sFileSize;
    private String sNickName;
    private String sHeadImage;
    private boolean offlinePush;
    private String banId;
    private String offlineTitle;
    private String offlineContent;

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    /** Deletes the message from the signed-in user's IM history; false when it wraps no IM message. */
    public boolean remove() {
        if (timMessage == null) return false;
        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(timMessage, null);
        return true;
    }

    /** The IM sequence of the wrapped message (0 until it is sent), so copies of one message compare equal. */
    public long getUniqueId() {
        return timMessage == null ? 0 : timMessage.getSeq();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getGroupNameCard() {
        return groupNameCard;
    }

    public void setGroupNameCard(String groupNameCard) {
        this.groupNameCard = groupNameCard;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public void setPeerRead(boolean peerRead) {
        this.peerRead = peerRead;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setFromServer(boolean fromServer) {
        this.fromServer = fromServer;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setCustomInt(int customInt) {
        this.customInt = customInt;
    }

    public String getsImageUrl() {
        return sImageUrl;
    }

    public void setsImageUrl(String sImageUrl) {
        this.sImageUrl = sImageUrl;
    }

    public String getsImageUrlThumb() {
        return sImageUrlThumb;
    }

    public void setsImageUrlThumb(String sImageUrlThumb) {
        this.sImageUrlThumb = sImageUrlThumb;
    }

    public void setsVideoUrl(String sVideoUrl) {
        this.sVideoUrl = sVideoUrl;
    }

    public String getsVideoUUID() {
        return sVideoUUID;
    }

    public void setsVideoUUID(String sVideoUUID) {
        this.sVideoUUID = sVideoUUID;
    }

    public void setsUUID(String sUUID) {
        this.sUUID = sUUID;
    }

    public String getsFileName() {
        return sFileName;
    }

    public void setsFileName(String sFileName) {
        this.sFileName = sFileName;
    }

    public void setsFileSize(long sFileSize) {
        this.sFileSize = sFileSize;
    }

    public String getsNickName() {
        return sNickName;
    }

    public void setsNickName(String sNickName) {
        this.sNickName = sNickName;
    }

    public String getsHeadImage() {
        return sHeadImage;
    }

    public void setsHeadImage(String sHeadImage) {
        this.sHeadImage = sHeadImage;
    }

    public boolean isOfflinePush() {
        return offlinePush;
    }

    public void setOfflinePush(boolean offlinePush) {
        this.offlinePush = offlinePush;
    }

    public String getBanId() {
        return banId;
    }

    public void setBanId(String banId) {
        this.banId = banId;
    }

    public String getOfflineTitle() {
        return offlineTitle;
    }

    public void setOfflineTitle(String offlineTitle) {
        this.offlineTitle = offlineTitle;
    }

    public String getOfflineContent() {
        return offlineContent;
    }

    public void setOfflineContent(String offlineContent) {
        this.offlineContent = offlineContent;
    }
}
