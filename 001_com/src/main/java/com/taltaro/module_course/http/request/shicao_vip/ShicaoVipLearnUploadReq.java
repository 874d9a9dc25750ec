/*
 * Request body that sends a course id, a course name and a VIP course id, with plain getters and
 * setters.
 */
package com.taltaro.module_course.http.request.shicao_vip;

import java.io.Serializable;

public class ShicaoVipLearnUploadReq implements Serializable {
    /**
     * Both ids are int, so an id that was never set goes out as 0 rather than null, unlike
     * courseName.
     */
    private int courseId;
    private String courseName;
    private int vipCourseId;

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getVipCourseId() {
        return vipCourseId;
    }

    public void setVipCourseId(int vipCourseId) {
        this.vipCourseId = vipCourseId;
    }
}
