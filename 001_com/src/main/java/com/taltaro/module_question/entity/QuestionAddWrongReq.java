/*
 * Request body that carries a source tag and a list of question records. Each record names the
 * subject, exam and question, a creation time, and an exam classify or exam type stored as
 * strings. The catalog screen fills it with "app" and one record per question id of the checked
 * rows, then sends it to the remove endpoints.
 */
package com.taltaro.module_question.entity;

import java.util.List;

/**
 * Request body for adding (or removing) wrong-answer records.
 */
public class QuestionAddWrongReq {
    private String from;
    private List<QuestionsBean> questions;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    /**
     * One question record. questionId is a string while subjectId and examId are ints, so the
     * catalog screen converts with String.valueOf.
     */
    public static class QuestionsBean {
        private int subjectId;
        private int examId;
        private String questionId;
        /**
         * createTime is an int, so the timestamp put here must fit in an int.
         */
        private int createTime;
        /**
         * examClassify and examType are strings, and the catalog sets only one of them, leaving
         * the other null.
         */
        private String examClassify;
        private String examType;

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

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public String getExamClassify() {
            return examClassify;
        }

        public void setExamClassify(String examClassify) {
            this.examClassify = examClassify;
        }

        public String getExamType() {
            return examType;
        }

        public void setExamType(String examType) {
            this.examType = examType;
        }
    }
}
