// Stand-in for the Aliyun player SDK's com.aliyun.player.nativeclass.MediaInfo: what prepare()
// learned about a source (title, id, duration, tracks).
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {
    private String videoId;
    private String title;
    private String coverUrl;
    private int duration;
    private final List<TrackInfo> trackInfos = new ArrayList<>();

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Nothing sets coverUrl here, so this returns null; the SDK fills it for VOD sources.
     */
    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }
}
