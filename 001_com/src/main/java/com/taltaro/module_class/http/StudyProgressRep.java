/*
 * Response data of ClassApi's queryStudyVideoProgress for one video: the last listen time as a
 * string, plus progress seconds, play seconds and the video id as ints, each reading 0 when never
 * set.
 */
package com.taltaro.module_class.http;

public class StudyProgressRep {

    private String lastListenTime;
    private int progressSecond;
    private int playSecond;
    private int videoId;

    public String getLastListenTime() {
        return lastListenTime;
    }

    public void setLastListenTime(String lastListenTime) {
        this.lastListenTime = lastListenTime;
    }

    public int getProgressSecond() {
        return progressSecond;
    }

    public void setProgressSecond(int progressSecond) {
        this.progressSecond = progressSecond;
    }

    public int getPlaySecond() {
        return playSecond;
    }

    public void setPlaySecond(int playSecond) {
        this.playSecond = playSecond;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
