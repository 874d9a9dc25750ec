package com.taltaro.lib_common.teacher_dayi.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class TeacherInfoBean implements Serializable {
    /**
     * There are only getters, so values come from deserialization alone and any of them may be
     * null.
     */
    private String teacherAvatar;
    private String teacherName;
    private String teacherNickname;
    private String subjectString;

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherNickname() {
        return teacherNickname;
    }

    public String getSubjectString() {
        return subjectString;
    }
}
