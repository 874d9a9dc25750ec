/*
 * Response for a weekly smart-test report. It holds overall count, correct and duration strings,
 * the user's avatar and nickname, and three separate lists, part1, part2 and part3, of PartBean
 * topic-point results. The three lists share one element type, so the same rendering code can
 * serve any of them. Which list a point lands in is decided by whoever fills the object, not here.
 */
package com.taltaro.module_question.entity;

import java.util.List;

/**
 * Report of a weekly smart test.
 */
public class IntelligentWeeklyReportRep {
    private String count;
    private String correct;
    private String duration;
    private UserInfo userInfo;
    /**
     * Each of the three lists is null until set and independent of the others, so a missing one
     * does not affect the rest.
     */
    private List<PartBean> part1;
    private List<PartBean> part2;
    private List<PartBean> part3;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<PartBean> getPart1() {
        return part1;
    }

    public void setPart1(List<PartBean> part1) {
        this.part1 = part1;
    }

    public List<PartBean> getPart2() {
        return part2;
    }

    public void setPart2(List<PartBean> part2) {
        this.part2 = part2;
    }

    public List<PartBean> getPart3() {
        return part3;
    }

    public void setPart3(List<PartBean> part3) {
        this.part3 = part3;
    }

    /**
     * One topic point in a part, identified by the int siteId. Its count and correct are strings,
     * while diff and tag are ints.
     */
    public static class PartBean {
        private int siteId;
        private String name;
        private String count;
        private String correct;
        /**
         * diff is an int here but a string in IntelligentPointRep.ChildBean.
         */
        private int diff;
        private int tag;

        public int getSiteId() {
            return siteId;
        }

        public void setSiteId(int siteId) {
            this.siteId = siteId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getCorrect() {
            return correct;
        }

        public void setCorrect(String correct) {
            this.correct = correct;
        }

        public int getDiff() {
            return diff;
        }

        public void setDiff(int diff) {
            this.diff = diff;
        }

        public int getTag() {
            return tag;
        }

        public void setTag(int tag) {
            this.tag = tag;
        }
    }

    /**
     * Carries only an avatar url and a nickname, both as plain strings.
     */
    public static class UserInfo {
        private String headimgurl;
        private String nickname;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
