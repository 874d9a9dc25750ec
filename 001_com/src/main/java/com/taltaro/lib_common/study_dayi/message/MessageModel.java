package com.taltaro.lib_common.study_dayi.message;

import com.taltaro.lib_common.study_dayi.ChatMessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a Q&A chat. A row made with new MessageModel() is a teacher hint (type -6001, flag 1
 * "describe your question" / 2 "question received") showing text; -6002 is the queue row; a row
 * made by get() wraps an IM message and takes the message's type.
 */
public class MessageModel {
    public static final int TYPE_TEACHER_HINT = -6001;
    public static final int TYPE_QUEUE = -6002;

    public int type = TYPE_TEACHER_HINT;
    public int flag;
    public String text;
    public MessageInfo messageInfo;
    public FriendInfo friendInfo;
    public MyselfInfo myselfInfo;
    public boolean isShowTeacherName;
    /** Queue row: seconds waited so far, people in the queue, own place, whether asking again. */
    public int queueTime;
    public int queueTotal;
    public int queueCurrent;
    public boolean queueAgain;

    /** The other side of the chat. */
    public static class FriendInfo {
        public String name;
        public String avatar;
        public String description;
        public List<String> tag;
    }

    /** The user of this app in the chat. */
    public static class MyselfInfo {
        public String name;
        public String avatar;
    }

    /**
     * friendInfo and myselfInfo stay null when owner is null. The holders then show an empty
     * avatar and no teacher name.
     */
    public static MessageModel get(MessageInfo info, ChatMessageInfo owner) {
        MessageModel model = new MessageModel();
        model.messageInfo = info;
        // A null message still gives a row, of the teacher-hint type, so the list never has to
        // skip an entry.
        model.type = info == null ? TYPE_TEACHER_HINT : info.getMsgType();
        if (owner != null) {
            model.friendInfo = owner.getFriendInfo();
            model.myselfInfo = owner.getMyselfInfo();
        }
        return model;
    }

    public static List<MessageModel> getList(List<MessageInfo> infos, ChatMessageInfo owner) {
        List<MessageModel> list = new ArrayList<>();
        // A null list gives an empty list, never null. Otherwise one row is made per entry, in
        // order, and null entries become hint rows.
        if (infos == null) return list;
        for (MessageInfo info : infos) list.add(get(info, owner));
        return list;
    }
}
