/*
 * Holds a list of RewardListBean bonus records, each with a number string, int amount, times, a
 * status, a nickname, headimgurl and a body text. The status arrives both as an int code and as
 * ready text in statusDesc; the two are stored independently, so nothing here keeps them in step.
 * The list is null until set.
 */
package com.taltaro.module_mine.entity;

import java.util.List;

/**
 * Bonus records (G/reward_record).
 */
public class GeneralizeRewardRecordRep {
    /**
     * Null until set; callers must check it before iterating.
     */
    private List<RewardListBean> rewardList;

    public List<RewardListBean> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<RewardListBean> rewardList) {
        this.rewardList = rewardList;
    }

    public static class RewardListBean {
        private String rewardNo;
        /**
         * An int with no unit given here; display formatting is left to the caller.
         */
        private int rewardCash;
        private String rewardTime;
        private String yjTxTime;
        /**
         * Read this for branching and statusDesc for display; this class does not derive one from
         * the other.
         */
        private int status;
        private String statusDesc;
        private String nickname;
        /**
         * Image address kept as given; this class does not resolve it to a full URL.
         */
        private String headimgurl;
        private String body;

        public String getRewardNo() {
            return rewardNo;
        }

        public void setRewardNo(String rewardNo) {
            this.rewardNo = rewardNo;
        }

        public int getRewardCash() {
            return rewardCash;
        }

        public void setRewardCash(int rewardCash) {
            this.rewardCash = rewardCash;
        }

        public String getRewardTime() {
            return rewardTime;
        }

        public void setRewardTime(String rewardTime) {
            this.rewardTime = rewardTime;
        }

        public String getYjTxTime() {
            return yjTxTime;
        }

        public void setYjTxTime(String yjTxTime) {
            this.yjTxTime = yjTxTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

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
    }
}
