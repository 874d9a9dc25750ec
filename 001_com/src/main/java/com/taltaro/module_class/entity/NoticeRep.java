package com.taltaro.module_class.entity;

import java.util.List;

/**
 * One page of class notices; total is the count over all pages.
 */
public class NoticeRep {

    /**
     * Counts every page, not just list. Compare it with the items loaded so far to see whether
     * more pages remain.
     */
    public int total;
    public List<Notice> list;

    public static class Notice {
        public String title;
        public String content;
        public String createTime;
    }
}
