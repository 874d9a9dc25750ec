/*
 * Holds one row of a course catalog list: an int type, a title, ids and optional payloads, which
 * are a server video, a recommendation, a live item, download media info, a database video and a
 * download callback. Display state sits beside them: expanded, top-level style, free-trial tip,
 * last played, playing and play progress. A row can carry a list of child rows of the same class,
 * and parentId stores a parent's id. All members are plain getters and setters with no checks, so
 * nothing here ties the type to which payload is set.
 */
package com.taltaro.module_course.ui.course.detail.adapter;

import com.taltaro.lib_common.database.room.entity.Video;
import com.taltaro.module_course.http.course.CourseDetailVideo;
import com.taltaro.module_course.http.course.CourseLive;
import com.taltaro.module_course.http.course.CourseRecommend;
import com.taltaro.module_course.service.VideoDownloadCallback;
import com.taltaro.video_player.utils.download.AliyunDownloadMediaInfo;

import java.util.List;

public class CatalogVideoModel {

    /**
     * Values 1 to 7 are distinct, and TYPE_EMPTY is -100, so no two constants share a value.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_RECOMMEND = 2;
    public static final int TYPE_SPLIT = 3;
    public static final int TYPE_VIDEO_1 = 4;
    public static final int TYPE_VIDEO_2 = 5;
    public static final int TYPE_VIDEO = 6;
    public static final int TYPE_LIVE = 7;
    public static final int TYPE_EMPTY = -100;
    /**
     * Only stored and returned here; this class never invokes it.
     */
    private VideoDownloadCallback videoCallback;
    //是否展开
    private boolean isExpand = false;
    //是否是主标题样式
    private boolean isShowTopLevelStyle = false;
    //是否显示试听
    private boolean isShowFreeTip = false;
    //是否为上次播放
    private boolean isLastPlay = false;
    //是否播放
    private boolean isPlaying = false;
    /**
     * Both ids default to 0 until set.
     */
    private int id;
    private int parentId;
    /**
     * Defaults to 0; the class applies no range or unit to it.
     */
    private int playProgress;
    private String title;
    /**
     * Defaults to 0, which matches none of the TYPE_ constants until setType is called.
     */
    private int type;
    private AliyunDownloadMediaInfo info;
    private Video videoDB;
    private CourseDetailVideo video;
    private CourseRecommend recommend;
    private CourseLive live;
    /**
     * Null until setChildList is called, so a caller must check before iterating.
     */
    private List<CatalogVideoModel> childList;

    /**
     * Returns the stored reference, so changes through it alter this row's children directly.
     */
    public List<CatalogVideoModel> getChildList() {
        return childList;
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setChildList(List<CatalogVideoModel> childList) {
        this.childList = childList;
    }

    public CourseDetailVideo getVideo() {
        return video;
    }

    public void setVideo(CourseDetailVideo video) {
        this.video = video;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Only flips the stored flag; child rows are not changed.
     */
    public void setExpand(boolean expand) {
        this.isExpand = expand;
    }

    public boolean isShowTopLevelStyle() {
        return isShowTopLevelStyle;
    }

    public void setShowTopLevelStyle(boolean showTopLevelStyle) {
        this.isShowTopLevelStyle = showTopLevelStyle;
    }

    public CourseRecommend getRecommend() {
        return recommend;
    }

    public void setRecommend(CourseRecommend recommend) {
        this.recommend = recommend;
    }

    public CourseLive getLive() {
        return live;
    }

    public void setLive(CourseLive live) {
        this.live = live;
    }

    public boolean isShowFreeTip() {
        return isShowFreeTip;
    }

    public void setShowFreeTip(boolean isShowFreeTip) {
        this.isShowFreeTip = isShowFreeTip;
    }

    public AliyunDownloadMediaInfo getInfo() {
        return info;
    }

    public void setInfo(AliyunDownloadMediaInfo info) {
        this.info = info;
    }

    public VideoDownloadCallback getVideoCallback() {
        return videoCallback;
    }

    public void setVideoCallback(VideoDownloadCallback videoCallback) {
        this.videoCallback = videoCallback;
    }

    public Video getVideoDB() {
        return videoDB;
    }

    public void setVideoDB(Video videoDB) {
        this.videoDB = videoDB;
    }

    public boolean isLastPlay() {
        return isLastPlay;
    }

    public void setLastPlay(boolean lastPlay) {
        isLastPlay = lastPlay;
    }

    /**
     * No range check, so negative or oversized values are kept as given.
     */
    public void setPlayProgress(int playProgress) {
        this.playProgress = playProgress;
    }

    /**
     * Independent of isLastPlay; both may be true at once.
     */
    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public int getPlayProgress() {
        return playProgress;
    }

    public boolean isPlaying() {
        return isPlaying;
    }
}
