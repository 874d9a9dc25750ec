/*
 * Serializable response holding a course's progress view: favourite state, the video list, the
 * active filter, a time line string and the last watched video id. Setters store the given
 * references as they are, so later edits to a passed list or map show through the getters.
 */
package com.taltaro.module_course.http.request.course;

import com.taltaro.lib_common.player.CourseVideoProgress;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class CourseProgressRep implements Serializable {

    //是否收藏
    private HashMap<String, Object> collect;
    //章节列表
    private ArrayList<CourseVideoProgress.VideoBean> videos;
    //筛选项
    private SelectOption selectOptions;
    //时间线
    private String courseTime;
    //上一次上课的纯视频id
    private int lastVid;

    /**
     * collect is an untyped map, so callers must cast each value they read from it.
     */
    public HashMap<String, Object> getCollect() {
        return collect;
    }

    public void setCollect(HashMap<String, Object> collect) {
        this.collect = collect;
    }

    public ArrayList<CourseVideoProgress.VideoBean> getVideos() {
        return videos;
    }

    public void setVideos(ArrayList<CourseVideoProgress.VideoBean> videos) {
        this.videos = videos;
    }

    public SelectOption getSelectOptions() {
        return selectOptions;
    }

    public void setSelectOptions(SelectOption selectOptions) {
        this.selectOptions = selectOptions;
    }

    public String getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    /**
     * lastVid is a primitive int and reads as 0 when the response did not set it.
     */
    public int getLastVid() {
        return lastVid;
    }

    public void setLastVid(int lastVid) {
        this.lastVid = lastVid;
    }

    /**
     * Nested filter values; teacherId defaults to 0 and year stays null until set.
     */
    public static class SelectOption implements Serializable {
        private int teacherId;
        private String year;

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
