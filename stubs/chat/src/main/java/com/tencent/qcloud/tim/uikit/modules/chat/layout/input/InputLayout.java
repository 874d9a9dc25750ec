// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the chat input bar built in code: a text field and a send
// button (children 0 and 1), a voice switch with a hold-to-talk button, and an image action. Each hands its
// message to the MessageHandler: text, a voice recording (AudioPlayer; one shorter than a second is dropped)
// or an image picked with the system picker (ACTION_GET_CONTENT, through the activity's result
// registry). This stand-in has no emoji panel and no file action (the app turns both off).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tencent.qcloud.tim.uikit.component.AudioPlayer;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class InputLayout extends LinearLayout {
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    private final EditText inputText;
    private MessageHandler messageHandler;
    /** Shortest voice message sent, in milliseconds. */
    private static final int MIN_RECORD_TIME = 1000;
    private boolean recordCancelled;

    public InputLayout(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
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

        Button talk = new Button(context);
        talk.setText("按住说话");
        talk.setVisibility(GONE);
        talk.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                recordCancelled = false;
                AudioPlayer.getInstance().startRecord(this::recordComplete);
            } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
                recordCancelled = e.getAction() == MotionEvent.ACTION_CANCEL;
                AudioPlayer.getInstance().stopRecord();
            }
            return true;
        });
        addView(talk, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button voice = new Button(context);
        voice.setText("语音");
        voice.setOnClickListener(v -> {
            boolean toVoice = talk.getVisibility() != VISIBLE;
            talk.setVisibility(toVoice ? VISIBLE : GONE);
            inputText.setVisibility(toVoice ? GONE : VISIBLE);
            send.setVisibility(toVoice ? GONE : VISIBLE);
            voice.setText(toVoice ? "键盘" : "语音");
        });
        addView(voice, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        Button image = new Button(context);
        image.setText("图片");
        image.setOnClickListener(v -> pickImage());
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void recordComplete(Boolean success) {
        int duration = AudioPlayer.getInstance().getDuration();
        if (!Boolean.TRUE.equals(success) || recordCancelled || duration < MIN_RECORD_TIME || messageHandler == null) return;
        messageHandler.sendMessage(MessageInfoUtil.buildAudioMessage(AudioPlayer.getInstance().getPath(), duration));
    }

    /** Opens the system image picker; the picked image is sent as an image message. */
    private void pickImage() {
        Context c = getContext();
        while (!(c instanceof ComponentActivity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof ComponentActivity)) return;
        ComponentActivity activity = (ComponentActivity) c;
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        launcher[0] = activity.getActivityResultRegistry().register("input_image_" + System.identityHashCode(this),
                new ActivityResultContracts.GetContent(), uri -> {
                    launcher[0].unregister();
                    File file = uri == null ? null : localCopy(uri);
                    if (file != null && messageHandler != null) {
                        messageHandler.sendMessage(MessageInfoUtil.buildImageMessage(Uri.fromFile(file), true));
                    }
                });
        ((ActivityResultLauncher<String>) launcher[0]).launch("image/*");
    }

    /** The picked image as a local file: a file uri as it is, a content uri copied into the cache. */
    private File localCopy(Uri uri) {
        if ("file".equals(uri.getScheme())) return new File(uri.getPath());
        File file = new File(getContext().getCacheDir(), "picked_" + System.currentTimeMillis());
        try (InputStream in = getContext().getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; in != null && (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return file;
        } catch (Exception e) {
            return null;
        }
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
