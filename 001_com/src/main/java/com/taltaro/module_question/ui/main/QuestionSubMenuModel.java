/*
 * Wraps one menu entry with a flag that switches the adapter between two-row and single-row
 * divider layouts.
 */
package com.taltaro.module_question.ui.main;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_question.entity.QuestionMenuItemEntity;

public class QuestionSubMenuModel extends BaseAdapterModel {
    /**
     * Defaults to the two-row layout.
     */
    public boolean isMinHeight = false;
    public QuestionMenuItemEntity list;

    public QuestionSubMenuModel(QuestionMenuItemEntity list) {
        super(10000);
        this.list = list;
    }
}
