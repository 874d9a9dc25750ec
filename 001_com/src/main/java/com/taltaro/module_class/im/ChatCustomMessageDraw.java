/*
 * Renders custom chat messages in the chat list. onDraw parses the message's custom payload
 * through ImCore. At-mention payloads are drawn from their "text" field; a payload that can't be
 * parsed or is of another kind gets a fixed "不支持的消息" placeholder. Both paths inflate the same text
 * layout and style it from the shared MessageLayoutUI properties before handing the view to the
 * message's view group.
 */
package com.taltaro.module_class.im;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.module_class.R;

import java.util.Map;

import timber.log.Timber;

/*
 *    类名：ChatCustomMessageDraw
 *    说明：聊天自定义消息绘制
 */
public class ChatCustomMessageDraw implements IOnCustomMessageDrawListener {

    /**
     * Value of the "custom_way" key that marks an at-mention payload; ChatMessageHandler writes it
     * when building such messages and checks it when reading them back.
     */
    public static final String TYPE_AT = "text_alter";

    /**
     * Shared singleton read on every draw, so style values set elsewhere apply to bubbles drawn
     * after that.
     */
    public MessageLayoutUI.Properties properties = MessageLayoutUI.Properties.getInstance();

    /**
     * Used only as the context for inflating bubble layouts.
     */
    private ChatActivity activity;

    public ChatCustomMessageDraw(ChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDraw(ICustomMessageViewGroup viewGroup, MessageInfo info) {
        // A null result means no readable custom payload, so the message falls through to the
        // placeholder bubble.
        Map<String, Object> customMessage = ImCore.formatCustomMessage(info.getTimMessage());
        if (customMessage == null){
            drawMessage(viewGroup,info);
            return;
        }
        String customWay = DataUtil.castString(customMessage.get("custom_way"));
        if (TYPE_AT.equals(customWay)) {
            drawAtMessage(viewGroup, info, customMessage);
        } else {
            Timber.w("不支持的自定义消息");
            drawMessage(viewGroup,info);
        }
    }

    private void drawMessage(ICustomMessageViewGroup viewGroup,MessageInfo info){
        View view = LayoutInflater.from(activity).inflate(R.layout.message_adapter_content_text, null);
        TextView content = view.findViewById(R.id.msg_body_tv);
        if (info.getExtra() != null) {
            // The placeholder is set only when the message has extra content; otherwise the bubble
            // keeps whatever text the layout defines.
            FaceManager.handlerEmojiText(content, "不支持的消息", false);
        }
        // A size or color of 0 counts as unset and leaves the layout's default in place.
        if (properties.getChatContextFontSize() != 0) {
            content.setTextSize(properties.getChatContextFontSize());
        }

        // The sender's own messages take the right-side color, everyone else's the left-side one.
        if (info.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                content.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                content.setTextColor(properties.getLeftChatContentFontColor());
            }
        }
        viewGroup.addMessageContentView(view);
    }

    private void drawAtMessage(ICustomMessageViewGroup viewGroup, MessageInfo info, Map<String, Object> customMessage) {
        // The full message text as typed, mention names included, as stored by
        // ChatMessageHandler.handleAtMessage.
        String text = DataUtil.castString(customMessage.get("text"));

        View view = LayoutInflater.from(activity).inflate(R.layout.message_adapter_content_text, null);
        TextView content = view.findViewById(R.id.msg_body_tv);
        if (info.getExtra() != null) {
            FaceManager.handlerEmojiText(content, text, false);
        }
        if (properties.getChatContextFontSize() != 0) {
            content.setTextSize(properties.getChatContextFontSize());
        }

        if (info.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                content.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                content.setTextColor(properties.getLeftChatContentFontColor());
            }
        }
        viewGroup.addMessageContentView(view);
    }
}
