/*
 * Holds a list of reply entries, each with comment text, nickname, avatar URL, counters and
 * several string keys, exposed through getters only.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class ReplyEntity implements Serializable {
    /**
     * getList returns this same list, so a caller that filters it in place changes the data every
     * other holder sees.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private int ctype;
        /**
         * time and count are ints, so each tops out at 2,147,483,647 and reads 0 when never set,
         * which cannot be told apart from an explicit zero.
         */
        private int time;
        private String comment;
        private String nickname;
        private int count;
        private String headimgurl;
        private String ukey;
        /**
         * Spelled in snake_case unlike its neighbours, and its getter keeps that spelling as
         * getRoot_object_id.
         */
        private String root_object_id;
        private String raw;

        public int getCtype() {
            return ctype;
        }

        public int getTime() {
            return time;
        }

        public String getComment() {
            return comment;
        }

        public String getNickname() {
            return nickname;
        }

        public int getCount() {
            return count;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getUkey() {
            return ukey;
        }

        public String getRoot_object_id() {
            return root_object_id;
        }

        public String getRaw() {
            return raw;
        }
    }

    public static class Bean implements Serializable {
    }
}
