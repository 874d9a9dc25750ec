/*
 * Records the last video a user watched: course, section, teacher, year and video identifiers plus
 * display names. Most fields have setters, so code can fill or update the record itself; jumpType
 * and courseType are read-only.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class LastWatchVideoBean implements Serializable {
    /**
     * jumpType is a string while courseType is an int, and neither has a setter.
     */
    private String jumpType;
    private String sectionName;
    private String courseName;
    private int courseType;
    private int courseId;
    /**
     * sectionId and videoId are strings, while courseId, teacherId and year are ints, which read 0
     * when absent.
     */
    private String sectionId;
    private int teacherId;
    /**
     * year is an int with a setter and no range check.
     */
    private int year;
    private String videoId;

    public String getJumpType() {
        return jumpType;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCourseType() {
        return courseType;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
