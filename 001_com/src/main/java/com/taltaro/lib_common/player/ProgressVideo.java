/*
 * Holds the course id, video id and two second counts for one video's progress upload. The fields
 * have no checks, so zero or negative values pass through as set, and the ids stay 0 until set.
 */
package com.taltaro.lib_common.player;

import java.io.Serializable;

/** One video's progress as uploaded: seconds played this time and the furthest second reached. */
public class ProgressVideo implements Serializable {
    private int courseId;
    private int videoId;
    private int playSecond;
    private int progressSecond;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getPlaySecond() {
        return playSecond;
    }

    public void setPlaySecond(int playSecond) {
        this.playSecond = playSecond;
    }

    public int getProgressSecond() {
        return progressSecond;
    }

    public void setProgressSecond(int progressSecond) {
        this.progressSecond = progressSecond;
    }
}
