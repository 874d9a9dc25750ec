/*
 * Holds one video's detail plus a list of recommended videos, both as the nested Video type. Video
 * is a plain bean whose only logic is in its constructor, which seeds a display share count; every
 * other field comes from whoever fills the object.
 */
package com.taltaro.module_question.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoListRep implements Serializable {

    /**
     * Both videoDetail and recommend stay null until set.
     */
    private Video videoDetail;
    private ArrayList<Video> recommend;

    public Video getVideoDetail() {
        return videoDetail;
    }

    public void setVideoDetail(Video videoDetail) {
        this.videoDetail = videoDetail;
    }

    public ArrayList<Video> getRecommend() {
        return recommend;
    }

    public void setRecommend(ArrayList<Video> recommend) {
        this.recommend = recommend;
    }

    /**
     * Serializable, so a Video passed through Java serialization keeps its stored customShareNum:
     * deserialization does not run this class's constructor and draws no new number.
     */
    public static class Video implements Serializable {
        private String id;
        private String viewsNumber;
        private String videoName;
        private String coverUrl;
        private String aliurl;
        private int customShareNum;
        private String videoId; // 视频id
        private String compressType; // 列表播放ccvideo 还是tslide 优酷

        private int isLike;
        private String duration;
        private String attach;

        public String getCompressType() {
            return compressType;
        }

        public void setCompressType(String compressType) {
            this.compressType = compressType;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getAliurl() {
            return aliurl;
        }

        public void setAliurl(String aliurl) {
            this.aliurl = aliurl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getViewsNumber() {
            return viewsNumber;
        }

        public void setViewsNumber(String viewsNumber) {
            this.viewsNumber = viewsNumber;
        }

        public String getVideoName() {
            return videoName;
        }

        public void setVideoName(String videoName) {
            this.videoName = videoName;
        }

        public int getCustomShareNum() {
            return customShareNum;
        }

        public void setCustomShareNum(int customShareNum) {
            this.customShareNum = customShareNum;
        }

        /**
         * Math.random() returns a value in [0, 1), so the product lies in [0, 1500) and adding 500
         * gives [500, 2000); the int cast truncates, yielding 500 to 1999. For example 0.4 gives
         * 600 + 500 = 1100. Each new Video draws its own number, and a setter or parser that
         * writes the field after construction replaces it.
         */
        public Video() {
            // 随机生成 500 ~ 1999 的分享数用于展示
            customShareNum = (int) (Math.random() * 1500 + 500);
        }

        public String getAttach() {
            return attach;
        }

        public void setAttach(String attach) {
            this.attach = attach;
        }
    }
}
