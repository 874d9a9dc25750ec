// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): a whole chat screen built in code: title bar, message
// list and input bar, run by a ChatManagerKit on the IM stand-in.
//
// History comes from the IM unless a history request is set. That request is the app's own
// IChatHistoryRequest (a class of the app, which this module cannot see), so it is taken as an Object and
// called by reflection: requestGroup / requestC2C(id, rowsFetchedSoFar, pageSize, result), where result is an
// IChatHistoryResult made here as a proxy; success(list, rowCount) moves the offset on by rowCount, and a
// short page (rowCount < pageSize) ends the paging. The init-error and init-finished hooks are an IntConsumer
// (error code) and a Runnable, which the app's lambdas fit.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.IntConsumer;

public class ChatLayout extends LinearLayout {
    private static final int ERR_NO_ID = 6017;

    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;
    private ChatManagerKit manager;
    private Object historyRequest;
    private IntConsumer onChatInitError;
    private Runnable onChatInitFinish;
    private int historyOffset;
    private boolean hasMore;
    private boolean loading;
    /** Bumped by each setChatInfo, so answers for an earlier chat are dropped. */
    private int generation;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout.setLoadMoreMessageHandler(() -> loadMessages(false));
    }

    /** Sends what the input bar produces to this chat. */
    public void initDefault() {
        inputLayout.setMessageHandler(msg -> sendMessage(msg, false));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    /** The app's IChatHistoryRequest; null to page history from the IM. */
    public void setChatHistoryRequest(Object request) {
        this.historyRequest = request;
    }

    public void setOnChatInitError(IntConsumer listener) {
        this.onChatInitError = listener;
    }

    public void setOnChatInitFinishListener(Runnable listener) {
        this.onChatInitFinish = listener;
    }

    /** Opens the chat: clears the list, joins a group chat's group, and loads the newest page. */
    public void setChatInfo(ChatInfo info) {
        if (manager != null) manager.destroy();
        generation++;
        chatInfo = info;
        ((MessageListAdapter) messageLayout.getAdapter()).clear();
        historyOffset = 0;
        hasMore = true;
        loading = false;
        if (info == null || info.getId() == null || info.getId().isEmpty()) {
            manager = null;
            if (onChatInitError != null) onChatInitError.accept(ERR_NO_ID);
            return;
        }
        manager = new ChatManagerKit(info, messageLayout);
        if (info.isGroup()) {
            int gen = generation;
            V2TIMManager.getInstance().joinGroup(info.getId(), "", new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    if (gen == generation) loadMessages(true);
                }

                @Override
                public void onError(int code, String desc) {
                    if (gen == generation && onChatInitError != null) onChatInitError.accept(code);
                }
            });
        } else {
            loadMessages(true);
        }
    }

    public void sendMessage(MessageInfo msg, boolean retry) {
        if (manager != null) manager.sendMessage(msg, retry);
    }

    public void exitChat() {
        AudioPlayer.getInstance().stopPlay();
        if (manager != null) {
            manager.markRead();
            manager.destroy();
            manager = null;
        }
    }

    private void loadMessages(boolean first) {
        if (manager == null || loading || !hasMore) return;
        loading = true;
        int gen = generation;
        MessageListAdapter adapter = (MessageListAdapter) messageLayout.getAdapter();
        if (historyRequest != null) {
            requestHistory(gen, first);
            return;
        }
        MessageInfo oldest = adapter.getData().isEmpty() ? null : adapter.getData().get(0);
        manager.loadChatMessages(first ? null : oldest, new V2TIMValueCallback<List<MessageInfo>>() {
            @Override
            public void onSuccess(List<MessageInfo> page) {
                if (gen != generation) return;
                onPage(page, page.size(), first);
            }

            @Override
            public void onError(int code, String desc) {
                if (gen != generation) return;
                loading = false;
                if (first && onChatInitError != null) onChatInitError.accept(code);
            }
        });
    }

    private void onPage(List<MessageInfo> page, int rowCount, boolean first) {
        loading = false;
        hasMore = rowCount >= ChatManagerKit.MSG_PAGE_COUNT;
        historyOffset += rowCount;
        List<MessageInfo> sorted = new ArrayList<>(page);
        sorted.sort(Comparator.comparingLong(MessageInfo::getMsgTime));
        ((MessageListAdapter) messageLayout.getAdapter()).addOlder(sorted);
        if (first) {
            messageLayout.scrollToEnd();
            if (onChatInitFinish != null) onChatInitFinish.run();
        }
    }

    @SuppressWarnings("unchecked")
    private void requestHistory(int gen, boolean first) {
        String name = chatInfo.isGroup() ? "requestGroup" : "requestC2C";
        try {
            Method method = null;
            for (Method m : historyRequest.getClass().getMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == 4) method = m;
            }
            if (method == null) throw new NoSuchMethodException(name);
            // The app's request is usually an anonymous (non-public) class.
            method.setAccessible(true);
            Class<?> resultType = method.getParameterTypes()[3];
            Object result = Proxy.newProxyInstance(resultType.getClassLoader(), new Class<?>[]{resultType}, (proxy, m, args) -> {
                switch (m.getName()) {
                    case "success":
                        if (gen == generation) onPage((List<MessageInfo>) args[0], (Integer) args[1], first);
                        return null;
                    case "fail":
                        if (gen == generation) loading = false;
                        return null;
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "equals":
                        return proxy == args[0];
                    case "toString":
                        return "ChatHistoryResult";
                    default:
                        return null;
                }
            });
            method.invoke(historyRequest, chatInfo.getId(), historyOffset, ChatManagerKit.MSG_PAGE_COUNT, result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("history request cannot be called", e);
        }
    }
}
