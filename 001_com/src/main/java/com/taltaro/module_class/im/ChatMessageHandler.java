/*
 * Handles message work for the chat screen beyond the UI kit. The shared atUserList tracks
 * at-mentions as the user types: addAtUser records one, handleTextChange shifts or drops entries
 * as the input text is edited, and handleAtMessage turns the surviving entries into a custom
 * at-message at send time. clearAtUser empties the list. Other methods send revoke requests to the
 * class API, check whether a received message mentions the current user, and rebuild server
 * history records into MessageInfo objects by element type.
 */
package com.taltaro.module_class.im;

import android.text.Editable;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_class.http.ClassApi;
import com.taltaro.module_class.http.MessageGroupRevokeReq;
import com.taltaro.module_class.http.MessageMyselfRevokeReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/*
 *    类名：ChatMessageHandler
 *    说明：处理消息
 */
public class ChatMessageHandler {

    private ChatActivity activity;

    /**
     * Mentions in the current draft, kept as character ranges in the input text; entries are
     * shifted, removed or pruned in place.
     */
    private List<ATUser> atUserList = new ArrayList<>();


    public ChatMessageHandler(ChatActivity activity) {
        this.activity = activity;
    }


    /**
     * Skipped when either name or id is empty, unless this is an at-all mention. The range covers
     * the name plus two more characters ending at the cursor: for name "Tom" and cursor 10,
     * cursorStart is 10 - 3 - 2 = 5, so the range is [5, 10).
     */
    public void addAtUser(String userName, String userId, boolean isAll, int cursor) {
        if (CommonUtil.isEmptyStr(userName, userId) && !isAll) {
            return;
        }
        ATUser atUser = new ATUser();
        atUser.userName = userName;
        atUser.userId = userId;
        atUser.cursor = cursor;
        atUser.isAll = isAll;
        atUser.cursorStart = cursor - userName.length() - 2;
        atUserList.add(atUser);
    }

    public void clearAtUser() {
        atUserList.clear();
    }


