/*
 * Holds the parameters for a progress report on one exam in one subject; from starts as "app" and
 * v as "v2", so a caller only sets subject, exam and progress unless it means to override those
 * defaults.
 */
package com.taltaro.module_question.entity;

public class QuestionProgressReq  {
    private String from = "app";
    private int subjectId;
    private int examId;
    /**
     * Progress is kept as an opaque String; nothing here checks its format.
     */
    private String progress;
    private String v = "v2";

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
