/*
 * Read-only reply naming one course by its name and its int id; an absent id reads as 0.
 */
package com.taltaro.module_course.http.response;

import java.io.Serializable;

public class ShicaoLastLearnBean implements Serializable {
    private String courseName;
    private int courseId;

    public String getCourseName() {
        return courseName;
    }

    public int getCourseId() {
        return courseId;
    }
}
