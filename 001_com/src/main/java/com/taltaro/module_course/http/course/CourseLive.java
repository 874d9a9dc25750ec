/*
 * Holds the live-session fields of a course detail. These cover the begin, end and current times,
 * the video name and profile, the live id, a free flag, a subscriber count, a play state and a
 * purchase flag, all with plain accessors. CourseDetail keeps one instance as live, alongside its
 * own classStatus code. Times are plain ints and nothing here compares them. With the sample
 * values beginTime 1111 and endTime 2222, a currentTime of 1500 lies between them, and that check
 * is left to callers.
 */
package com.taltaro.module_course.http.course;

import java.io.Serializable;

/**
 * 课程详情有关直播课的字段
 */
public class CourseLive implements Serializable {

    /**
     * beginTime : 1111
     * endTime : 2222
     * videoName : 直播视频
     * profile : 视频信息
     * liveId : 6
     * isFree : 1
     * subscribeCount : 896
     * playStatus :
     * currentTime : 当前时间
     * isPurchased : 已购买
     */

    private int beginTime;
    private int endTime;
    private String videoName;
    private String profile;
    private int liveId;
    private int isFree;
    private int subscribeCount;
    /**
     * playStatus is an int although the sample above leaves it blank, so an unset value reads as
     * 0.
     */
    private int playStatus;
    private int currentTime;
    /**
     * This purchase flag is separate from CourseDetail.isPurchased, and neither class keeps the
     * two values in step.
     */
    private int isPurchased;

    public int getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public int getLiveId() {
        return liveId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getSubscribeCount() {
        return subscribeCount;
    }

    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }
}
