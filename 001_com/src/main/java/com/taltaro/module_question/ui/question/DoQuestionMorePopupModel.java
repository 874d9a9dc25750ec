/*
 * Row data for the question "more" popup: type selects a font, calculator or switch row, and font,
 * title and isOpen hold that row's values.
 */
package com.taltaro.module_question.ui.question;

import com.taltaro.lib_common.adapter.BaseAdapterModel;

public class DoQuestionMorePopupModel extends BaseAdapterModel {
    public final static int TYPE_FONT = 1;
    public final static int TYPE_CALCULATOR = 2;
    public final static int TYPE_MODEL = 3;

    public DoQuestionMorePopupModel(int type) {
        super(type);
    }

    int font = 0;
    String title = "";

    boolean isOpen = false;
}
