/*
 * Request body for submitting one weekly smart test: its string id, subjectId, progress and
 * duration. duration is a string here, unlike ExamRep where it is an int, so the caller must
 * format it before setting it.
 */
package com.taltaro.module_question.entity;

/**
 * Request body for submitting a weekly smart test.
 */
public class IntelligentWeeklyExamSubmitReq {
    private String id;
    private int subjectId;
    private String progress;
    private String duration;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
