package com.taltaro.lib_common.study_dayi.message;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.study_dayi.message.holder.MessageBaseHolder;
import com.taltaro.lib_common.study_dayi.message.holder.MessageContentHolder;
import com.taltaro.lib_common.study_dayi.message.holder.MessageEmptyHolder;
import com.taltaro.lib_common.study_dayi.message.holder.MessageNotDisplayHolder;
import com.taltaro.lib_common.study_dayi.message.holder.MessageQueueHolder;
import com.taltaro.lib_common.study_dayi.message.holder.MessageTeacherHolder;
import com.taltaro.lib_common.study_dayi.message.holder.MessageTextHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatFrameLayout;

/**
 * The rows of a Q&A chat, kept by a ChatProvider. Position 0 is a header (shown while older
 * messages load), so row i is getItem(i) = the provider's item i - 1. Change codes from the
 * provider: 1 reload, 2 n older rows put in front, 3 rows added at the end, 4 row changed,
 * 5 row removed.
 */
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The header type is negative so it cannot clash with the row types 1 to 4.
     */
    private static final int TYPE_HEADER = -99;
    private static final int TYPE_TEACHER = 1;
    private static final int TYPE_QUEUE = 2;
    private static final int TYPE_TEXT = 3;
    private static final int TYPE_NOT_DISPLAY = 4;

    private final Context context;
    private ChatProvider provider;
    private MessageLayout messageLayout;
    private MessageLayout.OnItemClickListener onItemClickListener;

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    void setMessageLayout(MessageLayout layout) {
        this.messageLayout = layout;
    }

    void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        this.onItemClickListener = listener;
        // All rows are rebound so every holder picks up the new listener.
        notifyDataSetChanged();
    }

    public void setDataSource(ChatProvider provider) {
        this.provider = provider;
        // The provider is told about this adapter so that its changes come back through
        // notifyDataSourceChanged.
        provider.setAdapter(this);
        notifyDataSetChanged();
        if (messageLayout != null) messageLayout.scrollToEnd();
    }

    public MessageModel getItem(int position) {
        // The header row and a missing provider give null, and so does a row past the end of the
        // data.
        if (position == 0 || provider == null) return null;
        List<MessageModel> data = provider.getDataSource();
        return position - 1 < data.size() ? data.get(position - 1) : null;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; with no provider there is only the header.
        return provider == null ? 1 : provider.getDataSource().size() + 1;
    }

    public void notifyDataSourceChanged(int type, int value) {
        // Before a MessageLayout is set, every change redraws all rows straight away.
        if (messageLayout == null) {
            notifyDataSetChanged();
            return;
        }
        // Posted to the list's queue, so it runs on the main thread after the work already queued
        // there.
        messageLayout.post(() -> {
            switch (type) {
                case 2:
                    // Older rows go in right after the header. Example: 20 older messages insert
                    // rows 1 to 20, and the row that was 1 becomes 21.
                    notifyItemRangeInserted(1, value);
                    break;
                case 3:
                    // Rows added at the end redraw the list, which then scrolls to the newest row.
                    notifyDataSetChanged();
                    messageLayout.scrollToEnd();
                    break;
                case 4:
                    // Provider index plus one for the header: index 0 is row 1. A negative index
                    // redraws everything.
                    if (value >= 0) notifyItemChanged(value + 1);
                    else notifyDataSetChanged();
                    break;
                case 5:
                    // The removal is followed by a full refresh, which rebinds the later rows with
                    // their new positions.
                    if (value >= 0) notifyItemRemoved(value + 1);
                    notifyDataSetChanged();
                    break;
                default:
                    notifyDataSetChanged();
                    break;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEADER;
        MessageModel model = getItem(position);
        // Rows past the data get the hidden, zero-height type.
        if (model == null) return TYPE_NOT_DISPLAY;
        if (model.type == MessageModel.TYPE_TEACHER_HINT) return TYPE_TEACHER;
        if (model.type == MessageModel.TYPE_QUEUE) return TYPE_QUEUE;
        // Only text messages that were not revoked are shown. Revoked and other messages get a
        // zero-height row.
        if (model.messageInfo != null && model.messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT
                && model.messageInfo.getStatus() != MessageInfo.MSG_STATUS_REVOKE) return TYPE_TEXT;
        return TYPE_NOT_DISPLAY;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                ProgressBar progress = new ProgressBar(context);
                // The header's spinner starts hidden.
                progress.setVisibility(View.GONE);
                return new RecyclerView.ViewHolder(progress) {
                };
            case TYPE_TEACHER:
                return new MessageTeacherHolder(contentRow());
            case TYPE_TEXT:
                return new MessageTextHolder(contentRow());
            case TYPE_QUEUE:
                return new MessageQueueHolder(queueRow());
            default:
                View empty = new View(context);
                // Zero height keeps the row in the positions but shows nothing.
                empty.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                return new MessageNotDisplayHolder(empty);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only MessageBaseHolder rows are bound; the plain header holder is left as it is.
        if (holder instanceof MessageBaseHolder) {
            MessageBaseHolder h = (MessageBaseHolder) holder;
            h.setOnItemClickListener(onItemClickListener);
            h.layoutViews(getItem(position), position);
        }
    }

    /** Avatar, name line and bubble on the left; the user's avatar on the right. */
    private View contentRow() {
        int pad = ScreenUtils.dip2px(12);
        int avatar = ScreenUtils.dip2px(40);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Vertical padding is half the side padding: 12dp at the sides, 6dp top and bottom.
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView left = new ImageView(context);
        left.setId(R.id.left_user_icon_view);
        row.addView(left, new LinearLayout.LayoutParams(avatar, avatar));

        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(LinearLayout.VERTICAL);
        middle.setPadding(pad / 2, 0, pad / 2, 0);
        LinearLayout names = new LinearLayout(context);
        TextView name = new TextView(context);
        name.setId(R.id.user_name_tv);
        TextView extra = new TextView(context);
        extra.setId(R.id.user_name_tv_extra);
        extra.setPadding(pad / 2, 0, 0, 0);
        name.setTextColor(SkinCompatResources.getColor(context, R.color.textTitle));
        // The extra text takes the same colours as the name.
        extra.setTextColor(name.getTextColors());
        names.addView(name);
        names.addView(extra);
        middle.addView(names);
        LinearLayout content = new LinearLayout(context);
        content.setId(R.id.msg_content_ll);
        // The bubble's background (set by the holders) follows the skin.
        FrameLayout frame = new SkinCompatFrameLayout(context);
        // The frame and the right avatar are tagged with the holders' own constants, which is how
        // the holders find them.
        frame.setTag(MessageEmptyHolder.CONTENT_FRAME_TAG);
        frame.setPadding(pad, pad / 2, pad, pad / 2);
        content.addView(frame);
        middle.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        ImageView right = new ImageView(context);
        right.setTag(MessageContentHolder.RIGHT_ICON_TAG);
        row.addView(right, new LinearLayout.LayoutParams(avatar, avatar));
        return row;
    }

    /** Waiting time, place in the queue, and the "asking again" note. */
    private View queueRow() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(Gravity.CENTER_HORIZONTAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView time = new TextView(context);
        time.setId(R.id.text_time);
        row.addView(time);
        LinearLayout place = new LinearLayout(context);
        TextView current = new TextView(context);
        current.setId(R.id.text_current);
        TextView total = new TextView(context);
        total.setId(R.id.text_total);
        place.addView(current);
        place.addView(total);
        row.addView(place);
        LinearLayout again = new LinearLayout(context);
        again.setId(R.id.layout_again);
        TextView againText = new TextView(context);
        againText.setText("追问中");
        again.addView(againText);
        row.addView(again);
        // All four texts use the same grey.
        for (TextView t : new TextView[]{time, current, total, againText}) t.setTextColor(App.getSafeColor(R.color.nTextColorGrey1));
        return row;
    }
}
