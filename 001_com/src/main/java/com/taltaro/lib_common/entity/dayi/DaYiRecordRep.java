/*
 * Wraps one list of Item records, each with String day, teacher and attach values and an int time,
 * all read-only. Bean and ListBean declare no fields.
 */
package com.taltaro.lib_common.entity.dayi;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class DaYiRecordRep implements Serializable {
    /**
     * getList returns null, not an empty list, when nothing filled it, so iterating without a
     * check throws NullPointerException.
     */
    private List<Item> list;

    public List<Item> getList() {
        return list;
    }

    public static class Item implements Serializable {
        private String dayTime;
        private String teacherAvatar;
        private String teacherName;
        private int time;
        private String fromAttach;

        public String getDayTime() {
            return dayTime;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public int getTime() {
            return time;
        }

        public String getFromAttach() {
            return fromAttach;
        }
    }

    public static class Bean implements Serializable {
    }

    public static class ListBean implements Serializable {
    }
}
