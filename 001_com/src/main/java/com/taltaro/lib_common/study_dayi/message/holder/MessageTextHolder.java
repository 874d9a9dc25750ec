/*
 * Binds a plain text chat message from a MessageInfo. getVariableLayout names the text content
 * layout, and initVariableViews finds its body TextView. layoutVariableViews then fills that view
 * with the message's extra value, rendering emoji.
 */
package com.taltaro.lib_common.study_dayi.message.holder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.taltaro.lib_common.R;

/**
 * 文字消息 view holder
 */
public class MessageTextHolder extends MessageContentHolder {

    private TextView msgBodyText; //文本消息专用的父布局TextView

    public MessageTextHolder(View itemView) {
        super(itemView);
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
    public void layoutVariableViews(MessageInfo msg, int position) {
        msgBodyText.setVisibility(View.VISIBLE);
        // When extra is null, the view is still made visible but its text is not set. A reused
        // holder therefore keeps its previous text.
        if (msg.getExtra() != null) {
            FaceManager.handlerEmojiText(msgBodyText, msg.getExtra().toString(), false);
        }
    }
}
