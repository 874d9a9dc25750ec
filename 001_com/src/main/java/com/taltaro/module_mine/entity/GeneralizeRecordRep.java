/*
 * Holds a promotion-record response: recordList of RecordBean entries, each of which may carry one
 * CourseInfoBean. There is only plain get and set access with no checks, so every value is
 * whatever was set, or the Java default. CourseInfoBean is the only one of these types that is
 * Serializable, so it is the only one that can travel in an Intent or Bundle as a Serializable
 * extra.
 */
package com.taltaro.module_mine.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Promotion records (G/generalize_record).
 */
public class GeneralizeRecordRep {
    /**
     * Null until set; callers iterating it must allow for that.
     */
    private List<RecordBean> recordList;

    public List<RecordBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordBean> recordList) {
        this.recordList = recordList;
    }

    /**
     * One entry of recordList; object fields are null and int fields are 0 until set.
     */
    public static class RecordBean {
        private String nickname;
        private String headimgurl;
        private String inviteTime;
        /**
         * expireTime, isPurchased and rewardCash are ints, so an unset value reads as 0 and can't
         * be told apart from a real 0.
         */
        private int expireTime;
        private int isPurchased;
        private int rewardCash;
        private String toplimitDesc;
        /**
         * Null until set, so code that reads the course behind a record must check it first.
         */
        private CourseInfoBean courseInfo;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getInviteTime() {
            return inviteTime;
        }

        public void setInviteTime(String inviteTime) {
            this.inviteTime = inviteTime;
        }

        public int getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(int expireTime) {
            this.expireTime = expireTime;
        }

        public int getIsPurchased() {
            return isPurchased;
        }

        public void setIsPurchased(int isPurchased) {
            this.isPurchased = isPurchased;
        }

        public int getRewardCash() {
            return rewardCash;
        }

        public void setRewardCash(int rewardCash) {
            this.rewardCash = rewardCash;
        }

        public String getToplimitDesc() {
            return toplimitDesc;
        }

        public void setToplimitDesc(String toplimitDesc) {
            this.toplimitDesc = toplimitDesc;
        }

        public CourseInfoBean getCourseInfo() {
            return courseInfo;
        }

        public void setCourseInfo(CourseInfoBean courseInfo) {
            this.courseInfo = courseInfo;
        }
    }

    /**
     * Serializable while RecordBean is not; its own fields are all Strings and ints, so they
     * serialize with it.
     */
    public static class CourseInfoBean implements Serializable {
        private String nickname;
        private String headimgurl;
        private String body;
        /**
         * An int, so an unset fee reads as 0.
         */
        private int totalFee;
        private String buyTime;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public int getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(int totalFee) {
            this.totalFee = totalFee;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }
    }
}
