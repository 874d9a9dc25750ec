/*
 * Gathers an int status, a String objectId, String times and nested records for the study center,
 * teacher, user, work time slots, queue and tencent values. All fields are read-only except
 * queueInfo, whose setter lets a caller replace the queue record on an existing instance without
 * rebuilding it. The nested types are separate from the similarly shaped ones in
 * DaYiCreateSolutionRep, so values move between them only field by field.
 */
package com.taltaro.lib_common.entity.dayi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class SolutionQuestionRep implements Serializable {
    private int status;
    private StudyCenter studyCenter;
    private TeacherInfo teacherInfo;
    private String objectId;
    /**
     * A list of WorkTime start and end strings. Nothing here orders the entries or checks that
     * start comes before end.
     */
    private ArrayList<WorkTime> workTime;
    private TencentBean tencent;
    /**
     * startTime, createTime and serverTime are Strings here, whereas DaYiCreateSolutionRep keeps
     * startTime as an int and createTime as a long.
     */
    private String startTime;
    private UserInfo userInfo;
    private String createTime;
    private Queue queueInfo;
    private String serverTime;

    public int getStatus() {
        return status;
    }

    public StudyCenter getStudyCenter() {
        return studyCenter;
    }

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    public String getObjectId() {
        return objectId;
    }

    public ArrayList<WorkTime> getWorkTime() {
        return workTime;
    }

    public TencentBean getTencent() {
        return tencent;
    }

    public String getStartTime() {
        return startTime;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Queue getQueueInfo() {
        return queueInfo;
    }

    /**
     * This is the only setter. It replaces the whole Queue reference, and passing null clears it.
     */
    public void setQueueInfo(Queue queueInfo) {
        this.queueInfo = queueInfo;
    }

    public String getServerTime() {
        return serverTime;
    }

    public static class Queue implements Serializable {
        /**
         * Both counts default to 0 when absent, and nothing checks that number stays within
         * allNum.
         */
        private int allNum;
        private int number;

        public int getAllNum() {
            return allNum;
        }

        public int getNumber() {
            return number;
        }
    }

    public static class TeacherInfo implements Serializable {
        private String teacherId;
        private String teacherImAccount;
        private String avatar;
        private String teacherName;

        public String getTeacherId() {
            return teacherId;
        }

        public String getTeacherImAccount() {
            return teacherImAccount;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTeacherName() {
            return teacherName;
        }
    }

    public static class UserInfo implements Serializable {
        private String headimgurl;
        private String nickname;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }
    }

    public static class WorkTime implements Serializable {
        private String start;
        private String end;

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }
    }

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

    /**
     * Both ids are Strings, unlike the int banId in VideoHlsForStudyReq, so moving banId there
     * needs Integer.parseInt.
     */
    public static class StudyCenter implements Serializable {
        private String powerId;
        private String banId;

        public String getPowerId() {
            return powerId;
        }

        public String getBanId() {
            return banId;
        }
    }
}
