/*
 * Describes one alias or tag operation as a message: an action code from the six constants plus
 * either an alias id or a tag array. The constructor chosen decides which payload is set, and the
 * other stays null, so a receiver must read the field that matches the action. Setters allow
 * changing either payload or the action after creation.
 */
package com.taltaro.lib_common.entity;

/**
 * 推送开关消息处理
 *
 */
public class PushRxBusEntity {
    public static final int ACTION_ALIA_ADD = 1;
    public static final int ACTION_ALIA_DELETE = 2;
    public static final int ACTION_ALIA_BIND = 3;
    public static final int ACTION_TAG_ADD = 4;
    public static final int ACTION_TAG_QUERY = 5;
    public static final int ACTION_TAG_DELETE = 6;

    /**
     * {@link #ACTION_ALIA_ADD} {@link #ACTION_ALIA_DELETE} {@link #ACTION_ALIA_BIND}
     */
    private String aliaId;
    /**
     * {@link #ACTION_TAG_ADD} {@link #ACTION_TAG_QUERY} {@link #ACTION_TAG_DELETE}
     */
    private String[] newTags;
    /**
     * {@link #ACTION_ALIA_ADD} {@link #ACTION_ALIA_DELETE} {@link #ACTION_ALIA_BIND}
     * {@link #ACTION_TAG_ADD} {@link #ACTION_TAG_QUERY} {@link #ACTION_TAG_DELETE}
     */
    private int action;

    /**
     * A bare null second argument matches both constructors and fails to compile; cast it to
     * String or String[].
     */
    public PushRxBusEntity(int action, String aliaId) {
        this.action = action;
        this.aliaId = aliaId;
    }

    /**
     * For example new PushRxBusEntity(ACTION_TAG_ADD, tags) leaves aliaId null.
     */
    public PushRxBusEntity(int action, String[] newTags) {
        this.action = action;
        this.newTags = newTags;
    }

    public String getAliaId() {
        return aliaId;
    }

    public void setAliaId(String aliaId) {
        this.aliaId = aliaId;
    }

    public String[] getNewTags() {
        return newTags;
    }

    public void setNewTags(String[] newTags) {
        this.newTags = newTags;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
