/*
 * Groups a status, timestamps, String ids and three nested read-only records: Teacher, User and
 * TencentBean. startTime is the only field with a setter. All nested types implement Serializable,
 * so the whole object graph can go through Java serialization.
 */
package com.taltaro.lib_common.entity.dayi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class DaYiCreateSolutionRep implements Serializable {
    private int status;
    /**
     * startTime is an int while createTime is a long, so only createTime can hold values above
     * Integer.MAX_VALUE (2147483647).
     */
    private int startTime;
    private String objectId;
    private Teacher teacherInfo;
    private int isHaveSolution;
    private String s_p_t;
    private String solution_type;
    private TencentBean tencent;
    /**
     * Typed as the nested User class, not UserInfoBean, which declares no fields.
     */
    private User userInfo;
    private long createTime;

    public int getStatus() {
        return status;
    }

    public int getStartTime() {
        return startTime;
    }

    /**
     * This is the only setter, so startTime is the one value callers can replace after the object
     * is built.
     */
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public String getObjectId() {
        return objectId;
    }

    public Teacher getTeacherInfo() {
        return teacherInfo;
    }

    public int getIsHaveSolution() {
        return isHaveSolution;
    }

    public String getS_p_t() {
        return s_p_t;
    }

    public String getSolution_type() {
        return solution_type;
    }

    public TencentBean getTencent() {
        return tencent;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public static class Teacher implements Serializable {
        private String teacherImAccount;
        private String teacherName;
        private String teacherAvatar;
        private String description;
        private String teacherTag;

        public String getTeacherImAccount() {
            return teacherImAccount;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public String getDescription() {
            return description;
        }

        public String getTeacherTag() {
            return teacherTag;
        }
    }

    public static class User implements Serializable {
        private String userName;
        private String userAvatar;

        public String getUserName() {
            return userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }
    }

    /**
     * Has the same shape as SolutionQuestionRep.TencentBean but is a distinct type, so one cannot
     * be assigned to the other. Copying between them has to go field by field.
     */
    public static class TencentBean implements Serializable {
        private String sdkAppID;
        private String identifier;
        private String userSig;

        public String getSdkAppID() {
            return sdkAppID;
        }

        public String getIdentifier() {
            return identifier;
        }

        public String getUserSig() {
            return userSig;
        }
    }

    public static class UserInfoBean implements Serializable {
    }
}
