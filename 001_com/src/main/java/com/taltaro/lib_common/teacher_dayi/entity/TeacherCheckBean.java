package com.taltaro.lib_common.teacher_dayi.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class TeacherCheckBean implements Serializable {
    /**
     * This is an int, not a boolean, and stays 0 when the response doesn't set it.
     */
    private int isTeacher;
    private TencentBean tencent;

    public int getIsTeacher() {
        return isTeacher;
    }

    public TencentBean getTencent() {
        return tencent;
    }

    /**
     * These are the IM login values. Any of them is null when the response leaves it out, so
     * callers check before logging in.
     */
    public static class TencentBean implements Serializable {
        private String sdkAppID;
        private String userSig;
        private String identifier;

        public String getSdkAppID() {
            return sdkAppID;
        }

        public String getUserSig() {
            return userSig;
        }

        public String getIdentifier() {
            return identifier;
        }
    }
}
