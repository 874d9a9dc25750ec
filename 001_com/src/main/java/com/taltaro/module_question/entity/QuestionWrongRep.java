/*
 * Response holder for one paper: its exam id, its exam type and per-question entries in the q/t
 * form, all as ints. The ints default to 0 and the list to null until set.
 */
package com.taltaro.module_question.entity;

import java.util.List;

/**
 * A paper's wrong (or starred) questions: q = question id, t = time.
 */
public class QuestionWrongRep {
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
        private int q;
        /**
         * t is an int, so it holds values only up to Integer.MAX_VALUE; a time in milliseconds
         * would not fit.
         */
        private int t;

        public int getQ() {
            return q;
        }

        public void setQ(int q) {
            this.q = q;
        }

        public int getT() {
            return t;
        }

        public void setT(int t) {
            this.t = t;
        }
    }
}
