/*
 * Request body holding a list of question entries, each a question id and an update time kept as
 * strings. The list starts null, so a body built without setQuestions carries no list.
 */
package com.taltaro.module_question.entity;

import java.util.List;

/**
 * Request body for fetching questions by id.
 */
public class QuestionIdsReq {
    private List<QuestionsBean> questions;

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<QuestionsBean> questions) {
        this.questions = questions;
    }

    public static class QuestionsBean {
        private String questionId;
        private String updateTime;

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
