// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the chat input bar, a text field and a send button built
// in code. The send button hands a text message to the MessageHandler. This stand-in has no emoji panel and
// no file action (the app turns both off).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

public class InputLayout extends LinearLayout {
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    private final EditText inputText;
    private MessageHandler messageHandler;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFF6F6F6);
        int pad = ScreenUtil.getPxByDp(6);
        setPadding(pad, pad, pad, pad);
        inputText = new EditText(context);
        inputText.setMaxLines(4);
        inputText.setBackgroundColor(Color.WHITE);
        inputText.setPadding(pad, pad, pad, pad);
        addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = inputText.getText().toString();
            if (text.trim().isEmpty() || messageHandler == null) return;
            messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            inputText.setText("");
        });
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputText() {
        return inputText;
    }

    public void setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
    }

    /** There is no file action in this input bar; nothing to hide. */
    public void disableSendFileAction(boolean disable) {
    }

    /** There is no emoji panel in this input bar; nothing to hide. */
    public void disableEmojiInput(boolean disable) {
    }
}
