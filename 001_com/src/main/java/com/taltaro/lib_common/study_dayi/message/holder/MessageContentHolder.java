package com.taltaro.lib_common.study_dayi.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.study_dayi.message.MessageModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.ListUtil;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * A row of an IM message: the other side's avatar on the left, the user's on the right, the
 * bubble between; the teacher's name and title show when the model asks for them.
 */
public abstract class MessageContentHolder extends MessageEmptyHolder {
    public static final String RIGHT_ICON_TAG = "right_user_icon_view";
    public ImageView leftUserIcon;
    public ImageView rightUserIcon;
    public TextView usernameText;
    public TextView usernameTextExtra;
    public LinearLayout msgContentLinear;

    public MessageContentHolder(View itemView) {
        super(itemView);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        // The right avatar is found by tag, not by id, so the row layout must tag it with
        // RIGHT_ICON_TAG.
        rightUserIcon = itemView.findViewWithTag(RIGHT_ICON_TAG);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        usernameTextExtra = itemView.findViewById(R.id.user_name_tv_extra);
        msgContentLinear = itemView.findViewById(R.id.msg_content_ll);
    }

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    @Override
    public void layoutViews(MessageModel model, int position) {
        super.layoutViews(model, position);
        MessageInfo msg = model.messageInfo;
        // A row with no message counts as the other side's, so its avatar goes on the left.
        boolean self = msg != null && msg.isSelf();
        // INVISIBLE rather than GONE keeps the unused avatar's space, so bubbles on both sides
        // stay inset the same.
        leftUserIcon.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
        String avatar = self ? (model.myselfInfo == null ? "" : model.myselfInfo.avatar)
                : (model.friendInfo == null ? "" : model.friendInfo.avatar);
        ImageView icon = self ? rightUserIcon : leftUserIcon;
        Glide.with(icon).load(CommonUtil.getImageUrl(avatar))
                .apply(RequestOptions.bitmapTransform(GlideUtils.createCenterCropAllCorner2dp()))
                .into(icon);
        boolean showName = !self && model.isShowTeacherName && model.friendInfo != null;
        usernameText.setVisibility(showName ? View.VISIBLE : View.GONE);
        // The extra text is reset first because holders are reused. It shows again only when the
        // name shows and the tag list is not empty.
        usernameTextExtra.setVisibility(View.GONE);
        if (showName) {
            usernameText.setText(DataUtil.castString(model.friendInfo.name));
            if (model.friendInfo.tag != null && !model.friendInfo.tag.isEmpty()) {
                usernameTextExtra.setVisibility(View.VISIBLE);
                // Only the first tag is shown, however many the friend has.
                usernameTextExtra.setText(DataUtil.castString(ListUtil.first(model.friendInfo.tag)));
            }
        }
        msgContentLinear.setGravity(self ? android.view.Gravity.END : android.view.Gravity.START);
        if (!self) msgContentFrame.setBackgroundResource(R.mipmap.dayi_chat_bubble_other);
        else msgContentFrame.setBackgroundResource(R.mipmap.dayi_chat_bubble_myself);
        // Both listeners are replaced on each bind so they use this row's position and message.
        // Returning true consumes the long press, so no click follows it.
        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onMessageLongClick(v, position, msg);
            return true;
        });
        icon.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onUserIconClick(v, position, msg);
        });
        // Content views are bound only when there is a message, since layoutVariableViews needs
        // one.
        if (msg != null) layoutVariableViews(msg, position);
    }
}
