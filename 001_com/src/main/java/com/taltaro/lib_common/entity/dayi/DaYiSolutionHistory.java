/*
 * Wraps a list of Bean records. Each holds question and reply text, status values, user and
 * teacher names and avatars, and two loosely typed collections, all read-only. ListBean declares
 * no fields.
 */
package com.taltaro.lib_common.entity.dayi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class DaYiSolutionHistory implements Serializable {
    private ArrayList<Bean> list;

    public ArrayList<Bean> getList() {
        return list;
    }

    public static class Bean implements Serializable {
        private String questionInfo;
        /**
         * createTime is a String here but a long in DaYiCreateSolutionRep, so comparing the two
         * needs parsing.
         */
        private String createTime;
        private int status;
        private String s_p_t;
        private String objectId;
        private int oldVersion;
        /**
         * Each entry is a map with Object values, so callers must cast, and a wrong cast throws
         * ClassCastException at the point of use.
         */
        private List<HashMap<String, Object>> addQuestions;
        private String userName;
        private String userAvatar;
        private String teacherName;
        private String teacherAvatar;
        /**
         * Elements are typed Object, so the list may hold any type and each element needs a type
         * check before use.
         */
        private ArrayList<Object> imgUrl;
        private String replyInfo;

        public String getQuestionInfo() {
            return questionInfo;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getStatus() {
            return status;
        }

        public String getS_p_t() {
            return s_p_t;
        }

        public String getObjectId() {
            return objectId;
        }

        public int getOldVersion() {
            return oldVersion;
        }

        public List<HashMap<String, Object>> getAddQuestions() {
            return addQuestions;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public ArrayList<Object> getImgUrl() {
            return imgUrl;
        }

        public String getReplyInfo() {
            return replyInfo;
        }
    }

    public static class ListBean implements Serializable {
    }
}
