/*
 * Response data of ClassApi's queryStudyVideoInfo: a list of videos, the task's own video, and int
 * switches, plus a domains value of open type. The nested Video class serves both the list items
 * and taskInfo. The outer class and Video both implement Serializable. Fields with initializers
 * keep those values when the response omits their keys, because Gson calls the implicit
 * no-argument constructor.
 */
package com.taltaro.module_class.http;

import com.google.gson.annotations.SerializedName;
import com.taltaro.lib_common.entity.NotExistObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 描述 接口返回的内容数据
 */
public class StudyVideoRep implements Serializable {

    @SerializedName("videoPlay")
    private ArrayList<Video> videoPlay;
    @SerializedName("taskInfo")
    private Video taskInfo;
    private int isVoicePlay;
    /**
     * Starts as a NotExistObject instead of null; typed as Object, under Gson it takes the JSON
     * value's own shape, such as a map for a JSON object.
     */
    private Object domains = new NotExistObject();//域名
    /**
     * Defaults to 1, so an absent key reads as 1, while isVoicePlay has no initializer and reads 0
     * in the same case.
     */
    private int isPicturePlay = 1;
    /**
     * This is the only field mapped to a snake-case key; its 0 default stays when the key is
     * absent.
     */
    @SerializedName("is_picture_play_android11")
    private int isPicturePlayAndroid11 = 0;
    public Object getDomains() {
        return domains;
    }

    public void setDomains(Object domains) {
        this.domains = domains;
    }

    public int getIsPicturePlay() {
        return isPicturePlay;
    }

    public void setIsPicturePlay(int isPicturePlay) {
        this.isPicturePlay = isPicturePlay;
    }

    public int getIsPicturePlayAndroid11() {
        return isPicturePlayAndroid11;
    }

    public void setIsPicturePlayAndroid11(int isPicturePlayAndroid11) {
        this.isPicturePlayAndroid11 = isPicturePlayAndroid11;
    }

    public ArrayList<Video> getVideoPlay() {
        return videoPlay;
    }

    public void setVideoPlay(ArrayList<Video> videoPlay) {
        this.videoPlay = videoPlay;
    }

    public Video getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(Video taskInfo) {
        this.taskInfo = taskInfo;
    }

    public int getIsVoicePlay() {
        return isVoicePlay;
    }

    public void setIsVoicePlay(int isVoicePlay) {
        this.isVoicePlay = isVoicePlay;
    }

    /**
     * Video stores its fields as sent: videoId and startProgress are ints that default to 0, while
     * taskId, duration and dayTime are strings and stay null when the JSON lacks them.
     */
    public static class Video implements Serializable {

        private int videoId;            // 视频ID
        private String taskId;          // 任务ID
        private String subtitle;        // 视频标题
        private String sectionName;     // 课节名称
        private String dayTime;
        private String duration;        // 视频时长
        private String coverUrl;        // 封面链接
        private String hls;             // 播放地址
        private int startProgress;      // 起始播放进度

        public String getHls() {
            return hls;
        }

        public void setHls(String hls) {
            this.hls = hls;
        }

        public int getVideoId() {
            return videoId;
        }

        public void setVideoId(int videoId) {
            this.videoId = videoId;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getDayTime() {
            return dayTime;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getStartProgress() {
            return startProgress;
        }

        public void setStartProgress(int startProgress) {
            this.startProgress = startProgress;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }
}
