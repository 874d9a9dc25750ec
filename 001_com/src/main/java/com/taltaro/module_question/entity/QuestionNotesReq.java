/*
 * Request body for notes: a list of entries, each tying a note string to a subject, exam and
 * question by int ids, with a creation time. Unlike QuestionAddWrongReq, every id and both exam
 * classify and exam type are ints here. An unset one therefore holds 0 rather than null.
 */
package com.taltaro.module_question.entity;

import java.util.List;

/**
 * Request body for saving a question note.
 */
public class QuestionNotesReq {
    private List<QuestionsBean> questions;

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public static class QuestionsBean {
        private int subjectId;
        private int examId;
        private int questionId;
        private int createTime;
        /**
         * notes is the only string field, and it stays null until setNotes runs.
         */
        private String notes;
        /**
         * examClassify and examType are both present. Nothing here enforces which one a caller
         * fills, and the one left alone stays 0.
         */
        private int examClassify;
        private int examType;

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

        public int getQuestionId() {
            return questionId;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public int getExamClassify() {
            return examClassify;
        }

        public void setExamClassify(int examClassify) {
            this.examClassify = examClassify;
        }

        public int getExamType() {
            return examType;
        }

        public void setExamType(int examType) {
            this.examType = examType;
        }
    }
}
