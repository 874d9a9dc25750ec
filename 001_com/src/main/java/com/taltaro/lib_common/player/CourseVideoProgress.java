package com.taltaro.lib_common.player;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A course's watch progress from the server: the last video and each video's seconds. */
public class CourseVideoProgress implements Serializable {
    private int lastVid;
    /**
     * Deserialization can still set this to null; getVideos replaces null.
     */
    private List<VideoBean> videos = new ArrayList<>();

    public int getLastVid() {
        return lastVid;
    }

    public void setVideos(List<VideoBean> videos) {
        this.videos = videos;
    }

    public List<VideoBean> getVideos() {
        // A null list becomes an empty one, so callers can iterate without a check.
        if (videos == null) videos = new ArrayList<>();
        return videos;
    }

    /**
     * vid and c have setters but s has none, so s keeps the value parsed from the server.
     */
    public static class VideoBean implements Serializable {
        /** Video id. */
        private int vid;
        /** Seconds watched up to. */
        private int s;
        /** How many times the video was played to the end. */
        private int c;

        public int getVid() {
            return vid;
        }

        public int getS() {
            return s;
        }

        public int getC() {
            return c;
        }

        public void setVid(int vid) {
            this.vid = vid;
        }

        public void setC(int c) {
            this.c = c;
        }
    }
}
