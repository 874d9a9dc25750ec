/*
 * Response for one topic-point chapter: an id, a name, two counts, and a child list of ChildBean
 * points. The chapter's counts and each point's diff, doCount, status and correct are all strings.
 * Any sums or ratios built from them must parse the strings first and handle text that is not a
 * number.
 */
package com.taltaro.module_question.entity;

import java.util.List;

/**
 * A topic-point chapter with its points.
 */
public class IntelligentPointRep {
    private int id;
    private String name;
    /**
     * graspCount and siteCount are separate strings, and nothing here keeps graspCount at or below
     * siteCount.
     */
    private String graspCount;
    private String siteCount;
    /**
     * Null until setChild is called, so callers that iterate it should check for null.
     */
    private List<ChildBean> child;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGraspCount() {
        return graspCount;
    }

    public void setGraspCount(String graspCount) {
        this.graspCount = graspCount;
    }

    public String getSiteCount() {
        return siteCount;
    }

    public void setSiteCount(String siteCount) {
        this.siteCount = siteCount;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    /**
     * One point in the chapter. None of its fields refers back to the parent chapter.
     */
    public static class ChildBean {
        private int id;
        private String siteName;
        /**
         * diff is a string here but an int in IntelligentWeeklyReportRep.PartBean, so code
         * handling both must convert.
         */
        private String diff;
        private String doCount;
        private String status;
        private String correct;
        /**
         * tag is the only int besides id among a point's fields, and its values are not
         * interpreted here.
         */
        private int tag;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSiteName() {
            return siteName;
        }

        public void setSiteName(String siteName) {
            this.siteName = siteName;
        }

        public String getDiff() {
            return diff;
        }

        public void setDiff(String diff) {
            this.diff = diff;
        }

        public String getDoCount() {
            return doCount;
        }

        public void setDoCount(String doCount) {
            this.doCount = doCount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCorrect() {
            return correct;
        }

        public void setCorrect(String correct) {
            this.correct = correct;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }
}
