// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the IM side of one open chat: pages of history from the
// IM, sending, and new or revoked messages of this conversation arriving in the list.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.Collections;
import java.util.List;

/**
 * Registers itself as an advanced message listener when built and stays registered until destroy
 * removes it. Incoming messages are kept only when they belong to this chat: in a group chat by
 * group id, in a one-to-one chat by peer user id with no group id. History pages are reversed
 * before the callback, and each loaded page and each new message not already in the list marks the
 * chat read.
 */
public class ChatManagerKit extends V2TIMAdvancedMsgListener {
    /** Messages per history page. */
    public static int MSG_PAGE_COUNT = 20;

    private final ChatInfo chatInfo;
    private final MessageLayout messageLayout;
    private final MessageListAdapter adapter;

    public ChatManagerKit(ChatInfo chatInfo, MessageLayout messageLayout) {
        this.chatInfo = chatInfo;
        this.messageLayout = messageLayout;
        this.adapter = (MessageListAdapter) messageLayout.getAdapter();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(this);
    }

    public void destroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(this);
    }

    private static final V2TIMCallback IGNORE = new V2TIMCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
        }
    };

    public void markRead() {
        if (chatInfo.isGroup()) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), IGNORE);
        } else {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), IGNORE);
        }
    }

    /** The page of IM messages before {@code last} (the newest page when null), oldest first. */
    public void loadChatMessages(MessageInfo last, V2TIMValueCallback<List<MessageInfo>> callback) {
        V2TIMValueCallback<List<V2TIMMessage>> cb = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                List<MessageInfo> infos = MessageInfoUtil.TIMMessages2MessageInfos(messages, chatInfo.isGroup());
                Collections.reverse(infos);
                markRead();
                callback.onSuccess(infos);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        };
        V2TIMMessage lastMsg = last == null ? null : last.getTimMessage();
        if (chatInfo.isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), MSG_PAGE_COUNT, lastMsg, cb);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), MSG_PAGE_COUNT, lastMsg, cb);
        }
    }

    /**
     * Shows the message as sending and sends it to this chat; the row turns sent or failed when the IM
     * answers. A retry sends the failed message again in its place. The message's offline-push fields
     * become its push settings.
     */
    public void sendMessage(MessageInfo msg, boolean retry) {
        // A message that is already sending is ignored, so a second tap on it does not send it
        // twice.
        if (msg == null || msg.getStatus() == MessageInfo.MSG_STATUS_SENDING) return;
        msg.setSelf(true);
        msg.setRead(true);
        msg.setGroup(chatInfo.isGroup());
        V2TIMOfflinePushInfo push = new V2TIMOfflinePushInfo();
        push.disablePush(!msg.isOfflinePush());
        push.setTitle(msg.getOfflineTitle());
        push.setDesc(msg.getOfflineContent());
        String msgID = V2TIMManager.getMessageManager().sendMessage(msg.getTimMessage(),
                chatInfo.isGroup() ? null : chatInfo.getId(), chatInfo.isGroup() ? chatInfo.getId() : null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, push, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        msg.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
                        msg.setMsgTime(message.getTimestamp());
                        adapter.refresh(msg);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        msg.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL);
                        adapter.refresh(msg);
                    }
                });
        if (msgID != null) msg.setId(msgID);
        msg.setStatus(MessageInfo.MSG_STATUS_SENDING);
        if (retry) {
            adapter.refresh(msg);
        } else {
            adapter.addOrUpdate(msg);
            messageLayout.scrollToEnd();
        }
    }

    private boolean isMine(V2TIMMessage m) {
        if (chatInfo.isGroup()) return chatInfo.getId().equals(m.getGroupID());
        return m.getGroupID() == null && chatInfo.getId().equals(m.getUserID());
    }

    @Override
    public void onRecvNewMessage(V2TIMMessage msg) {
        if (msg == null || !isMine(msg)) return;
        int shown = adapter.indexOf(msg.getMsgID());
        if (shown >= 0) {
            // One's own message, already in the list since it was sent.
            adapter.refresh(adapter.getData().get(shown));
            return;
        }
        adapter.addOrUpdate(MessageInfoUtil.TIMMessage2MessageInfo(msg).get(0));
        messageLayout.scrollToEnd();
        markRead();
    }

    @Override
    public void onRecvMessageRevoked(String msgID) {
        int i = adapter.indexOf(msgID);
        if (i < 0) return;
        MessageInfo info = adapter.getData().get(i);
        info.setStatus(MessageInfo.MSG_STATUS_REVOKE);
        info.setMsgType(MessageInfo.MSG_STATUS_REVOKE);
        adapter.refresh(info);
    }
}
