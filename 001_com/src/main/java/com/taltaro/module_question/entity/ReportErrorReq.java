/*
 * Request body for reporting an error on one question. It holds the subject and exam as int ids,
 * the question id as a string, a qindex, a report type and free text. The setters store values as
 * given, with no checks on range or emptiness.
 */
package com.taltaro.module_question.entity;

/**
 * Request body for reporting an error in a question.
 */
public class ReportErrorReq {
    private int subjectId;
    private int examId;
    private String questionId;
    /**
     * qindex defaults to 0 when unset, which cannot be told apart from an explicit 0.
     */
    private int qindex;
    private String type;
    private String content;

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

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getQindex() {
        return qindex;
    }

    public void setQindex(int qindex) {
        this.qindex = qindex;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
