/*
 * One row of the weekly report list. The type decides which field is set: header for TYPE_HEADER,
 * title for TYPE_TITLE, part for TYPE_ITEM, while the other fields stay null.
 */
package com.taltaro.module_question.ui.intell;

import com.taltaro.module_question.entity.IntelligentWeeklyReportRep;

public class IntelligentWeeklyReportModel {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_TITLE = 2;
    public static final int TYPE_ITEM = 3;

    public int type;

    public String title;
    public IntelligentWeeklyReportRep header;
    public IntelligentWeeklyReportRep.PartBean part;

    public IntelligentWeeklyReportModel(int type) {
        this.type = type;
    }
}
