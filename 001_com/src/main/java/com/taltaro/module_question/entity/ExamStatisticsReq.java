/*
 * Request body carrying two int counts in a nested Bean under questionMap. questionMap is null
 * until setQuestionMap supplies a Bean.
 */
package com.taltaro.module_question.entity;

/**
 * Request body for the right/wrong counts of a finished paper.
 */
public class ExamStatisticsReq {
    private Bean questionMap;

    public Bean getQuestionMap() {
        return questionMap;
    }

    public void setQuestionMap(Bean questionMap) {
        this.questionMap = questionMap;
    }

    /**
     * r and w are plain ints, with no check that they are non-negative.
     */
    public static class Bean {
        private int r;
        private int w;

        public int getR() {
            return r;
        }

        public void setR(int r) {
            this.r = r;
        }

        public int getW() {
            return w;
        }

        public void setW(int w) {
            this.w = w;
        }
    }
}
