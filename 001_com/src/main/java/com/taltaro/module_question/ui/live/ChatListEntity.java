/*
 * Row model for the chat list. Its type picks the layout and decides which of msg, leftItem or
 * middleItem the adapter reads, and each constructor fills one of them. An emoticon key set
 * afterwards makes the adapter show that image in place of the message text.
 */
package com.taltaro.module_question.ui.live;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChatListEntity implements MultiItemEntity {
    /**
     * These values are returned by getItemType and each is mapped to a layout in ChatListAdapter.
     */
    public static final int TYPE_MSG_LEFT = 1;
    public static final int TYPE_MSG_RIGHT = 2;
    public static final int TYPE_MSG_TIPS = 3;
    private String imageData; //base64字符串
    private String imageKey; //emoticon的key
    private MsgReceived leftItem;
    private String msg;
    private String middleItem;
    private int type;

    /**
     * For TYPE_MSG_RIGHT rows the adapter reads the msg set here.
     */
    public ChatListEntity(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    /**
     * Always builds a TYPE_MSG_TIPS row, whatever the flag's value.
     */
    public ChatListEntity(boolean tips, String item) {   //第一个参数只是为了区别于ChatListEntity(int type, String msg)
        this.type = TYPE_MSG_TIPS;
        middleItem = item;
    }

    /**
     * For TYPE_MSG_LEFT rows the adapter takes the text and the sender from leftItem.
     */
    public ChatListEntity(int type, MsgReceived leftItem) {
        this.type = type;
        this.leftItem = leftItem;
    }

    public String getImageData() {
        return imageData;
    }

    public void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public MsgReceived getLeftItem() {
        return leftItem;
    }

    public void setLeftItem(MsgReceived leftItem) {
        this.leftItem = leftItem;
    }

    public String getMiddleItem() {
        return middleItem;
    }

    public void setMiddleItem(String middleItem) {
        this.middleItem = middleItem;
    }

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Text and sender of a message from another viewer. A null or empty sender is shown with a
     * fallback label.
     */
    public static class MsgReceived {
        private String msg;
        private String sender;
        public MsgReceived(String msg, String sender) {
            this.msg = msg;
            this.sender = sender;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getSender() {
            return sender;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }
    }
}
