// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the message list of a chat (a RecyclerView fed by
// MessageListAdapter), with click hooks, custom-message drawing, a long-press menu and load-more at the top.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class MessageLayout extends MessageLayoutUI {
    public static final String ACTION_COPY = "复制";
    public static final String ACTION_REVOKE = "撤回";

    /** Positions are adapter positions: data index + 1, as position 0 is the list header. */
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onUserIconLongClick(View view, int position, MessageInfo messageInfo);
    }

    private OnItemClickListener onItemClickListener;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;
    private Runnable loadMoreHandler;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(new MessageListAdapter(this));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(androidx.recyclerview.widget.RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && !canScrollVertically(-1) && loadMoreHandler != null) {
                    loadMoreHandler.run();
                }
            }
        });
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public IOnCustomMessageDrawListener getOnCustomMessageDrawListener() {
        return onCustomMessageDrawListener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        this.onCustomMessageDrawListener = listener;
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    /** Called when the list is scrolled to its top, to fetch older messages. */
    public void setLoadMoreMessageHandler(Runnable handler) {
        this.loadMoreHandler = handler;
    }

    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    /**
     * Shows the long-press menu of the message at data index {@code index}: "复制" for text (copied here),
     * "撤回" for one's own message, or anyone's when isAdmin. The chosen action goes to onAction.
     */
    public void showItemPopMenu(int index, MessageInfo info, View view, boolean isAdmin, Consumer<PopMenuAction> onAction) {
        if (info == null || view == null || info.getMsgType() >= MessageInfo.MSG_TYPE_TIPS) return;
        List<PopMenuAction> actions = new ArrayList<>();
        if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT) actions.add(new PopMenuAction(ACTION_COPY));
        // Unlike TUIKit, whose long-press menu also offers deleting a message, this stub builds a
        // menu with only copy and revoke.
        if ((info.isSelf() || isAdmin) && info.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS) {
            actions.add(new PopMenuAction(ACTION_REVOKE));
        }
        if (actions.isEmpty()) return;
        PopupMenu menu = new PopupMenu(getContext(), view);
        for (int i = 0; i < actions.size(); i++) {
            menu.getMenu().add(Menu.NONE, i, i, actions.get(i).getActionName());
        }
        menu.setOnMenuItemClickListener(item -> {
            PopMenuAction action = actions.get(item.getItemId());
            if (ACTION_COPY.equals(action.getActionName())) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(info.getExtra())));
                }
            }
            if (onAction != null) onAction.accept(action);
            return true;
        });
        menu.show();
    }
}
