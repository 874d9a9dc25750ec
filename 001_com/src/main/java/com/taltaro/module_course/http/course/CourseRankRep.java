/*
 * Read-only ranking data: activity info, a single MyShareBean entry, a current shareList, and
 * History groups that each pair a month string with their own shareList. Only reflection or
 * deserialization fills the fields.
 */
package com.taltaro.module_course.http.course;

import java.io.Serializable;
import java.util.List;

public class CourseRankRep implements Serializable {
    private ActivityInfoBean activityInfo;
    private MyShareBean myShare;
    private List<ShareListBean> shareList;
    private List<History> history;

    public ActivityInfoBean getActivityInfo() {
        return activityInfo;
    }

    public MyShareBean getMyShare() {
        return myShare;
    }

    public List<ShareListBean> getShareList() {
        return shareList;
    }

    public List<History> getHistory() {
        return history;
    }

    public static class ActivityInfoBean implements Serializable {
        private String imgUrl;
        private String title;
        /**
         * An int with no unit fixed here; it reads as 0 when unset.
         */
        private int endTime;

        public String getImgUrl() {
            return imgUrl;
        }

        public String getTitle() {
            return title;
        }

        public int getEndTime() {
            return endTime;
        }
    }

    /**
     * Each month has its own shareList, so the same nickname can appear under several months.
     */
    public static class History implements Serializable {
        private String month;
        private List<ShareListBean> shareList;

        public String getMonth() {
            return month;
        }

        public List<ShareListBean> getShareList() {
            return shareList;
        }
    }

    /**
     * Same four fields as ShareListBean, but a separate type, so a MyShareBean cannot be added to
     * a List<ShareListBean>.
     */
    public static class MyShareBean implements Serializable {
        private String nickname;
        private String headimgurl;
        private int rank;
        private int shareNum;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getRank() {
            return rank;
        }

        public int getShareNum() {
            return shareNum;
        }
    }

    public static class ShareListBean implements Serializable {
        private String nickname;
        private String headimgurl;
        /**
         * rank is stored as received; nothing here checks it against the entry's position in the
         * list.
         */
        private int rank;
        private int shareNum;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public int getRank() {
            return rank;
        }

        public int getShareNum() {
            return shareNum;
        }
    }
}
