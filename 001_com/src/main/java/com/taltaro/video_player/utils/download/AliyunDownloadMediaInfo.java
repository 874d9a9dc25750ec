/*
 * Mutable record of one queued download, read and written only through plain getters and setters
 * with no checks. A new item starts at Status Idle with progress and size at 0; the setters store
 * whatever they are given, so the code driving the queue decides the order in which Status values
 * are set.
 */
package com.taltaro.video_player.utils.download;

import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidSts;

/**
 * One video in the download queue: its vid and credentials, the track being fetched, where the file
 * goes, and how far it got.
 */
public class AliyunDownloadMediaInfo {
    /**
     * The enum carries no transitions of its own; every change comes from outside through
     * setStatus.
     */
    public enum Status { Idle, Prepare, Wait, Start, Stop, Complete, Error, Delete, File }

    private String vid;
    private String title;
    private String savePath;
    /**
     * Stays Idle until setStatus is first called.
     */
    private Status status = Status.Idle;
    private int progress;
    private long size;
    private VidSts vidSts;
    private TrackInfo trackInfo;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public VidSts getVidSts() {
        return vidSts;
    }

    public void setVidSts(VidSts vidSts) {
        this.vidSts = vidSts;
    }

    public TrackInfo getTrackInfo() {
        return trackInfo;
    }

    public void setTrackInfo(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }
}
