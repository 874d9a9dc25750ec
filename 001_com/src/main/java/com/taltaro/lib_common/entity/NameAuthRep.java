/*
 * Carries a check flag, two integer settings and a list of courses, each course holding an id and
 * an end time, with getters but no setters.
 */
package com.taltaro.lib_common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Response/request data; fields map to snake_case JSON keys. */
public class NameAuthRep implements Serializable {
    private int isCheck;
    /**
     * getCourseList hands back the stored list itself, so sorting or removing entries changes it
     * for every holder of this object; it is null if never filled.
     */
    private List<Course> courseList;
    private int popDay;
    private int timeInterval;

    public int getIsCheck() {
        return isCheck;
    }

    public List<Course> getCourseList() {
        return courseList;
    }

    public int getPopDay() {
        return popDay;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public static class Course implements Serializable {
        private int courseId;
        private int endTime;

        public int getCourseId() {
            return courseId;
        }

        public int getEndTime() {
            return endTime;
        }
    }

    public static class CourseListBean implements Serializable {
    }
}
