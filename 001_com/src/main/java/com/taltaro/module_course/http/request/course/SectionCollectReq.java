/*
 * Request body listing course sections to act on, each with a course id, section id and operation
 * type, all held as strings.
 */
package com.taltaro.module_course.http.request.course;

import java.util.ArrayList;

public class SectionCollectReq {
    /**
     * Defaults to "app" for every new instance unless setFrom replaces it.
     */
    private String from = "app";
    /**
     * Stays null until setSections is called; the setter keeps the caller's list itself.
     */
    private ArrayList<Section> sections;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public ArrayList<Section> getSections() {
        return sections;
    }

    public void setSections(ArrayList<Section> sections) {
        this.sections = sections;
    }

    public static class Section {
        private String courseId;
        private String courseSectionId;
        /**
         * opType is free text here; no allowed values are checked.
         */
        private String opType;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseSectionId() {
            return courseSectionId;
        }

        public void setCourseSectionId(String courseSectionId) {
            this.courseSectionId = courseSectionId;
        }

        public String getOpType() {
            return opType;
        }

        public void setOpType(String opType) {
            this.opType = opType;
        }
    }
}
