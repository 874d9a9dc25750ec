/*
 * Holds one student's session data as Gson reads it from snake_case JSON keys, with one getter and
 * setter per field and no checks. Its keys overlap the list elements of TeacherManagerBean, but
 * start_time and system_time are primitive ints here.
 */
package com.taltaro.lib_common.teacher_dayi.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with only String and int fields, so Java serialization writes the whole object, for
 * example when it is put into an Intent extra or a Bundle.
 */
public class StudentInfoBean implements Serializable {
    @SerializedName("user_avatar")
    private String userAvatar;
    @SerializedName("user_im_account")
    private String userImAccount;
    @SerializedName("user_name")
    private String userName;
    @SerializedName("object_id")
    private String objectId;
    /**
     * Primitive ints: a missing key leaves 0, and a JSON value outside the int range or with a
     * fraction makes Gson fail the whole parse rather than truncate it.
     */
    @SerializedName("start_time")
    private int startTime;
    @SerializedName("system_time")
    private int systemTime;
    @SerializedName("course_attach")
    private String courseAttach;
    @SerializedName("exam_attach")
    private String examAttach;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserImAccount() {
        return userImAccount;
    }

    public void setUserImAccount(String userImAccount) {
        this.userImAccount = userImAccount;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(int systemTime) {
        this.systemTime = systemTime;
    }

    public String getCourseAttach() {
        return courseAttach;
    }

    public void setCourseAttach(String courseAttach) {
        this.courseAttach = courseAttach;
    }

    public String getExamAttach() {
        return examAttach;
    }

    public void setExamAttach(String examAttach) {
        this.examAttach = examAttach;
    }
}
