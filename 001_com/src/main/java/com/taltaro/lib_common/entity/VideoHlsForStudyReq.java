/*
 * Bundles three int ids and a String key, each with a getter and setter that store the value as
 * given.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class VideoHlsForStudyReq implements Serializable {
    /**
     * The int ids default to 0 and the setters accept any int. An unset id therefore reads back as
     * 0, which the getters cannot tell apart from a real 0.
     */
    private int videoId;
    private int banId;
    private int taskId;
    private String key;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getBanId() {
        return banId;
    }

    public void setBanId(int banId) {
        this.banId = banId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
