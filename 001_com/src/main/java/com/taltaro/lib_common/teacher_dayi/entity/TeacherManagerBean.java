/*
 * Models the payload of TeacherApi.fetchTeacherManager, which Gson fills field by field through
 * the @SerializedName keys. The top level splits conversations into three lists, wait_list,
 * now_list and end_list, each with its own element type, plus one work_time object for the
 * schedule. The element types share user, subject and attachment keys but not their Java types:
 * system_time is Integer on the list elements, String in WorkTimeBean and int in StudentInfoBean.
 * Likewise, start_time is a String in NowListBean and EndListBean but an int in StudentInfoBean,
 * so values copied between these types need conversion.
 */
package com.taltaro.lib_common.teacher_dayi.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherManagerBean {
    /**
     * Any of the four top-level fields stays null when its key is missing from the JSON, because
     * Gson does not substitute an empty list, so callers iterating waitList, nowList or endList
     * must check for null first.
     */
    @SerializedName("wait_list")
    private List<WaitListBean> waitList;
    /**
     * Elements are NowListBean, the only element type that carries client-side unread state
     * alongside the server keys.
     */
    @SerializedName("now_list")
    private List<NowListBean> nowList;
    /**
     * EndListBean is the only element type with all_time and end_time, and the only one without
     * product_name and timeliness.
     */
    @SerializedName("end_list")
    private List<EndListBean> endList;
    /**
     * A single object rather than a list; its own system_time is a String, unlike the Integer
     * system_time on the list elements.
     */
    @SerializedName("work_time")
    private WorkTimeBean workTime;

    /**
     * Returns the list Gson built, not a copy, so changes made through it are seen by every holder
     * of this bean.
     */
    public List<WaitListBean> getWaitList() {
        return waitList;
    }

    /**
     * Stores the given reference as it is, including null, without copying it.
     */
    public void setWaitList(List<WaitListBean> waitList) {
        this.waitList = waitList;
    }

    public List<NowListBean> getNowList() {
        return nowList;
    }

    public void setNowList(List<NowListBean> nowList) {
        this.nowList = nowList;
    }

    public List<EndListBean> getEndList() {
        return endList;
    }

    public void setEndList(List<EndListBean> endList) {
        this.endList = endList;
    }

    public WorkTimeBean getWorkTime() {
        return workTime;
    }

    public void setWorkTime(WorkTimeBean workTime) {
        this.workTime = workTime;
    }

    /**
     * Keeps day_time and system_time as raw strings, so no date or time parsing happens here and
     * the server's format reaches callers unchanged. Its day_time is a String, while day_time in
     * TeacherPaibanBean.ServiceTimeBean is an object with start and end, so the two cannot share a
     * type.
     */
    public static class WorkTimeBean {
        @SerializedName("day_time")
        private String dayTime;
        @SerializedName("system_time")
        private String systemTime;
        /**
         * Elements are TimeSlotBean, the same type used by TeacherPaibanBean's service and leave
         * entries.
         */
        @SerializedName("time_list")
        private List<TimeSlotBean> timeList;

        public String getDayTime() {
            return dayTime;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        public List<TimeSlotBean> getTimeList() {
            return timeList;
        }

        public void setTimeList(List<TimeSlotBean> timeList) {
            this.timeList = timeList;
        }

        public String getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(String systemTime) {
            this.systemTime = systemTime;
        }

    }

    /**
     * One finished conversation; all_time and end_time are the only duration and end keys among
     * the three element types.
     */
    public static class EndListBean {
        @SerializedName("user_avatar")
        private String userAvatar;
        @SerializedName("user_im_account")
        private String userImAccount;
        @SerializedName("user_name")
        private String userName;
        /**
         * Boxed Integer: null when the key is absent, and unboxing it then, as in int t =
         * getAllTime(), throws NullPointerException.
         */
        @SerializedName("all_time")
        private Integer allTime;
        @SerializedName("system_time")
        private Integer systemTime;
        @SerializedName("object_id")
        private String objectId;
        @SerializedName("subject_name")
        private String subjectName;
        /**
         * start_time and end_time are held as strings; a JSON number in these keys is still
         * accepted because Gson's String adapter reads a number as its text, so 1600 becomes
         * "1600".
         */
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("course_attach")
        private String courseAttach;
        @SerializedName("exam_attach")
        private String examAttach;

        /**
         * Gson binds this through the field sPt by reflection, so the unusual accessor names
         * getsPt and setsPt do not affect the JSON mapping, and renaming the field keeps the
         * mapping as long as the annotation stays.
         */
        @SerializedName("s_p_t")
        private String sPt;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserImAccount() {
            return userImAccount;
        }

        public void setUserImAccount(String userImAccount) {
            this.userImAccount = userImAccount;
        }

        public Integer getAllTime() {
            return allTime;
        }

        public void setAllTime(Integer allTime) {
            this.allTime = allTime;
        }

        public Integer getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(Integer systemTime) {
            this.systemTime = systemTime;
        }

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCourseAttach() {
            return courseAttach;
        }

        public void setCourseAttach(String courseAttach) {
            this.courseAttach = courseAttach;
        }

        public String getExamAttach() {
            return examAttach;
        }

        public void setExamAttach(String examAttach) {
            this.examAttach = examAttach;
        }

        public String getsPt() {
            return sPt;
        }

        public void setsPt(String sPt) {
            this.sPt = sPt;
        }
    }

    /**
     * One active conversation: the server keys plus two fields, unReadCounter and lastUnReadMsg,
     * that carry unread state.
     */
    public static class NowListBean {
        @SerializedName("user_avatar")
        private String userAvatar;
        @SerializedName("user_im_account")
        private String userImAccount;
        @SerializedName("user_name")
        private String userName;
        @SerializedName("start_time")
        private String startTime;
        /**
         * The same null rule as EndListBean.allTime applies: check for null before unboxing.
         */
        @SerializedName("system_time")
        private Integer systemTime;
        @SerializedName("object_id")
        private String objectId;
        @SerializedName("subject_name")
        private String subjectName;
        private int unReadCounter;
        /**
         * Likewise bound by its field name under default naming, and null until it is set.
         */
        private String lastUnReadMsg;
        @SerializedName("course_attach")
        private String courseAttach;
        @SerializedName("exam_attach")
        private String examAttach;
        @SerializedName("s_p_t")
        private String sPt;
        @SerializedName("product_name")
        private String productName;
        /**
         * Kept as a String and not interpreted anywhere in this class.
         */
        @SerializedName("timeliness")
        private String timeliness;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getTimeliness() {
            return timeliness;
        }

        public void setTimeliness(String timeliness) {
            this.timeliness = timeliness;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserImAccount() {
            return userImAccount;
        }

        public void setUserImAccount(String userImAccount) {
            this.userImAccount = userImAccount;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public Integer getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(Integer systemTime) {
            this.systemTime = systemTime;
        }

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        /**
         * Returns a primitive, so callers never see null here, unlike getSystemTime.
         */
        public int getUnReadCounter() {
            return unReadCounter;
        }

        public void setUnReadCounter(int unReadCounter) {
            this.unReadCounter = unReadCounter;
        }

        public String getLastUnReadMsg() {
            return lastUnReadMsg;
        }

        public void setLastUnReadMsg(String lastUnReadMsg) {
            this.lastUnReadMsg = lastUnReadMsg;
        }

        public String getCourseAttach() {
            return courseAttach;
        }

        public void setCourseAttach(String courseAttach) {
            this.courseAttach = courseAttach;
        }

        public String getExamAttach() {
            return examAttach;
        }

        public void setExamAttach(String examAttach) {
            this.examAttach = examAttach;
        }

        public String getsPt() {
            return sPt;
        }

        public void setsPt(String sPt) {
            this.sPt = sPt;
        }
    }

    /**
     * One waiting conversation; it has wait_time instead of start_time, and no end keys.
     */
    public static class WaitListBean {
        @SerializedName("user_avatar")
        private String userAvatar;
        @SerializedName("user_im_account")
        private String userImAccount;
        @SerializedName("user_name")
        private String userName;
        /**
         * Integer, so a missing wait_time gives null rather than 0; any arithmetic on waitTime or
         * systemTime must check for null first, since unboxing null throws NullPointerException.
         */
        @SerializedName("wait_time")
        private Integer waitTime;
        @SerializedName("system_time")
        private Integer systemTime;
        @SerializedName("subject_name")
        private String subjectName;
        @SerializedName("object_id")
        private String objectId;
        @SerializedName("course_attach")
        private String courseAttach;
        @SerializedName("exam_attach")
        private String examAttach;
        @SerializedName("s_p_t")
        private String sPt;
        @SerializedName("product_name")
        private String productName;
        @SerializedName("timeliness")
        private String timeliness;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getTimeliness() {
            return timeliness;
        }

        public void setTimeliness(String timeliness) {
            this.timeliness = timeliness;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public String getUserImAccount() {
            return userImAccount;
        }

        public void setUserImAccount(String userImAccount) {
            this.userImAccount = userImAccount;
        }

        public Integer getWaitTime() {
            return waitTime;
        }

        public void setWaitTime(Integer waitTime) {
            this.waitTime = waitTime;
        }

        public Integer getSystemTime() {
            return systemTime;
        }

        public void setSystemTime(Integer systemTime) {
            this.systemTime = systemTime;
        }

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getCourseAttach() {
            return courseAttach;
        }

        public void setCourseAttach(String courseAttach) {
            this.courseAttach = courseAttach;
        }

        public String getExamAttach() {
            return examAttach;
        }

        public void setExamAttach(String examAttach) {
            this.examAttach = examAttach;
        }

        public String getsPt() {
            return sPt;
        }

        public void setsPt(String sPt) {
            this.sPt = sPt;
        }
    }
}
