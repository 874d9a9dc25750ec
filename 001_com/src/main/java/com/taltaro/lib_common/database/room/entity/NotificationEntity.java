/*
 * Holds one stored push notice as eight text fields, with a no-argument constructor, an all-fields
 * constructor, and a getter and setter for each field. Nothing is checked, trimmed or parsed, so
 * every value leaves exactly as the text it came in as, and any field may be null. Being
 * Serializable, the whole object can be put into an Intent extra or a Bundle.
 */
package com.taltaro.lib_common.database.room.entity;

import java.io.Serializable;

/**
 * A stored push notice, a row of the Room table "notification" (see NotificationDao_Impl).
 * (Written for the app shell's push jobs.)
 */
public class NotificationEntity implements Serializable {
    /**
     * Nothing here keeps this key unique; duplicate ids are whatever the storing code lets
     * through.
     */
    private String msg_id;
    private String msg_type;
    /**
     * Kept as text, so any ordering by this field compares characters, not time values.
     */
    private String create_time;
    private String default_title;
    private String default_content;
    private String default_url;
    private String activity;
    private String extra;

    public NotificationEntity() {
    }

    /**
     * All arguments are String and positional, so swapping two still compiles. Keep the order
     * msg_id, msg_type, create_time, title, content, url, activity, extra.
     */
    public NotificationEntity(String msg_id, String msg_type, String create_time, String default_title, String default_content, String default_url, String activity, String extra) {
        this.msg_id = msg_id;
        this.msg_type = msg_type;
        this.create_time = create_time;
        this.default_title = default_title;
        this.default_content = default_content;
        this.default_url = default_url;
        this.activity = activity;
        this.extra = extra;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getDefault_title() {
        return default_title;
    }

    public void setDefault_title(String default_title) {
        this.default_title = default_title;
    }

    public String getDefault_content() {
        return default_content;
    }

    public void setDefault_content(String default_content) {
        this.default_content = default_content;
    }

    public String getDefault_url() {
        return default_url;
    }

    public void setDefault_url(String default_url) {
        this.default_url = default_url;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
