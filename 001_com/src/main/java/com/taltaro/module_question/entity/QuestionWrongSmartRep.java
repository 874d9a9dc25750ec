/*
 * Groups wrong questions under one exam id and classification; the list reuses
 * QuestionWrongRep.QuestionsBean, which must also be Serializable for this object to serialize,
 * and it stays null until set.
 */
package com.taltaro.module_question.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionWrongSmartRep implements Serializable {

    private int examId;
    private int examClassify;
    private ArrayList<QuestionWrongRep.QuestionsBean> questions;

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public int getExamClassify() {
        return examClassify;
    }

    public void setExamClassify(int examClassify) {
        this.examClassify = examClassify;
    }

    public ArrayList<QuestionWrongRep.QuestionsBean> getQuestions() {
        return questions;
    }

    public void setQuestions(ArrayList<QuestionWrongRep.QuestionsBean> questions) {
        this.questions = questions;
    }
}
