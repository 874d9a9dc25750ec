// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): one message as kept by the in-process IM store.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    String msgID;
    long timestamp;
    long seq;
    String sender;
    String nickName;
    String nameCard;
    String faceUrl;
    /** Receiver of a one-to-one message. */
    String userID;
    String groupID;
    int status = V2TIM_MSG_STATUS_SENDING;
    boolean peerRead;
    final int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    /** Local path or URL of an image, sound, video or file element. */
    String dataPath;
    int duration;

    V2TIMMessage(int elemType) {
        this.elemType = elemType;
    }

    public String getMsgID() {
        return msgID;
    }

    /** Server time of the message, in seconds; 0 until sent. */
    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The peer of a one-to-one message as seen by the signed-in user; null for group messages. */
    public String getUserID() {
        if (groupID != null || userID == null) return userID;
        return isSelf() || sender == null ? userID : sender;
    }

    /** The group of a group message; null for one-to-one messages. */
    public String getGroupID() {
        return groupID;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.getInstance().getLoginUser());
    }

    public int getStatus() {
        return status;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** Path or URL of the media element (image, sound, video, file); null for text and custom. */
    public String getDataPath() {
        return dataPath;
    }

    /** Duration in seconds of a sound or video element. */
    public int getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{" + msgID + ", elem=" + elemType + ", sender=" + sender
                + (groupID != null ? ", group=" + groupID : ", user=" + userID) + "}";
    }
}
