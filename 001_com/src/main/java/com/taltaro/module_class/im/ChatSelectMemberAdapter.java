/*
 * Renders the member picker's rows: section titles in one layout, and member and all-members rows
 * in a shared layout. It reads the activity's isSearch flag to change dividers and spacing for
 * filtered results. A tap on a member or on the all-members row builds a ChatSelectMemberResult,
 * passes it to Routerfit.setResult with RESULT_OK and finishes the activity. The list it draws is
 * the activity's dataList, which the activity changes in place before notifying.
 */
package com.taltaro.module_class.im;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.ItemChatSelectMemberBinding;
import com.taltaro.module_class.databinding.ItemChatSelectMemberTitleBinding;

import java.util.List;

public class ChatSelectMemberAdapter extends BaseAdapter<ChatSelectMemberModel, ChatSelectMemberActivity> {
    public ChatSelectMemberAdapter(List<ChatSelectMemberModel> list, ChatSelectMemberActivity context) {
        super(list, context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Member and all-members rows share one layout and holder; any other view type returns
        // null.
        switch (viewType) {
            case ChatSelectMemberModel.TYPE_MEMBER:
            case ChatSelectMemberModel.TYPE_MEMBER_ALL: {
                ItemChatSelectMemberBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_select_member, parent, false);
                return new MemberHolder(b);
            }
            case ChatSelectMemberModel.TYPE_TITLE: {
                ItemChatSelectMemberTitleBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_select_member_title, parent, false);
                return new TitleHolder(b);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts below assume the holder was created for this row's type.
        ChatSelectMemberModel model = list.get(position);
        if (model.type == ChatSelectMemberModel.TYPE_TITLE) {
            TitleHolder h = (TitleHolder) holder;
            h.b.text.setText(model.title);
        } else if (model.type == ChatSelectMemberModel.TYPE_MEMBER) {
            MemberHolder h = (MemberHolder) holder;
            h.b.textName.setText(DataUtil.castString(model.data.getNickName()));
            Glide.with(context)
                    .load(model.data.getFaceUrl())
                    .placeholder(R.mipmap.user_img_default_avatar)
                    .centerCrop()
                    .into(h.b.imgAvatar);

            // While searching, every row gets a divider because no title rows separate them.
            // Otherwise only the first member of a section hides it.
            h.b.split.setVisibility((model.showSplit || context.isSearch) ? View.VISIBLE : View.GONE);

            // The top spacer appears only on the first row of filtered results.
            h.b.viewTop.setVisibility(position == 0 && context.isSearch ? View.VISIBLE : View.GONE);

            h.b.layout_3.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Taps that arrive once the activity is already closing are ignored.
                    if (context.isDestroyed() || context.isFinishing()) {
                        return;
                    }

                    // Carries the member's nickname and user ID; isAll stays false.
                    ChatSelectMemberResult result = new ChatSelectMemberResult();
                    result.name = model.data.getNickName();
                    result.userId = model.data.getUserID();
                    Routerfit.setResult(Activity.RESULT_OK, result);

                    context.finish();
                }
            });
        } else if (model.type == ChatSelectMemberModel.TYPE_MEMBER_ALL) {
            MemberHolder h = (MemberHolder) holder;
            h.b.textName.setText(model.title);
            // Loads a local drawable instead of a URL, with no placeholder.
            Glide.with(context)
                    .load(App.getSafeDrawable(R.mipmap.im_at_all))
                    .centerCrop()
                    .into(h.b.imgAvatar);
            h.b.layout_3.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (context.isDestroyed() || context.isFinishing()) {
                        return;
                    }

                    // The name is the row's title and isAll is true; userId is left null.
                    ChatSelectMemberResult result = new ChatSelectMemberResult();
                    result.name = model.title;
                    result.isAll = true;
                    Routerfit.setResult(Activity.RESULT_OK, result);

                    context.finish();
                }
            });
        }
    }

    static class MemberHolder extends MyViewHolder<ItemChatSelectMemberBinding> {
        public MemberHolder(@NonNull ItemChatSelectMemberBinding b) {
            super(b);
        }
    }

    static class TitleHolder extends MyViewHolder<ItemChatSelectMemberTitleBinding> {
        public TitleHolder(@NonNull ItemChatSelectMemberTitleBinding b) {
            super(b);
        }
    }
}
