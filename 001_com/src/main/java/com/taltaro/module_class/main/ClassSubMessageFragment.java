/*
 * Shows the user's IM conversations in a RecyclerView and opens the matching chat when a row is
 * tapped. The adapter reads only the local conversations list, and refresh rebuilds that list from
 * ImCore.conversationList each time. handleView wires the adapter and pull-to-refresh, registers
 * imListener with ImCore, and asks ImCore.isFinishLoadConversation to call refresh. After that,
 * each ImCore notification reaches refresh through imListener on the UI thread. onDestroy removes
 * the listener, because ImCore holds it beyond the fragment's lifetime.
 */
package com.taltaro.module_class.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.im.ImConversation;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.mvvm.base.BaseFragment;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.FragmentMessageTeacherBinding;
import com.taltaro.module_class.databinding.ItemClassSubMessageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The teacher's "消息" tab: the IM conversations, newest state from ImCore, each opening its chat.
 */
public class ClassSubMessageFragment extends BaseFragment<FragmentMessageTeacherBinding, BaseViewModel<ClassSubMessageFragment>> {

    /**
     * Snapshot of ImCore.conversationList that the adapter binds from. It is cleared and refilled
     * in refresh, so positions stay stable between notifyDataSetChanged calls.
     */
    private final List<ImConversation> conversations = new ArrayList<>();
    /**
     * Kept in a field so the same instance can be passed to removeImListener later. refresh
     * touches views, so it is posted to the UI thread, and the update is dropped when the fragment
     * has no activity.
     */
    private final VoidCallback imListener = () -> {
        if (getActivity() != null) getActivity().runOnUiThread(this::refresh);
    };

    @Override
    protected String analyticsName() {
        return getClass().getName();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_message_teacher;
    }

    @Override
    public BaseViewModel<ClassSubMessageFragment> bindViewModel(FragmentMessageTeacherBinding binding) {
        // No view model is used; data comes straight from ImCore.
        return null;
    }

    @Override
    public void initParam(Bundle arguments) {
    }

    @Override
    protected void handleView() {
        binding.recyclerView.setLayoutManager(new SafeLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<MyViewHolder<ItemClassSubMessageBinding>>() {
            @NonNull
            @Override
            public MyViewHolder<ItemClassSubMessageBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MyViewHolder<>(ItemClassSubMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull MyViewHolder<ItemClassSubMessageBinding> holder, int position) {
                ImConversation item = conversations.get(position);
                // A non-empty group id marks a group conversation; otherwise the row is treated as
                // one-to-one.
                String groupId = item.conversation.getGroupID();
                boolean isGroup = CommonUtil.isNotEmptyStr(groupId);
                // The conversation's own showName wins; otherwise the conversation object's show
                // name is used, passed through castString.
                String name = CommonUtil.isNotEmptyStr(item.showName) ? item.showName : DataUtil.castString(item.conversation.getShowName());
                holder.b.imgAvatar.setImageResource(R.mipmap.user_img_default_avatar);
                holder.b.textName.setText(name);
                // A conversation with no last message shows empty text instead of passing null to
                // formatMessage.
                holder.b.textContent.setText(item.conversation.getLastMessage() == null ? "" : ImCore.formatMessage(item.conversation.getLastMessage(), false));
                int unread = item.conversation.getUnreadCount();
                // The badge text is always set, but it is only visible when the unread count is
                // above zero.
                holder.b.textUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                holder.b.textUnread.setText(String.valueOf(unread));
                holder.b.getRoot().setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        // Groups are opened by group id and one-to-one chats by user id; isGroup
                        // and the resolved name go along with the id.
                        Routerfit.register(RouterApi.class).launchChat(isGroup ? groupId : item.conversation.getUserID(), isGroup, null, name);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return conversations.size();
            }
        });
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh spinner is closed at once, without waiting for refreshConversation to
            // finish.
            ImCore.refreshConversation();
            binding.refreshLayout.finishRefresh();
        });
        // The listener is registered before the initial load callback, so later changes are not
        // missed.
        ImCore.addImListener(imListener);
        // The callback ignores isFinish and refreshes for any value delivered.
        ImCore.isFinishLoadConversation.get(isFinish -> refresh());
    }

    private void refresh() {
        // Guards callbacks that arrive after the view binding is gone.
        if (binding == null) return;
        conversations.clear();
        conversations.addAll(ImCore.conversationList);
        // The empty-state view is shown only when the copied list has no conversations.
        binding.noMessage.getRoot().setVisibility(conversations.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the same instance added in handleView so ImCore stops calling into this
        // fragment.
        ImCore.removeImListener(imListener);
    }
}
