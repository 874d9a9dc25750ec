// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): binds a chat's messages to rows built in code (avatar,
// name, bubble, send status, time line; revoked messages as a centred notice). Position 0 is a header
// row, so message i sits at adapter position i + 1.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_MESSAGE = 1;
    /** A time line is shown above a message sent this many seconds after the one before it. */
    private static final long TIME_GAP = 5 * 60;

    private final MessageLayout layout;
    private final List<MessageInfo> data = new ArrayList<>();

    public MessageListAdapter(MessageLayout layout) {
        this.layout = layout;
    }

    public List<MessageInfo> getData() {
        return data;
    }

    /** Adds older messages (oldest first) above the ones shown. */
    public void addOlder(List<MessageInfo> older) {
        data.addAll(0, older);
        notifyDataSetChanged();
    }

    /** Shows a new message at the bottom, or refreshes it in place when one with its id is shown already. */
    public void addOrUpdate(MessageInfo info) {
        int i = indexOf(info.getId());
        if (i >= 0) {
            data.set(i, info);
            notifyItemChanged(i + 1);
        } else {
            data.add(info);
            notifyItemInserted(data.size());
        }
    }

    public int indexOf(String id) {
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getId(), id)) return i;
        }
        return -1;
    }

    public void refresh(MessageInfo info) {
        int i = data.indexOf(info);
        if (i >= 0) notifyItemChanged(i + 1);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_MESSAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every message row is the same layout built in code, whatever its type, unlike TUIKit,
        // which inflates XML layouts and uses a separate holder class for each message type.
        View view = viewType == TYPE_HEADER ? new View(parent.getContext()) : new Row(parent.getContext());
        int height = viewType == TYPE_HEADER ? ScreenUtil.getPxByDp(8) : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) return;
        MessageInfo info = data.get(position - 1);
        MessageInfo previous = position >= 2 ? data.get(position - 2) : null;
        ((Row) holder.itemView).bind(holder, info, previous);
    }

    private static TextView text(Context context, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        return tv;
    }

    private final class Row extends LinearLayout implements ICustomMessageViewGroup {
        private final TextView time;
        private final TextView tip;
        private final LinearLayout line;
        private final ImageView leftAvatar;
        private final ImageView rightAvatar;
        private final TextView status;
        private final LinearLayout column;
        private final TextView name;
        private final FrameLayout bubble;

        Row(Context context) {
            super(context);
            setOrientation(VERTICAL);
            int pad = ScreenUtil.getPxByDp(8);
            setPadding(pad, pad / 2, pad, pad / 2);
            time = text(context, 12, Color.GRAY);
            time.setGravity(Gravity.CENTER);
            addView(time, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            tip = text(context, 12, Color.GRAY);
            tip.setGravity(Gravity.CENTER);
            addView(tip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            line = new LinearLayout(context);
            int avatarSize = ScreenUtil.getPxByDp(40);
            leftAvatar = new ImageView(context);
            line.addView(leftAvatar, new LayoutParams(avatarSize, avatarSize));
            status = text(context, 12, Color.RED);
            status.setGravity(Gravity.CENTER);
            line.addView(status, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            column.setPadding(pad, 0, pad, 0);
            name = text(context, 12, Color.GRAY);
            column.addView(name, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            bubble = new FrameLayout(context);
            bubble.setPadding(pad + pad / 2, pad, pad + pad / 2, pad);
            column.addView(bubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            line.addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            rightAvatar = new ImageView(context);
            line.addView(rightAvatar, new LayoutParams(avatarSize, avatarSize));
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void addMessageContentView(View view) {
            bubble.addView(view);
        }

        void bind(RecyclerView.ViewHolder holder, MessageInfo info, MessageInfo previous) {
            boolean showTime = previous == null || info.getMsgTime() - previous.getMsgTime() >= TIME_GAP;
            time.setVisibility(showTime && info.getMsgTime() > 0 ? VISIBLE : GONE);
            time.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(info.getMsgTime() * 1000)));

            if (info.getStatus() == MessageInfo.MSG_STATUS_REVOKE || info.getMsgType() >= MessageInfo.MSG_TYPE_TIPS) {
                line.setVisibility(GONE);
                tip.setVisibility(VISIBLE);
                tip.setText(info.getStatus() == MessageInfo.MSG_STATUS_REVOKE ? revokeText(info) : String.valueOf(info.getExtra()));
                return;
            }
            tip.setVisibility(GONE);
            line.setVisibility(VISIBLE);

            boolean self = info.isSelf();
            MessageLayoutUI.Properties p = MessageLayoutUI.Properties.getInstance();
            ImageView avatar = self ? rightAvatar : leftAvatar;
            leftAvatar.setVisibility(self ? INVISIBLE : VISIBLE);
            rightAvatar.setVisibility(self ? VISIBLE : INVISIBLE);
            loadAvatar(avatar, info.getsHeadImage(), p.getAvatarRadius());
            column.setGravity(self ? Gravity.END : Gravity.START);

            status.setVisibility(self && info.getStatus() != MessageInfo.MSG_STATUS_SEND_SUCCESS ? VISIBLE : GONE);
            status.setText(info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL ? "!" : info.getStatus() == MessageInfo.MSG_STATUS_SENDING ? "…" : "");

            String shown = !TextUtils.isEmpty(info.getGroupNameCard()) ? info.getGroupNameCard()
                    : !TextUtils.isEmpty(info.getsNickName()) ? info.getsNickName() : info.getFromUser();
            name.setVisibility(info.isGroup() && !self ? VISIBLE : GONE);
            name.setText(shown);

            Drawable bg = self ? p.getRightBubble() : p.getLeftBubble();
            if (bg != null && bg.getConstantState() != null) {
                bubble.setBackground(bg.getConstantState().newDrawable().mutate());
            } else {
                GradientDrawable d = new GradientDrawable();
                d.setCornerRadius(ScreenUtil.getPxByDp(6));
                d.setColor(self ? 0xFFC5E1FF : Color.WHITE);
                bubble.setBackground(d);
            }
            bubble.removeAllViews();
            bubble.setOnClickListener(null);
            fillContent(info, self);

            MessageLayout.OnItemClickListener l = layout.getOnItemClickListener();
            bubble.setOnLongClickListener(v -> {
                if (l != null) l.onMessageLongClick(v, holder.getAdapterPosition(), info);
                return l != null;
            });
            avatar.setOnClickListener(v -> {
                if (l != null) l.onUserIconClick(v, holder.getAdapterPosition(), info);
            });
            avatar.setOnLongClickListener(v -> {
                if (l != null) l.onUserIconLongClick(v, holder.getAdapterPosition(), info);
                return l != null;
            });
        }

        private void fillContent(MessageInfo info, boolean self) {
            MessageLayoutUI.Properties p = MessageLayoutUI.Properties.getInstance();
            switch (info.getMsgType()) {
                case MessageInfo.MSG_TYPE_IMAGE:
                case MessageInfo.MSG_TYPE_VIDEO: {
                    ImageView image = new ImageView(getContext());
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    int max = ScreenUtil.getPxByDp(150);
                    int w = info.getImgWidth() > 0 ? info.getImgWidth() : max;
                    int h = info.getImgHeight() > 0 ? info.getImgHeight() : max;
                    float scale = Math.min(1f, (float) max / Math.max(w, h));
                    bubble.addView(image, new FrameLayout.LayoutParams((int) (w * scale), (int) (h * scale)));
                    String source = !TextUtils.isEmpty(info.getsImageUrlThumb()) ? info.getsImageUrlThumb()
                            : !TextUtils.isEmpty(info.getsImageUrl()) ? info.getsImageUrl() : info.getDataPath();
                    if (!TextUtils.isEmpty(source)) Glide.with(image).load(source).into(image);
                    if (info.getMsgType() == MessageInfo.MSG_TYPE_VIDEO) {
                        TextView mark = text(getContext(), 14, Color.WHITE);
                        mark.setText("▶");
                        bubble.addView(mark, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                    }
                    return;
                }
                case MessageInfo.MSG_TYPE_AUDIO: {
                    int seconds = info.getTimMessage() != null ? info.getTimMessage().getDuration() : 0;
                    addText((self ? "" : "▶ ") + seconds + "″" + (self ? " ◀" : ""), self, p);
                    bubble.setOnClickListener(v -> AudioPlayer.getInstance().startPlay(info.getDataPath(), null));
                    return;
                }
                case MessageInfo.MSG_TYPE_FILE:
                    addText("[文件] " + (info.getsFileName() == null ? "" : info.getsFileName()), self, p);
                    return;
                case MessageInfo.MSG_TYPE_CUSTOM:
                    if (layout.getOnCustomMessageDrawListener() != null) {
                        layout.getOnCustomMessageDrawListener().onDraw(this, info);
                    } else {
                        addText(String.valueOf(info.getExtra()), self, p);
                    }
                    return;
                default:
                    addText(info.getExtra() == null ? "" : info.getExtra().toString(), self, p);
            }
        }

        private void addText(String content, boolean self, MessageLayoutUI.Properties p) {
            TextView tv = text(getContext(), p.getChatContextFontSize() != 0 ? p.getChatContextFontSize() : 15, Color.BLACK);
            int color = self ? p.getRightChatContentFontColor() : p.getLeftChatContentFontColor();
            if (color != 0) tv.setTextColor(color);
            FaceManager.handlerEmojiText(tv, content, false);
            bubble.addView(tv);
        }

        private String revokeText(MessageInfo info) {
            if (info.isSelf()) return "你撤回了一条消息";
            if (info.isGroup()) {
                String who = !TextUtils.isEmpty(info.getsNickName()) ? info.getsNickName() : info.getFromUser();
                return who + "撤回了一条消息";
            }
            return "对方撤回了一条消息";
        }

        private void loadAvatar(ImageView avatar, String url, int radiusDp) {
            GradientDrawable placeholder = new GradientDrawable();
            placeholder.setColor(0xFFB0BEC5);
            placeholder.setCornerRadius(ScreenUtil.getPxByDp(radiusDp));
            if (TextUtils.isEmpty(url)) {
                Glide.with(avatar).clear(avatar);
                avatar.setImageDrawable(placeholder);
            } else {
                Glide.with(avatar).load(url).placeholder(placeholder)
                        .transform(new RoundedCorners(Math.max(1, ScreenUtil.getPxByDp(radiusDp)))).into(avatar);
            }
        }
    }
}
