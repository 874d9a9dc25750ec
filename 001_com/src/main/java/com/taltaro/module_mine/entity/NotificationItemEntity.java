/*
 * Wraps one notification for a multi-type list. A type code from 1 to 6 picks the row layout, and
 * each of three constructors stores one payload with the creation time. The payload is parsed
 * extra data, an ErrorReplyRawEntity, or a stored NotificationEntity row. Only the payload given
 * to the chosen constructor is set; the other two stay null until their setters are called.
 */
package com.taltaro.module_mine.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltaro.lib_common.database.room.entity.NotificationEntity;
import com.taltaro.lib_common.entity.NotificationExtraEntity;

public class NotificationItemEntity implements MultiItemEntity {
    public static final int TYPE_URL = 1;
    public static final int TYPE_CONTENT = 2;
    /**
     * There are six codes but three payload kinds, so several codes share a payload. The caller
     * decides which code goes with which constructor.
     */
    public static final int TYPE_ERROR_REPLY = 3;
    public static final int TYPE_LIVE = 4;
    public static final int TYPE_COURSE = 5;
    public static final int TYPE_PRODUCT = 6;

    private int type;
    private String create_time;
    private NotificationExtraEntity extraEntity;
    private ErrorReplyRawEntity errorReplyRawEntity;
    private NotificationEntity notificationEntity;

    public NotificationEntity getNotificationEntity () {
        return notificationEntity;
    }

    public void setNotificationEntity (NotificationEntity notificationEntity) {
        this.notificationEntity = notificationEntity;
    }

    public ErrorReplyRawEntity getErrorReplyRawEntity () {
        return errorReplyRawEntity;
    }

    public void setErrorReplyRawEntity (ErrorReplyRawEntity errorReplyRawEntity) {
        this.errorReplyRawEntity = errorReplyRawEntity;
    }

    public NotificationExtraEntity getExtraEntity () {
        return extraEntity;
    }

    public void setExtraEntity (NotificationExtraEntity extraEntity) {
        this.extraEntity = extraEntity;
    }

    public String getCreate_time () {
        return create_time;
    }

    public void setCreate_time (String create_time) {
        this.create_time = create_time;
    }

    /**
     * The three overloads differ only in the second parameter's type, so a bare null there does
     * not compile without a cast.
     */
    public NotificationItemEntity (int type, NotificationExtraEntity extraEntity, String create_time) {
        this.type = type;
        this.extraEntity = extraEntity;
        this.create_time = create_time;
    }

    public NotificationItemEntity (int type, ErrorReplyRawEntity errorReplyRawEntity, String create_time) {
        this.type = type;
        this.errorReplyRawEntity = errorReplyRawEntity;
        this.create_time = create_time;
    }

    public NotificationItemEntity (int type, NotificationEntity notificationEntity, String create_time) {
        this.type = type;
        this.notificationEntity = notificationEntity;
        this.create_time = create_time;
    }

    @Override
    public int getItemType () {
        return type;
    }
}
