/*
 * Response holder for one paper: its exam id and exam type as ints, plus a list of per-question
 * entries in the q/n form. The list is null until set, and getQuestions returns it without
 * copying.
 */
package com.taltaro.module_question.entity;

import java.util.List;

/**
 * A paper's notes: q = question id, n = note JSON.
 */
public class QuestionNotesRep {
    private int examId;
    private int examType;
    private List<QuestionsBean> questions;

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public int getExamType() {
        return examType;
    }

    public void setExamType(int examType) {
        this.examType = examType;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public static class QuestionsBean {
        /**
         * q defaults to 0 and n to null when an entry leaves them unset.
         */
        private int q;
        private String n;

        public int getQ() {
            return q;
        }

        public void setQ(int q) {
            this.q = q;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }
    }
}
