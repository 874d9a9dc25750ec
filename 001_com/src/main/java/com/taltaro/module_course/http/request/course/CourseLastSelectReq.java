/*
 * Request body carrying a course id, a teacher id and a year, each held as a String with plain
 * getters and setters. Nothing is checked, so fields that are never set stay null.
 */
package com.taltaro.module_course.http.request.course;

import java.io.Serializable;

public class CourseLastSelectReq implements Serializable {
    private String courseId;
    private String teacherId;
    private String year;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
