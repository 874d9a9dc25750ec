/*
 * Wraps a single read-only Teacher record of four Strings. Nothing assigns teacher, so getTeacher
 * returns null on an instance built with new, and callers must check it before reading nested
 * values.
 */
package com.taltaro.lib_common.entity.dayi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class DaYiKeFuTeacherRep implements Serializable {
    private Teacher teacher;

    public Teacher getTeacher() {
        return teacher;
    }

    public static class Teacher implements Serializable {
        private String headimgurl;
        private String desc;
        private String nickname;
        private String enterpriseWxUrl;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getDesc() {
            return desc;
        }

        public String getNickname() {
            return nickname;
        }

        public String getEnterpriseWxUrl() {
            return enterpriseWxUrl;
        }
    }
}
