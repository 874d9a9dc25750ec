/*
 * One live-session entry with numeric ids, counts, times and status codes alongside a name and a
 * profile string. All numbers are ints, and nothing here enforces ranges or relations between
 * fields.
 */
package com.taltaro.module_question.entity;

public class IntelligentLiveRep {

    /**
     * Unset int fields read as 0, so 0 cannot be told apart from an absent value.
     */
    private int onlineCount;
    /**
     * The times have no unit stated here. An int tops out at 2147483647, which holds current epoch
     * seconds (about 1.7 billion) but not epoch milliseconds (about 1.7 trillion).
     */
    private int currentTime;
    private int endTime;
    /**
     * An int here, while DailyAndMonthEntity keeps its profession id as a String.
     */
    private int professionId;
    private String videoName;
    private int liveId;
    /**
     * Held as an int rather than a boolean, so the meaning of each value is up to the readers.
     */
    private int isFree;
    private String profile;
    /**
     * A status code whose values are not defined here.
     */
    private int playStatus;
    private int subscribeCount;
    private int beginTime;

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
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

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public int getSubscribeCount() {
        return subscribeCount;
    }

    public void setSubscribeCount(int subscribeCount) {
        this.subscribeCount = subscribeCount;
    }

    public int getProfessionId() {
        return professionId;
    }

    public void setProfessionId(int professionId) {
        this.professionId = professionId;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
    }
}
