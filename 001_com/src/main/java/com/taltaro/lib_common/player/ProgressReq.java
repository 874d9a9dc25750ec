/*
 * Serializable request that carries a source tag, the last video id, a video type and a list of
 * ProgressVideo entries.
 */
package com.taltaro.lib_common.player;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProgressReq implements Serializable {
    /**
     * Defaults to "app" unless setFrom replaces it.
     */
    private String from = "app";

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getLastVid() {
        return lastVid;
    }

    public void setLastVid(int lastVid) {
        this.lastVid = lastVid;
    }

    public List<ProgressVideo> getVideos() {
        return videos;
    }

    public void setVideos(List<ProgressVideo> videos) {
        this.videos = videos;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    private int videoType;
    private int lastVid;
    /**
     * Starts as an empty list, and setVideos replaces it with whatever list it is given.
     */
    private List<ProgressVideo> videos = new ArrayList<>();
}
