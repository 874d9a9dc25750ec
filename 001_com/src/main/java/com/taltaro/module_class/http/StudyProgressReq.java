/*
 * Request body that ClassApi's uploadStudyVideoProgress posts for one video, carrying progress
 * seconds, play seconds and the video id.
 */
package com.taltaro.module_class.http;

public class StudyProgressReq {

    private int progressSecond;
    private int playSecond;
    private int videoId;
    /**
     * Preset to app, so every new instance reports that source unless setFrom changes it.
     */
    private String from = "app";

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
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
