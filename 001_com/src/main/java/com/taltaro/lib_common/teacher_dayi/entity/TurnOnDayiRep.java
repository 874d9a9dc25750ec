/*
 * Carries the auto_reply string from the result of TeacherApi.turnOnDayi; Gson leaves it null when
 * the key is absent.
 */
package com.taltaro.lib_common.teacher_dayi.entity;

import com.google.gson.annotations.SerializedName;

public class TurnOnDayiRep {
    @SerializedName("auto_reply")
    private String autoReply;


    public String getAutoReply() {
        return autoReply;
    }

    public void setAutoReply(String autoReply) {
        this.autoReply = autoReply;
    }
}
