/*
 * Wraps a list of DataBean entries, each a content text paired with a content_date string; nothing
 * here parses the date, sorts the entries or checks the list for null.
 */
package com.taltaro.module_mine.entity;

import java.util.List;

/**
 * Course updates of one profession (A/course_update).
 */
public class CourseUpdateEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String content;
        /**
         * Kept as a plain string, so any ordering or formatting by date is left to the caller.
         */
        private String content_date;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent_date() {
            return content_date;
        }

        public void setContent_date(String content_date) {
            this.content_date = content_date;
        }
    }
}
