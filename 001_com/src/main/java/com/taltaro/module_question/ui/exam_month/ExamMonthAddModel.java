/*
 * One row of the sign-up list: type picks title or subject item, subject stays null for titles,
 * and isChoose and canChoose hold the checkbox state.
 */
package com.taltaro.module_question.ui.exam_month;

import com.taltaro.lib_common.entity.ExamMonthRep;

public class ExamMonthAddModel {
    public int type;
    public int id;
    public String name;
    public ExamMonthRep.SubjectBean subject;
    public boolean isChoose = false;
    public boolean canChoose = true;

    public ExamMonthAddModel(int type) {
        this.type = type;
    }

    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ITEM = 2;
}
