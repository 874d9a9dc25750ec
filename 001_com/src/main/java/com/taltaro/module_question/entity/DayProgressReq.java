/*
 * Request body for one subject's daily-practice progress, with subjectId, day and progress set
 * before sending. day and progress are strings, and this class does not check their format.
 */
package com.taltaro.module_question.entity;

/**
 * Request body for uploading the day's daily-practice progress.
 */
public class DayProgressReq {
    private int subjectId;
    private String day;
    private String progress;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }
}
