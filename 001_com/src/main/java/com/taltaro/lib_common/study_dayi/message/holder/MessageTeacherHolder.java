/*
 * Binds a teacher's text message row. After the parent binding, layoutViews loads the teacher
 * avatar and shows the name and the first title tag when the model allows. It then renders the
 * message text, with emoji, inside the other-party bubble. getVariableLayout names the text
 * content layout, and initVariableViews finds its body TextView through rootView. layoutViews
 * later writes to that TextView.
 */
package com.taltaro.lib_common.study_dayi.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.study_dayi.message.MessageModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;

/**
 * 老师消息
 */
public class MessageTeacherHolder extends MessageEmptyHolder {
    public LinearLayout msgContentLinear; //消息内容部分被显示拖入MessageLayout进来的view置于的处布局
    public ImageView leftUserIcon; //左边的头像
    public TextView usernameText; //老师名称
    public TextView usernameTextExtra; //老师头衔

    private TextView msgBodyText; //文本消息专用的父布局TextView


    public MessageTeacherHolder(View itemView) {
        super(itemView);

        // Set here because initVariableViews searches rootView for the body text view.
        this.rootView = itemView;
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        usernameText = itemView.findViewById(R.id.user_name_tv);
        usernameTextExtra = itemView.findViewById(R.id.user_name_tv_extra);
        msgContentLinear = (LinearLayout) itemView.findViewById(R.id.msg_content_ll);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.dayi_message_adapter_content_text;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(com.tencent.qcloud.tim.uikit.R.id.msg_body_tv);
    }

    @Override
    public void layoutViews(MessageModel msgModel, int position) {
        // A null model skips even the parent binding.
        if (msgModel == null) return;

        super.layoutViews(msgModel, position);
        leftUserIcon.setVisibility(View.VISIBLE);
        // The application context is used, so the Glide request is not tied to an activity's
        // lifecycle. Without friendInfo, an empty string is passed instead of a URL.
        Glide.with(App.getApp())
                .load(msgModel.friendInfo == null ? "" : CommonUtil.getImageUrl(msgModel.friendInfo.avatar))
                .apply(RequestOptions.bitmapTransform(GlideUtils.createCenterCropAllCorner2dp())
                        .placeholder(App.getSafeDrawable(R.mipmap.user_default_avatar_6)))
                .into(leftUserIcon);

        // The name text is set on every bind, even while hidden. This keeps a reused row from
        // showing an earlier name.
        usernameText.setVisibility(msgModel.isShowTeacherName ? View.VISIBLE : View.GONE);
        if (msgModel.friendInfo != null) {
            usernameText.setText(DataUtil.castString(msgModel.friendInfo.name));
        } else {
            usernameText.setText("");
        }
        // The title shows only when friendInfo exists, it has a non-empty tag list, and names are
        // shown. With tags ["a", "b"], only "a" appears.
        if (msgModel.friendInfo != null && msgModel.friendInfo.tag != null && !msgModel.friendInfo.tag.isEmpty() && msgModel.isShowTeacherName) {
            usernameTextExtra.setVisibility(View.VISIBLE);
            String first = ListUtil.first(msgModel.friendInfo.tag);
            usernameTextExtra.setText(DataUtil.castString(first));
        } else {
            usernameTextExtra.setVisibility(View.GONE);
        }


        // Uses the bubble drawable for messages from the other side.
        msgContentFrame.setBackgroundResource(R.mipmap.dayi_chat_bubble_other);
        msgBodyText.setVisibility(View.VISIBLE);
        // castString is applied to the model text before FaceManager converts emoji codes into the
        // TextView.
        FaceManager.handlerEmojiText(msgBodyText, DataUtil.castString(msgModel.text), false);

    }
}
