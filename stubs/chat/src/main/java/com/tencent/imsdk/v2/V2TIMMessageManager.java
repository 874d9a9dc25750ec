// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): creating, sending, listing and revoking messages
// in the in-process store (IMStore); one-to-one messages are reported to the app's server (IMStore.report).
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    /** A message may be revoked by its sender within this many seconds. */
    private static final int REVOKE_LIMIT_SECONDS = 120;
    private static final int ERR_REVOKE_TIME_LIMIT = 6223;
    private static final int ERR_GROUP_MUTED = 10017;

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final Random random = new Random();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        msg.textElem = new V2TIMTextElem(text == null ? "" : text);
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        msg.customElem = new V2TIMCustomElem(data);
        return msg;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE);
        msg.dataPath = imagePath;
        return msg;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND);
        msg.dataPath = soundPath;
        msg.duration = duration;
        return msg;
    }

    /**
     * The type and snapshotPath arguments are dropped, so the message keeps no snapshot. In the
     * SDK, the video element carries the snapshot path.
     */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        V2TIMMessage msg = new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO);
        msg.dataPath = videoFilePath;
        msg.duration = duration;
        return msg;
    }

    /**
     * Sends to a user (receiver) or a group (groupID) and returns the message id at once. The message
     * is stored in its conversation, the conversation listener hears of it and the advanced message
     * listeners receive it where another user is signed in by then. Offline push has no service here, so its
     * settings are not used.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        // Priority and onlineUserOnly are also ignored. A message meant for online users only is
        // still stored and returned by history queries, unlike in the SDK. The callback's
        // onProgress is never called.
        return send(message, receiver, groupID, callback);
    }

    String send(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        int code = V2TIMManager.notReady();
        if (code != 0) {
            V2TIMManager.error(callback, code, V2TIMManager.notReadyText(code));
            return null;
        }
        if (message == null || (TextUtils.isEmpty(receiver) && TextUtils.isEmpty(groupID))) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no message or no receiver");
            return null;
        }
        String self = V2TIMManager.getInstance().getLoginUser();
        if (message.status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "message already sent");
            return message.msgID;
        }
        long now = System.currentTimeMillis() / 1000;
        if (message.msgID == null) {
            message.seq = IMStore.nextSeq();
            message.msgID = message.seq + "-" + now + "-" + (random.nextInt(Integer.MAX_VALUE - 1) + 1);
        }
        message.timestamp = now;
        message.sender = self;
        V2TIMUserFullInfo profile = IMStore.user(self);
        message.nickName = profile.nickName;
        message.faceUrl = profile.faceUrl;
        boolean group = !TextUtils.isEmpty(groupID);
        if (group) {
            IMStore.Group g = IMStore.group(groupID);
            // A sender who is not in the group goes through IMStore.join here instead of being
            // refused. The SDK rejects a group send from a non-member.
            V2TIMGroupMemberFullInfo me = IMStore.join(groupID, self);
            boolean admin = me.role >= V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;
            if (me.muteUntil > now || (g.info.isAllMuted() && !admin)) {
                message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                V2TIMManager.error(callback, ERR_GROUP_MUTED, "you are muted in this group");
                return message.msgID;
            }
            message.groupID = groupID;
            message.userID = null;
            message.nameCard = me.nameCard;
        } else {
            message.userID = receiver;
            message.groupID = null;
        }
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        IMStore.thread(IMStore.threadKey(message)).add(message);
        if (!group) IMStore.report(message);

        // Every party's conversation takes the message; the others count it unread.
        List<String> parties = new ArrayList<>();
        if (group) {
            parties.addAll(IMStore.group(groupID).members.keySet());
        } else {
            parties.add(self);
            if (!receiver.equals(self)) parties.add(receiver);
        }
        boolean isNew = false;
        IMStore.Conv mine = null;
        for (String owner : parties) {
            String target = group ? groupID : (owner.equals(self) ? receiver : self);
            int type = group ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
            boolean existed = IMStore.findConv(owner, type, target) != null;
            IMStore.Conv c = IMStore.conv(owner, type, target);
            if (!owner.equals(self)) c.unread++;
            if (owner.equals(self)) {
                mine = c;
                isNew = !existed;
            }
        }
        V2TIMManager.success(callback, message);
        V2TIMManager.getConversationManager().notifyChanged(self, mine, isNew);
        // Listeners hear what others send to whoever is signed in here when it arrives, not one's own messages.
        V2TIMManager.post(() -> {
            if (message.sender.equals(V2TIMManager.getInstance().getLoginUser())) return;
            for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(message);
        });
        return message.msgID;
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        int code = V2TIMManager.notReady();
        if (code != 0) {
            V2TIMManager.error(callback, code, V2TIMManager.notReadyText(code));
            return;
        }
        if (TextUtils.isEmpty(userID)) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "userID is empty");
            return;
        }
        String self = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.success(callback, IMStore.history(self, IMStore.thread(IMStore.c2cThread(self, userID)), count, lastMsg));
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        int code = V2TIMManager.notReady();
        if (code != 0) {
            V2TIMManager.error(callback, code, V2TIMManager.notReadyText(code));
            return;
        }
        if (TextUtils.isEmpty(groupID)) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        String self = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.success(callback, IMStore.history(self, IMStore.thread("group_" + groupID), count, lastMsg));
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        // Only the signed-in user's unread count is cleared. No read receipt reaches the peer and
        // peerRead stays unset on its messages, unlike the SDK, which sends the peer a read
        // receipt.
        markRead(V2TIMConversation.V2TIM_C2C, userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        markRead(V2TIMConversation.V2TIM_GROUP, groupID, callback);
    }

    private void markRead(int type, String target, V2TIMCallback callback) {
        int code = V2TIMManager.notReady();
        if (code != 0) {
            V2TIMManager.error(callback, code, V2TIMManager.notReadyText(code));
            return;
        }
        String self = V2TIMManager.getInstance().getLoginUser();
        IMStore.Conv c = IMStore.findConv(self, type, target);
        if (c != null && c.unread > 0) {
            c.unread = 0;
            V2TIMManager.getConversationManager().notifyChanged(self, c, false);
        }
        V2TIMManager.success(callback);
    }

    /** The sender may revoke a sent message within two minutes; listeners hear of it by id. */
    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        int code = V2TIMManager.notReady();
        if (code != 0) {
            V2TIMManager.error(callback, code, V2TIMManager.notReadyText(code));
            return;
        }
        if (msg == null || msg.status != V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "message was not sent");
            return;
        }
        String self = V2TIMManager.getInstance().getLoginUser();
        if (!self.equals(msg.sender)) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "only the sender can revoke a message");
            return;
        }
        if (System.currentTimeMillis() / 1000 - msg.timestamp > REVOKE_LIMIT_SECONDS) {
            V2TIMManager.error(callback, ERR_REVOKE_TIME_LIMIT, "revoke time limit exceeded");
            return;
        }
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
        V2TIMManager.success(callback);
        IMStore.Conv c = msg.groupID != null
                ? IMStore.findConv(self, V2TIMConversation.V2TIM_GROUP, msg.groupID)
                : IMStore.findConv(self, V2TIMConversation.V2TIM_C2C, msg.userID);
        if (c != null) V2TIMManager.getConversationManager().notifyChanged(self, c, false);
        String id = msg.msgID;
        V2TIMManager.post(() -> {
            for (V2TIMAdvancedMsgListener l : listeners) l.onRecvMessageRevoked(id);
        });
    }

    /** Deletes the message from the signed-in user's history; others keep it. */
    public void deleteMessageFromLocalStorage(V2TIMMessage msg, V2TIMCallback callback) {
        int code = V2TIMManager.notReady();
        if (code != 0) {
            V2TIMManager.error(callback, code, V2TIMManager.notReadyText(code));
            return;
        }
        if (msg == null) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no message");
            return;
        }
        if (msg.msgID != null) IMStore.delete(V2TIMManager.getInstance().getLoginUser(), msg.msgID);
        V2TIMManager.success(callback);
    }

    /** 0: receive and notify, 1: do not receive, 2: receive without notifying. */
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        int code = V2TIMManager.notReady();
        if (code != 0) {
            V2TIMManager.error(callback, code, V2TIMManager.notReadyText(code));
            return;
        }
        if (TextUtils.isEmpty(groupID) || opt < 0 || opt > 2) {
            V2TIMManager.error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "bad group or option");
            return;
        }
        String self = V2TIMManager.getInstance().getLoginUser();
        // The option is only stored. send still counts a group message unread for every other
        // member and hands it to the listeners under option 1. In the SDK, option 1 stops the
        // group's messages from arriving.
        IMStore.conv(self, V2TIMConversation.V2TIM_GROUP, groupID).recvOpt = opt;
        V2TIMManager.success(callback);
    }
}