    /**
     * countCha is the signed number of characters added (positive) or removed (negative), and
     * cursorStart is the cursor after the edit. Each mention's range is checked against where the
     * edit began.
     */
    public void handleTextChange(Editable s, int countCha, int cursorStart) {
        if (s == null) {
            return;
        }
        if (atUserList.isEmpty()) {
            return;
        }

        // 变化前的光标位置
        int cursorEnd = cursorStart - countCha;

        Iterator<ATUser> iterator = atUserList.iterator();

        while (iterator.hasNext()) {
            ATUser atUser = iterator.next();

            // 添加处理
            if (countCha > 0) {
                // 光标位于at符前，则整体后移
                if (cursorEnd <= atUser.cursorStart) {
                    // An edit starting at or before the mention moves its whole range by the same
                    // amount, e.g. inserting one character at 3 moves [5, 10) to [6, 11).
                    atUser.cursorStart = atUser.cursorStart + countCha;
                    atUser.cursor = atUser.cursor + countCha;
                } else if (cursorEnd < atUser.cursor) {
                    // 光标位于at符之间,则移除该at
                    iterator.remove();
                }
            }

            // 删除处理
            if (countCha < 0) {

                // 光标位于at符前，则整体前移
                if (cursorEnd <= atUser.cursorStart) {
                    atUser.cursorStart = atUser.cursorStart + countCha;
                    atUser.cursor = atUser.cursor + countCha;
                } else if (cursorEnd < atUser.cursor) {
                    // 光标位于at符之间，则直接删除
                    iterator.remove();
                } else if (cursorEnd == atUser.cursor) {
                    // 位于at符之后，删除该at及前面信息
                    iterator.remove();
                    // Backspacing right at the end of a mention erases the rest of it from the
                    // text, e.g. a mention at [5, 10) with the cursor now at 9 deletes 5..9, so
                    // the name goes as one unit. Math.max keeps a negative start from reaching
                    // Editable.delete.
                    if (cursorStart > atUser.cursorStart) {
                        s.delete(Math.max(atUser.cursorStart, 0), cursorStart);
                    }
                } else if (cursorStart < atUser.cursor) {
                    // 删除范围跨过at符
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Returns null, so the caller keeps its own message, unless the message type is 0, its text is
     * non-empty and at least one tracked mention's name still appears in the text.
     */
    public MessageInfo handleAtMessage(MessageInfo messageInfo, String groupId, String className) {
        if (messageInfo.getMsgType() != 0) {
            return null;
        }
        if (atUserList.isEmpty()) {
            return null;
        }

        String content = DataUtil.castString(messageInfo.getExtra());
        if (CommonUtil.isEmptyStr(content)) {
            return null;
        }

        // 判断AT成员是否存在
        Iterator<ATUser> iterator = atUserList.iterator();
        // Drops mentions whose name was edited out of the text, so only names still present are
        // sent.
        while (iterator.hasNext()) {
            ATUser atUser = iterator.next();
            if (!content.contains(atUser.userName)) {
                iterator.remove();
            }
        }

        if (atUserList.isEmpty()) {
            return null;
        }

        List<Map<String, Object>> memberList = new ArrayList<Map<String, Object>>();
        boolean isAtAll = false;
        // Stops at the first at-all entry; any members gathered before it are discarded because an
        // at-all message sends an empty memberList with is_alter_all set to 1.
        for (ATUser u : atUserList) {
            if (u.isAll) {
                isAtAll = true;
                break;
            } else {
                Map<String, Object> member = new HashMap<>();
                member.put("userId", u.userId);
                member.put("userName", u.userName);
                memberList.add(member);
            }
        }

        // Payload read back by ChatCustomMessageDraw for display and by isATMessage on receivers;
        // the sender's nickname comes from ImCore.userFullInfo.
        String jsonStr = GsonUtil.get().toJson(new MapBuilder()
                .put("custom_way", ChatCustomMessageDraw.TYPE_AT)
                .put("text", content)
                .put("memberList", isAtAll ? new ArrayList<Map<String, Object>>() : memberList)
                .put("fromUserId", messageInfo.getFromUser())
                .put("fromNickName", DataUtil.castString(ImCore.userFullInfo.getNickName()))
                .put("groupId", groupId)
                .put("className", className)
                .put("is_alter_all", isAtAll ? 1 : 0)
                .get());

        Timber.d("自定义AT消息 %s", jsonStr);

        return MessageInfoUtil.buildCustomMessage(jsonStr);
    }

    public void handleRevokeMessage(String groupId, MessageInfo messageInfo, PopMenuAction action, boolean isAdmin) {
        // Acts only for the menu action named "撤回"; other actions are ignored.
        if ("撤回".equals(action.getActionName())) {
            if (CommonUtil.isNotEmptyStr(groupId)) {
                // An admin recalling someone else's group message uses the group revoke endpoint;
                // every other group recall goes to the own-message group endpoint.
                if (isAdmin && !messageInfo.isSelf()) {

                    MessageGroupRevokeReq messageGroupRevokeReq = new MessageGroupRevokeReq();
                    messageGroupRevokeReq.setGroupId(groupId);
                    messageGroupRevokeReq.setMsgtime(messageInfo.getMsgTime());
                    // The random value is parsed from the third dash-separated segment of the
                    // message id, through DataUtil.getValue.
                    messageGroupRevokeReq.setRandom((Long) DataUtil.getValue(() -> {
                        return DataUtil.castLong(messageInfo.getId().split("-")[2]);
                    }));

                    messageGroupRevokeReq.setFromAccount(messageInfo.getFromUser());

                    // The response is ignored; the call is bound to the activity's lifecycle
                    // through the autoDispose converter.
                    App.getRetrofit(ClassApi.class).messageGroupRevoke(messageGroupRevokeReq)
                            .compose(RxUtils.httpResponseTransformer())
                            .as(RxUtils.autoDisposeConverter(activity))
                            .subscribe(new CommonObserver<Object>() {
                                @Override
                                public void onNext(Object s) {

                                }
                            });

                } else {

                    MessageGroupRevokeReq messageGroupRevokeReq = new MessageGroupRevokeReq();
                    messageGroupRevokeReq.setFromAccount(messageInfo.getFromUser());
                    messageGroupRevokeReq.setMsgtime(messageInfo.getMsgTime());
                    messageGroupRevokeReq.setRandom((Long) DataUtil.getValue(() -> {
                        return DataUtil.castLong(messageInfo.getId().split("-")[2]);
                    }));
                    messageGroupRevokeReq.setGroupId(groupId);

                    App.getRetrofit(ClassApi.class).messageGroupMyselfRevoke(messageGroupRevokeReq)
                            .compose(RxUtils.httpResponseTransformer())
                            .as(RxUtils.autoDisposeConverter(activity))
                            .subscribe(new CommonObserver<Object>() {
                                @Override
                                public void onNext(Object s) {

                                }
                            });
                }
            } else {

                // With no group id the message is treated as one-to-one, and the message id is
                // also sent as msgseq.
                MessageMyselfRevokeReq messageMyselfRevokeReq = new MessageMyselfRevokeReq();
                messageMyselfRevokeReq.setFromAccount(messageInfo.getFromUser());
                messageMyselfRevokeReq.setMsgtime(messageInfo.getMsgTime());
                messageMyselfRevokeReq.setRandom((Long) DataUtil.getValue(() -> {
                    return DataUtil.castLong(messageInfo.getId().split("-")[2]);
                }));
                messageMyselfRevokeReq.setMsgseq(messageInfo.getId());

                App.getRetrofit(ClassApi.class).messageMyselfRevoke(messageMyselfRevokeReq)
                        .compose(RxUtils.httpResponseTransformer())
                        .as(RxUtils.autoDisposeConverter(activity))
                        .subscribe(new CommonObserver<Object>() {
                            @Override
                            public void onNext(Object s) {

                            }
                        });
            }
        }
    }

    /**
     * True for an at-message that is either addressed to everyone or lists the current ImCore user
     * id in memberList; any other message, including one with no custom payload, gives false.
     */
    public boolean isATMessage(V2TIMMessage v2TIMMessage) {
        Map<String, Object> customMessage = ImCore.formatCustomMessage(v2TIMMessage);
        if (customMessage == null) {
            return false;
        }
        String customWay = DataUtil.castString(customMessage.get("custom_way"));
        if (ChatCustomMessageDraw.TYPE_AT.equals(customWay)) {
            // 全员
            if (DataUtil.castInt(customMessage.get("is_alter_all")) == 1) {
                return true;
            }
            // 指定人
            Object memberList = customMessage.get("memberList");
            // Entries that are not lists or maps are skipped rather than rejected.
            if (memberList instanceof List) {
                for (Object o2 : (List) memberList) {
                    if (o2 instanceof Map) {
                        if (DataUtil.castString(((Map) o2).get("userId")).equals(ImCore.getId())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    /**
     * Turns server history records into group messages for display. Each record's type is taken
     * from the first element of its "msgbody" list. Null records, records without a body, unknown
     * types and builders returning null are all skipped, so the result may be shorter than the
     * input; null input gives an empty list.
     */
    public List<MessageInfo> convertMessage(List<Map> messages) {

        List<MessageInfo> messageInfos = new ArrayList<>();

        if (messages == null) {
            return messageInfos;
        }
        for (Map message : messages) {
            if (message == null) {
                continue;
            }
            Map map = ListUtil.first(DataUtil.castList(message.get("msgbody"), Map.class));
            if (map == null) {
                continue;
            }

            MessageInfo messageInfo = null;

            String msgType = DataUtil.castString(map.get("MsgType"));
            switch (msgType) {
                case "TIMTextElem":
                    messageInfo = buildText(message);
                    break;
                case "TIMImageElem":
                    messageInfo = buildImage(message);
                    break;
                case "TIMVideoFileElem":
                    messageInfo = buildVideo(message);
                    break;
                case "TIMFileElem":
                    messageInfo = buildFile(message);
                    break;
                case "TIMCustomElem":
                    messageInfo = buildCustom(message);
                    break;
                case "TIMSoundElem":
                    messageInfo =  buildAudio(message);
                    break;
            }

            if (messageInfo != null) {
                String fromUser = DataUtil.castString(message.get("from_account"));
                messageInfo.setFromUser(fromUser);
                // A record counts as the user's own when its from_account equals the current
                // ImCore id.
                messageInfo.setSelf(fromUser.equals(ImCore.getId()));
                messageInfo.setMsgTime(DataUtil.castLong(message.get("msgtime")));
                messageInfo.setGroup(true);
                messageInfo.setRead(true);
                messageInfo.setFromServer(true);
                // Each converted message gets a fresh random id instead of a server id, so ids
                // differ between two loads of the same history.
                messageInfo.setId(CommonUtil.getUUID());
                messageInfo.setStatus(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC);
                String nickname = DataUtil.castString(message.get("nickname"));
                if(CommonUtil.isEmptyStr(nickname)){
                    // Falls back to "未知" when the record has no nickname.
                    nickname = "未知";
                }
                messageInfo.setsNickName(nickname);
                String avatar = DataUtil.castString(message.get("headimgurl"));
                messageInfo.setsHeadImage(CommonUtil.getImageUrl(avatar));
                messageInfos.add(messageInfo);
            }
        }
        return messageInfos;
    }

    private MessageInfo buildText(Map data) {

        if (data == null) {
            return null;
        }
        Map imData = ListUtil.first(DataUtil.castList(data.get("msgbody"), Map.class));
        if (imData == null) {
            return null;
        }

        // Reads MsgContent.Text from the first body element.
        String text = DataUtil.castString(DataUtil.castMap(imData.get("MsgContent")).get("Text"));

        return MessageInfoUtil.buildTextMessage(text);
    }

    private MessageInfo buildImage(Map data) {
        if (data == null) {
            return null;
        }
        Map imData = ListUtil.first(DataUtil.castList(data.get("msgbody"), Map.class));
        if (imData == null) {
            return null;
        }

        MessageInfo messageInfo = new MessageInfo();

        // A TIM image message with a null path is attached so the message has an underlying TIM
        // object; the image itself is shown from the URLs set below.
        V2TIMMessage image = V2TIMManager.getMessageManager().createImageMessage(null);
        messageInfo.setTimMessage(image);
        messageInfo.setExtra("[图片]");
        messageInfo.setMsgType(MessageInfo.MSG_TYPE_IMAGE);

        Map map = DataUtil.castMap(imData.get("MsgContent"));

        List<Map> imageList = DataUtil.castList(map.get("ImageInfoArray"),Map.class);
        // The first ImageInfoArray entry is the main image and the second the thumbnail; the
        // display size is fixed at 270 by 330 whatever the image's real size.
        if(imageList.size() > 0){
            messageInfo.setsImageUrl(CommonUtil.getImageUrl(DataUtil.castString(imageList.get(0).get("URL"))));
            messageInfo.setImgWidth(270);
            messageInfo.setImgHeight(330);
        }
        if(imageList.size() > 1){
            messageInfo.setsImageUrlThumb(CommonUtil.getImageUrl(DataUtil.castString(imageList.get(1).get("URL"))));
        }
        return messageInfo;
    }

    private MessageInfo buildVideo(Map data) {
        if (data == null) {
            return null;
        }
        Map imData = ListUtil.first(DataUtil.castList(data.get("msgbody"), Map.class));
        if (imData == null) {
            return null;
        }
        Map map = DataUtil.castMap(imData.get("MsgContent"));

        int duration = DataUtil.castInt(map.get("VideoSecond"));

        MessageInfo messageInfo = new MessageInfo();

        // The TIM video message is built with null paths and only the duration from VideoSecond;
        // playback uses the video URL set here.
        V2TIMMessage video = V2TIMManager.getMessageManager().createVideoMessage(null, "mp4", duration, null);
        messageInfo.setImgWidth(270);
        messageInfo.setImgHeight(330);
        messageInfo.setsImageUrlThumb(DataUtil.castString(map.get("ThumbUrl")));

        messageInfo.setsVideoUrl(DataUtil.castString(map.get("VideoUrl")));
        messageInfo.setTimMessage(video);
        messageInfo.setExtra("[视频]");
        messageInfo.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
        return messageInfo;
    }

    private MessageInfo buildFile(Map data) {
        if (data == null) {
            return null;
        }
        Map imData = ListUtil.first(DataUtil.castList(data.get("msgbody"), Map.class));
        if (imData == null) {
            return null;
        }
        Map map = DataUtil.castMap(imData.get("MsgContent"));

        String fileName = DataUtil.castString(map.get("FileName"));
        String url = DataUtil.castString(map.get("Url"));

        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setDataPath(url);
        messageInfo.setsFileName(fileName);
        messageInfo.setExtra("[文件]");
        messageInfo.setMsgType(MessageInfo.MSG_TYPE_FILE);
        return messageInfo;
    }

    /**
     * Only custom payloads whose custom_way is the at-message tag are kept. Any other payload, or
     * one that fails to parse, returns null and the record is dropped.
     */
    private MessageInfo buildCustom(Map data) {
        if (data == null) {
            return null;
        }
        Map imData = ListUtil.first(DataUtil.castList(data.get("msgbody"), Map.class));
        if (imData == null) {
            return null;
        }
        Map map = DataUtil.castMap(imData.get("MsgContent"));
        String ed = DataUtil.castString(map.get("Data"));
        boolean custom;

        try {
            custom = ChatCustomMessageDraw.TYPE_AT.equals(GsonUtil.getString(ed, "custom_way"));
        } catch (Exception e) {
            custom = false;
        }
        if (!custom) {
            return null;
        }
        return MessageInfoUtil.buildCustomMessage(DataUtil.castString(map.get("Data")));
    }

    private MessageInfo buildAudio(Map data) {
        if (data == null) {
            return null;
        }
        Map imData = ListUtil.first(DataUtil.castList(data.get("msgbody"), Map.class));
        if (imData == null) {
            return null;
        }
        Map map = DataUtil.castMap(imData.get("MsgContent"));
        int d = DataUtil.castInt(map.get("Second"));
        String u = DataUtil.castString(map.get("Url"));
        // The audio URL is set both in the built message and as its data path.
        MessageInfo messageInfo = MessageInfoUtil.buildAudioMessage(u, d);
        messageInfo.setDataPath(u);
        messageInfo.setCustomInt(1);
        return messageInfo;
    }

    /**
     * A mention in the draft text. cursorStart is where its range begins and cursor where it ends,
     * after the name; both move as text is edited before it.
     */
    public static class ATUser {
        String userId;
        String userName;

        // 光标起始位置
        int cursorStart;

        int cursor;

        boolean isAll;
    }
}
