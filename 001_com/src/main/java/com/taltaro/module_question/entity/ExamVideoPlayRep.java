/*
 * Wraps an ArrayList of ExamRep.Question items under exam, which stays null until set.
 */
package com.taltaro.module_question.entity;

import java.util.ArrayList;

public class ExamVideoPlayRep {

    private ArrayList<ExamRep.Question> exam;

    public ArrayList<ExamRep.Question> getExam() {
        return exam;
    }

    public void setExam(ArrayList<ExamRep.Question> exam) {
        this.exam = exam;
    }

}
