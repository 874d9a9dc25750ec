/*
 * Holds one day's question set: a list of ExamRep.Question items, a slogan string and a nested
 * Progress record. Progress exposes public int fields and also getters and setters for them, so
 * direct reads and accessor reads see the same value.
 */
package com.taltaro.module_question.entity;

import java.util.List;

public class ExamDayRep {

    private Progress dailyProgress;
    /**
     * Null until set; there is no empty-list default.
     */
    private List<ExamRep.Question> questions;
    private String slogan;

    public List<ExamRep.Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<ExamRep.Question> questions) {
        this.questions = questions;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public Progress getDailyProgress() {
        return dailyProgress;
    }

    public void setDailyProgress(Progress dailyProgress) {
        this.dailyProgress = dailyProgress;
    }

    public static class Progress {
        /**
         * Typed Object, so its shape is not fixed here and readers must check the runtime type
         * before use.
         */
        private Object progress;
        /**
         * Public and also behind accessors; unset ints read as 0.
         */
        public int lastIndex;
        public int done;
        public int ref;

        public int getRef() {
            return ref;
        }

        public void setRef(int ref) {
            this.ref = ref;
        }

        public Object getProgress() {
            return progress;
        }

        public void setProgress(Object progress) {
            this.progress = progress;
        }

        public int getLastIndex() {
            return lastIndex;
        }

        public void setLastIndex(int lastIndex) {
            this.lastIndex = lastIndex;
        }

        public int getDone() {
            return done;
        }

        public void setDone(int done) {
            this.done = done;
        }
    }
}
