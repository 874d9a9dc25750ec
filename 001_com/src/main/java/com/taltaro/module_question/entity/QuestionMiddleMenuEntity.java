/*
 * Describes one middle-menu tile: the constructor takes its icon, title, subtitle and flag
 * resource, and the smart-course purchase state and ids are added afterwards through void setters,
 * so calls cannot be chained and the values read 0, false or null until set.
 */
package com.taltaro.module_question.entity;

public class QuestionMiddleMenuEntity {
    public String title;
    public String subTitle;
    public int iconRes;
    public int flagRes; //标志

    public boolean smartPay;

    public int smartCourseId; //峰考的courseId
    public int subjectId; //峰考的subject id
    public String subjectName;
    public int courseId;

    public QuestionMiddleMenuEntity(int iconRes, String title, String subtitle, int flagRes) {
        this.iconRes = iconRes;
        this.title = title;
        this.subTitle = subtitle;
        this.flagRes = flagRes;
    }

    public void setSmartPay(boolean smartPay) {
        this.smartPay = smartPay;
    }

    public void setSmartCourseId(int smartCourseId) {
        this.smartCourseId = smartCourseId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setCourseId(int courseId) {
        this.courseId= courseId;
    }

    public void setSubjectName(String name){
        this.subjectName = name;
    }
}
