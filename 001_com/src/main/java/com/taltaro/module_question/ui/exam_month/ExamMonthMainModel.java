/*
 * Holds one row of the monthly-exam list: a type choosing a title or item row, a time phase from 1
 * to 3, a group id, and the subject and exam-record data the adapter reads.
 */
package com.taltaro.module_question.ui.exam_month;

import com.taltaro.lib_common.entity.ExamMonthRep;

public class ExamMonthMainModel {

    // 标题 待开考，考试中，考试结束
    public static final int ID_MERGE = 4;// 合并考试
    public static final int TYPE_TITLE = 1;
    // Item
    public static final int TYPE_ITEM = 2;
    // 待开考
    public static final int TIME_BEFORE = 1;
    // 考试中
    public static final int TIME_EXAM = 2;
    // 查榜单
    public static final int TIME_END = 3;

    int type;
    public int endTime;
    public int id;
    public String name;
    int time;// 1，2，3
    public ExamMonthRep.SubjectBean subject;
    public ExamMonthRep.MyExamInfoBean myExam;

    /**
     * Only type and time are set here. The other fields are assigned directly by the code that
     * builds the list.
     */
    public ExamMonthMainModel(int type, int time) {
        this.type = type;
        this.time = time;
    }
}
