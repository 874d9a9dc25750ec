/*
 * Turns chat history, received as loosely typed maps, into MessageInfo objects for the chat UI,
 * and also builds text and image entries directly from plain values. convertMessage reads the
 * first element of each record's msgbody list and picks a private builder by its MsgType. It then
 * stamps shared fields such as sender, time, group, read and status onto whatever that builder
 * returns. Builders for media pass their URLs through convertFileUrl, which replaces links older
 * than seven days with a path on the image host. The class holds no state and every method is
 * static.
 */
package com.taltaro.lib_common.study_dayi;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ChatMessageHandler {

    /**
     * Returns an empty list, not null, for a null input. Null records, records without a msgbody
     * entry and records whose MsgType matches none of the six cases are dropped, so the output can
     * be shorter than the input. Each kept message gets a fresh UUID as its id, so converting the
     * same history twice yields different ids.
     */
    public static List<MessageInfo> convertMessage(List<Map> messageList, String myUserId) {
        List<MessageInfo> list = new ArrayList<>();
        if (messageList == null) return list;
        for (Map message : messageList) {
            if (message == null) continue;
            // Only the first element of msgbody is read, and each builder reads it again the same
            // way.
            Map msgBody = ListUtil.first(DataUtil.castList(message.get("msgbody"), Map.class));
            if (msgBody == null) continue;
            String type = DataUtil.castString(msgBody.get("MsgType"));
            // msgtime is read as int here for convertFileUrl, and read again as long below for
            // setMsgTime.
            int msgtime = DataUtil.castInt(message.get("msgtime"));
            MessageInfo messageInfo = null;
            switch (type) {
                case "TIMTextElem":
                    messageInfo = ChatMessageHandler.buildText(message);
                    break;
                case "TIMCustomElem":
                    messageInfo = ChatMessageHandler.buildCustom(message);
                    break;
                case "TIMImageElem":
                    messageInfo = ChatMessageHandler.buildImage(message, msgtime);
                    break;
                case "TIMVideoFileElem":
                    messageInfo = ChatMessageHandler.buildVideo(message, msgtime);
                    break;
                case "TIMFileElem":
                    messageInfo = ChatMessageHandler.buildFile(message, msgtime);
                    break;
                case "TIMSoundElem":
                    messageInfo = ChatMessageHandler.buildAudio(message, msgtime);
                    break;
            }
            if (messageInfo != null) {
                String fromAccount = DataUtil.castString(message.get("from_account"));
                messageInfo.setFromUser(fromAccount);
                // A missing from_account makes the message count as not sent by the current user.
                messageInfo.setSelf(fromAccount != null && fromAccount.equals(myUserId));
                messageInfo.setMsgTime(DataUtil.castLong(message.get("msgtime")));
                messageInfo.setGroup(true);
                messageInfo.setRead(true);
                messageInfo.setFromServer(true);
                messageInfo.setId(CommonUtil.getUUID());
                messageInfo.setStatus(2);
                String nickname = DataUtil.castString(message.get("nickname"));
                // An empty or missing nickname falls back to the placeholder 未知, so the UI always
                // has a name to show.
                if (CommonUtil.isEmptyStr(nickname)) nickname = "未知";
                messageInfo.setsNickName(nickname);
                messageInfo.setsHeadImage(CommonUtil.getImageUrl(DataUtil.castString(message.get("headimgurl"))));
                list.add(messageInfo);
            }
        }
        return list;
    }

    /**
     * Sender, time and status are not set here; convertMessage fills them in after this returns.
     */
    private static MessageInfo buildText(Map message) {
        if (message == null) return null;
        Map msgBody = ListUtil.first(DataUtil.castList(message.get("msgbody"), Map.class));
        if (msgBody == null) return null;
        Map msgContent = DataUtil.castMap(msgBody.get("MsgContent"));
        return MessageInfoUtil.buildTextMessage(DataUtil.castString(msgContent.get("Text")));
    }

    private static MessageInfo buildImage(Map message, int msgtime) {
        if (message == null) return null;
        Map msgBody = ListUtil.first(DataUtil.castList(message.get("msgbody"), Map.class));
        if (msgBody == null) return null;
        //消息体
        MessageInfo messageInfo = new MessageInfo();
        //消息
        V2TIMMessage imMessage = V2TIMManager.getMessageManager().createImageMessage(null);
        //显示图片
        messageInfo.setTimMessage(imMessage);
        //[图片]
        messageInfo.setExtra("[图片]");
        //图片类型
        messageInfo.setMsgType(32);
        //原图高度宽度
        Map msgContent = DataUtil.castMap(msgBody.get("MsgContent"));
        List<Map> imageList = DataUtil.castList(msgContent.get("ImageInfoArray"), Map.class);
        String imgUrl = "";
        // The first ImageInfoArray entry supplies the main URL and size. With an empty array the
        // URL stays empty and width and height are never set.
        if (imageList.size() > 0) {
            Map image_large = imageList.get(0);
            imgUrl = ChatMessageHandler.convertFileUrl(DataUtil.castString(image_large.get("URL")), msgtime);
            messageInfo.setsImageUrl(imgUrl);
            messageInfo.setImgWidth(DataUtil.castInt(image_large.get("Width")));
            messageInfo.setImgHeight(DataUtil.castInt(image_large.get("Height")));
        }
        //服务端资源直接用原图作缩略图
        if (imgUrl.contains(CommonConstant.HOST_IMAGE)) {
            messageInfo.setsImageUrlThumb(imgUrl);
        }else {
            //缩略图
            if (imageList.size() > 1) {
                Map image_thumb = imageList.get(1);
                messageInfo.setsImageUrlThumb(CommonUtil.getImageUrl(DataUtil.castString(image_thumb.get("URL"))));
            }
            if (imageList.size() > 2) {
                Map image_origin = imageList.get(2);
                messageInfo.setsImageUrlThumb(CommonUtil.getImageUrl(DataUtil.castString(image_origin.get("URL"))));
            }
        }
        return messageInfo;
    }

    /**
     * Builds an image message from a single URL, using it as both full image and thumbnail, with a
     * fixed 90dp square size converted to pixels. Unlike the map-based builders, it sets sender,
     * time and status itself. fromUser must be non-null because equals is called on it.
     */
    public static MessageInfo buildImage(String imgUrl, String fromUser, String myUserId, int msgtime) {
        //消息体
        MessageInfo messageInfo = new MessageInfo();
        //消息
        V2TIMMessage imMessage = V2TIMManager.getMessageManager().createImageMessage(null);
        //显示图片
        messageInfo.setTimMessage(imMessage);
        //[图片]
        messageInfo.setExtra("[图片]");
        //图片类型
        messageInfo.setMsgType(32);
        //原图
        messageInfo.setsImageUrl(imgUrl);
        messageInfo.setImgWidth(ScreenUtils.dip2px(90));
        messageInfo.setImgHeight(ScreenUtils.dip2px(90));
        //缩略图
        messageInfo.setsImageUrlThumb(imgUrl);
        messageInfo.setFromUser(fromUser);
        messageInfo.setSelf(fromUser.equals(myUserId));
        messageInfo.setMsgTime(DataUtil.castLong(msgtime));
        messageInfo.setGroup(true);
        messageInfo.setRead(true);
        messageInfo.setFromServer(true);
        messageInfo.setId(CommonUtil.getUUID());
        messageInfo.setStatus(2);
        return messageInfo;
    }

    /**
     * Text counterpart of the URL-based buildImage. It stamps the same fields, and fromUser must
     * also be non-null.
     */
    public static MessageInfo buildText(String text, String fromUser, String myUserId, int msgTime) {
        MessageInfo messageInfo = MessageInfoUtil.buildTextMessage(DataUtil.castString(text));
        messageInfo.setFromUser(fromUser);
        messageInfo.setSelf(fromUser.equals(myUserId));
        messageInfo.setMsgTime(DataUtil.castLong(msgTime));
        messageInfo.setGroup(true);
        messageInfo.setRead(true);
        messageInfo.setFromServer(true);
        messageInfo.setId(CommonUtil.getUUID());
        messageInfo.setStatus(2);
        return messageInfo;
    }

    /**
     * The video URL goes through convertFileUrl twice, once for the V2TIMMessage and once for
     * sVideoUrl, so both get the same address. The thumbnail URL is used as given, without
     * conversion. The format is fixed to mp4 and the duration comes from VideoSecond.
     */
    private static MessageInfo buildVideo(Map message, int msgtime) {
        if (message == null) return null;
        Map msgBody = ListUtil.first(DataUtil.castList(message.get("msgbody"), Map.class));
        if (msgBody == null) return null;
        Map msgContent = DataUtil.castMap(msgBody.get("MsgContent"));
        int duration = DataUtil.castInt(msgContent.get("VideoSecond"));
        MessageInfo messageInfo = new MessageInfo();
        //创建视频消息
        V2TIMMessage timMessage = V2TIMManager.getMessageManager().createVideoMessage(ChatMessageHandler.convertFileUrl(DataUtil.castString(msgContent.get("VideoUrl")), msgtime), "mp4", duration, "");
        messageInfo.setImgWidth(DataUtil.castInt(msgContent.get("ThumbWidth")));
        messageInfo.setImgHeight(DataUtil.castInt(msgContent.get("ThumbHeight")));
        messageInfo.setsImageUrlThumb(DataUtil.castString(msgContent.get("ThumbUrl")));
        messageInfo.setsVideoUrl(ChatMessageHandler.convertFileUrl(DataUtil.castString(msgContent.get("VideoUrl")), msgtime));
        messageInfo.setsVideoUUID(DataUtil.castString(msgContent.get("VideoUUID")));
        messageInfo.setTimMessage(timMessage);
        messageInfo.setExtra("[视频]");
        messageInfo.setMsgType(64);
        return messageInfo;
    }

    /**
     * Stores the converted download URL as the data path, together with name, size and UUID. No
     * V2TIMMessage is attached for files.
     */
    private static MessageInfo buildFile(Map message, int msgtime) {
        if (message == null) return null;
        Map msgBody = ListUtil.first(DataUtil.castList(message.get("msgbody"), Map.class));
        if (msgBody == null) return null;
        Map msgContent = DataUtil.castMap(msgBody.get("MsgContent"));

        String filename = DataUtil.castString(msgContent.get("FileName"));
        String fileUrl = ChatMessageHandler.convertFileUrl(DataUtil.castString(msgContent.get("Url")), msgtime);
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setDataPath(fileUrl);
        messageInfo.setsFileName(filename);
        messageInfo.setsFileSize(DataUtil.castLong(msgContent.get("FileSize")));
        messageInfo.setsUUID(DataUtil.castString(msgContent.get("UUID")));
        messageInfo.setExtra("[文件]");
        messageInfo.setMsgType(80);
        return messageInfo;
    }

    /**
     * Passes the raw MsgContent.Data string to the UI kit's custom message builder.
     */
    private static MessageInfo buildCustom(Map message) {
        if (message == null) return null;
        Map msgBody = ListUtil.first(DataUtil.castList(message.get("msgbody"), Map.class));
        if (msgBody == null) return null;
        Map msgContent = DataUtil.castMap(msgBody.get("MsgContent"));
        DataUtil.castString(msgContent.get("Data"));
        return MessageInfoUtil.buildCustomMessage(DataUtil.castString(msgContent.get("Data")));
    }

    /**
     * Second is scaled by 1000 before buildAudioMessage, so a Second of 5 passes 5000.
     */
    private static MessageInfo buildAudio(Map message, int msgtime) {
        if (message == null) return null;
        Map msgBody = ListUtil.first(DataUtil.castList(message.get("msgbody"), Map.class));
        if (msgBody == null) return null;
        Map msgContent = DataUtil.castMap(msgBody.get("MsgContent"));

        int audioSecond = DataUtil.castInt(msgContent.get("Second"));
        String url = ChatMessageHandler.convertFileUrl(DataUtil.castString(msgContent.get("Url")), msgtime);
        MessageInfo messageInfo = MessageInfoUtil.buildAudioMessage(url, audioSecond * 1000);
        messageInfo.setsUUID(DataUtil.castString(msgContent.get("UUID")));
        //语音文件下载路径，用来播放
        messageInfo.setDataPath(url);
        //1：未播放语音，0：已播放语音
        messageInfo.setCustomInt(1);
        return messageInfo;
    }

    public static String convertFileUrl(String url, int msgTime) {
        //空的URL
        if (CommonUtil.isEmptyStr(url)) return "";
        //消息时间距今超过7天时改用服务端资源
        if ((TimeUtil.getTimestamp() - msgTime) > 7 * 24 * 60 * 60) {
            //取第三个"/"的位置
            try {
                int pos = url.indexOf("/"); //第一个/位置
                pos = url.indexOf("/", pos + 1); //第二个/位置
                pos = url.indexOf("/", pos + 1); //第三个/位置
                // When the third search finds no slash, pos is -1 and the original URL is returned
                // below.
                if (pos > 0) {
                    String path = url.substring(pos);
                    String file = String.format("solution_im/%s%s", TimeUtil.getTimeStr("yyyyMM", msgTime), path);
                    String imageUrl = CommonUtil.getImageUrl(file);
                    Timber.d("已使用服务端资源 %s", imageUrl);
                    return imageUrl;
                }
            } catch (Exception exp) {
                // Any exception is logged, and the method falls through to return the original
                // URL.
                Timber.e(exp);
            }
        }
        return url;
    }

}
