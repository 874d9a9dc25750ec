/*
 * Holds course, video, line and section identifiers, mostly as Strings; lineId is the only int.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class VideoHlsReq implements Serializable {
    /**
     * This overload converts an int id into the same String field; for example, setCourseId(42)
     * stores "42". The String overload below writes the same field, so whichever setter runs last
     * wins.
     */
    public void setCourseId(int courseId) {
        this.courseId = String.valueOf(courseId);
    }

    private String courseId;
    private String videoId;
    /**
     * lineId defaults to 0 when it is never set.
     */
    private int lineId;
    private String courseSectionId;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
    }

    public String getCourseSectionId() {
        return courseSectionId;
    }

    public void setCourseSectionId(String courseSectionId) {
        this.courseSectionId = courseSectionId;
    }
}
