/*
 * One year group in the picker: its year, that year's past exam months, and whether its row is
 * selected.
 */
package com.taltaro.module_question.ui.exam_month;

import com.taltaro.lib_common.entity.ExamMonthRep;

import java.util.ArrayList;
import java.util.List;

public class ExamMonthHistoryDateModel {
    int year;
    List<ExamMonthRep> list = new ArrayList<>();
    boolean isClick = false;
}
