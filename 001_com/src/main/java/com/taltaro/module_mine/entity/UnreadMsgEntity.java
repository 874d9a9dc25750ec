/*
 * Holds a single int count, which stays 0 until set.
 */
package com.taltaro.module_mine.entity;

/**
 * Unread message counts (/storage/comment/unread_messages).
 */
public class UnreadMsgEntity {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
