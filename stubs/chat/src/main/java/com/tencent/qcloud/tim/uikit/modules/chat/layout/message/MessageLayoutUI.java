// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the message list's look (avatars, bubbles, text).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MessageLayoutUI extends RecyclerView {

    /** Shared look of message rows; 0 or null means "use the default". */
    public static class Properties {
        private static final Properties INSTANCE = new Properties();
        private int avatarRadius;
        private Drawable leftBubble;
        private Drawable rightBubble;
        /**
         * No setter here changes text size or colours, so rows keep 15 sp black text; TUIKit's
         * MessageLayoutUI has setters for them.
         */
        private int chatContextFontSize;
        private int leftChatContentFontColor;
        private int rightChatContentFontColor;

        public static Properties getInstance() {
            return INSTANCE;
        }

        public int getAvatarRadius() {
            return avatarRadius;
        }

        public Drawable getLeftBubble() {
            return leftBubble;
        }

        public Drawable getRightBubble() {
            return rightBubble;
        }

        /** Message text size in sp. */
        public int getChatContextFontSize() {
            return chatContextFontSize;
        }

        public int getLeftChatContentFontColor() {
            return leftChatContentFontColor;
        }

        public int getRightChatContentFontColor() {
            return rightChatContentFontColor;
        }
    }

    protected final Properties properties = Properties.getInstance();

    public MessageLayoutUI(Context context) {
        super(context);
    }

    public MessageLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageLayoutUI(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Corner radius of avatars in dp. */
    public void setAvatarRadius(int radius) {
        properties.avatarRadius = radius;
    }

    /** Background of the other party's bubbles. */
    public void setLeftBubble(Drawable bubble) {
        properties.leftBubble = bubble;
    }

    /** Background of one's own bubbles. */
    public void setRightBubble(Drawable bubble) {
        properties.rightBubble = bubble;
    }
}
