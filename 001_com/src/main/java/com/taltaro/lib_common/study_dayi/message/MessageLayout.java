package com.taltaro.lib_common.study_dayi.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * The message list of a Q&A chat: scrolled to the top it asks for older messages, a tap on empty
 * space is reported (to close the keyboard), a long press on a bubble opens copy / delete /
 * revoke actions.
 */
public class MessageLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        default void onUserIconLongClick(View view, int position, MessageInfo messageInfo) {
        }
    }

    public interface OnLoadMoreHandler {
        void loadMore();
    }

    public interface OnEmptySpaceClickListener {
        void onClick();
    }

    public interface OnPopActionClickListener {
        void onCopyClick(int position, MessageInfo messageInfo);

        void onSendMessageClick(MessageInfo messageInfo, boolean retry);

        void onDeleteMessageClick(int position, MessageInfo messageInfo);

        void onRevokeMessageClick(int position, MessageInfo messageInfo);
    }

    private OnLoadMoreHandler loadMoreHandler;
    private OnEmptySpaceClickListener emptySpaceClickListener;
    private OnPopActionClickListener popActionClickListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Asks for older messages only once scrolling has stopped with the list at its
                // very top, not on every scroll frame.
                if (newState == SCROLL_STATE_IDLE && !canScrollVertically(-1) && loadMoreHandler != null) {
                    loadMoreHandler.loadMore();
                }
            }
        });
    }

    public void setAdapter(MessageListAdapter adapter) {
        // The adapter gets this layout before it is attached, so its change notices post to this
        // view and can scroll to the end.
        adapter.setMessageLayout(this);
        super.setAdapter(adapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // This takes effect only after setAdapter with a MessageListAdapter; otherwise the
        // listener is dropped.
        if (getAdapter() instanceof MessageListAdapter) {
            ((MessageListAdapter) getAdapter()).setOnItemClickListener(listener);
        }
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        this.loadMoreHandler = handler;
    }

    public void setEmptySpaceClickListener(OnEmptySpaceClickListener listener) {
        this.emptySpaceClickListener = listener;
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        this.popActionClickListener = listener;
    }

    public void scrollToEnd() {
        // With MessageListAdapter the header row keeps the count at least 1, so this can scroll to
        // the header alone.
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Fires only when a finger lifts over no row. The event still goes on to the list
        // afterwards.
        if (e.getAction() == MotionEvent.ACTION_UP && findChildViewUnder(e.getX(), e.getY()) == null && emptySpaceClickListener != null) {
            emptySpaceClickListener.onClick();
        }
        return super.onTouchEvent(e);
    }

    /**
     * The actions for the message at index (in the provider's list) next to view: copy for text,
     * delete, and revoke for the user's own sent messages; a failed send can be retried.
     */
    public void showItemPopMenu(int index, MessageInfo messageInfo, View view, boolean isGroup, Object extra) {
        // Without a message or an action listener, no menu opens.
        if (messageInfo == null || popActionClickListener == null) return;
        PopupMenu menu = new PopupMenu(getContext(), view);
        // Item ids 1 to 4 are copy, delete, revoke and resend, and the order values keep them in
        // that order. Copy is offered for text only, revoke only for the user's own sent messages,
        // resend only after a failed send.
        if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) menu.getMenu().add(0, 1, 0, "复制");
        menu.getMenu().add(0, 2, 1, "删除");
        if (messageInfo.isSelf() && messageInfo.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS) menu.getMenu().add(0, 3, 2, "撤回");
        if (messageInfo.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL) menu.getMenu().add(0, 4, 3, "重发");
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case 1:
                    popActionClickListener.onCopyClick(index, messageInfo);
                    break;
                case 2:
                    popActionClickListener.onDeleteMessageClick(index, messageInfo);
                    break;
                case 3:
                    popActionClickListener.onRevokeMessageClick(index, messageInfo);
                    break;
                // Covers id 4, which resends the message with retry set to true.
                default:
                    popActionClickListener.onSendMessageClick(messageInfo, true);
                    break;
            }
            return true;
        });
        menu.show();
    }
}
