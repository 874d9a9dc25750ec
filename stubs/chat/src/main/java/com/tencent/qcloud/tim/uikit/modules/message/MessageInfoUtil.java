// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): builds MessageInfo objects for sending, and turns IM
// messages into MessageInfo for display.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageInfoUtil {

    private static MessageInfo outgoing(V2TIMMessage timMessage, int type, Object extra) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(timMessage);
        info.setMsgType(type);
        info.setExtra(extra);
        info.setMsgTime(System.currentTimeMillis() / 1000);
        info.setSelf(true);
        info.setRead(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        return info;
    }

    public static MessageInfo buildTextMessage(String text) {
        return outgoing(V2TIMManager.getMessageManager().createTextMessage(text), MessageInfo.MSG_TYPE_TEXT, text);
    }

    /** An image message from a local file; its size is read from the file. */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String path = uri == null ? null : uri.getPath();
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createImageMessage(path), MessageInfo.MSG_TYPE_IMAGE, "[图片]");
        info.setDataPath(path);
        if (path != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            info.setImgWidth(Math.max(options.outWidth, 0));
            info.setImgHeight(Math.max(options.outHeight, 0));
        }
        return info;
    }

    /** A voice message; duration in milliseconds. */
    public static MessageInfo buildAudioMessage(String path, int duration) {
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createSoundMessage(path, duration / 1000),
                MessageInfo.MSG_TYPE_AUDIO, "[语音]");
        info.setDataPath(path);
        return info;
    }

    public static MessageInfo buildCustomMessage(String data) {
        byte[] bytes = data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8);
        return outgoing(V2TIMManager.getMessageManager().createCustomMessage(bytes), MessageInfo.MSG_TYPE_CUSTOM, "[自定义消息]");
    }

    /** One IM message as a list of one MessageInfo (empty for null). */
    public static List<MessageInfo> TIMMessage2MessageInfo(V2TIMMessage timMessage) {
        if (timMessage == null) return Collections.emptyList();
        List<MessageInfo> list = new ArrayList<>();
        list.add(convert(timMessage));
        return list;
    }

    public static List<MessageInfo> TIMMessages2MessageInfos(List<V2TIMMessage> timMessages, boolean isGroup) {
        List<MessageInfo> list = new ArrayList<>();
        if (timMessages == null) return list;
        for (V2TIMMessage m : timMessages) {
            if (m != null) list.add(convert(m));
        }
        return list;
    }

    private static MessageInfo convert(V2TIMMessage m) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(m);
        info.setId(m.getMsgID());
        info.setFromUser(m.getSender());
        info.setSelf(m.isSelf());
        info.setMsgTime(m.getTimestamp());
        info.setGroup(m.getGroupID() != null);
        info.setRead(m.isSelf());
        info.setPeerRead(m.isPeerRead());
        info.setGroupNameCard(m.getNameCard());
        info.setsNickName(m.getNickName());
        info.setsHeadImage(m.getFaceUrl());
        info.setDataPath(m.getDataPath());
        switch (m.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(m.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setExtra("[图片]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
                info.setExtra("[语音]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
                info.setExtra("[视频]");
                info.setsVideoUrl(m.getDataPath());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                info.setMsgType(MessageInfo.MSG_TYPE_FILE);
                info.setExtra("[文件]");
                break;
            // Face, location and group-tip elements all end up here as custom messages in this
            // stub, while TUIKit gives each of them its own message type.
            default:
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                info.setExtra("[自定义消息]");
                break;
        }
        switch (m.getStatus()) {
            case V2TIMMessage.V2TIM_MSG_STATUS_SENDING:
                info.setStatus(MessageInfo.MSG_STATUS_SENDING);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL:
                info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                break;
            case V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED:
                info.setStatus(MessageInfo.MSG_STATUS_REVOKE);
                info.setMsgType(MessageInfo.MSG_STATUS_REVOKE);
                break;
            default:
                info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
        }
        return info;
    }
}
