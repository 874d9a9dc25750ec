/*
 * Wraps a list of ExamMonthRep records under exams, which stays null until set.
 */
package com.taltaro.module_question.entity;

import com.taltaro.lib_common.entity.ExamMonthRep;

import java.util.List;

public class ExamMonthHistoryRep {

    private List<ExamMonthRep> exams;

    public List<ExamMonthRep> getExams() {
        return exams;
    }

    public void setExams(List<ExamMonthRep> exams) {
        this.exams = exams;
    }
}
