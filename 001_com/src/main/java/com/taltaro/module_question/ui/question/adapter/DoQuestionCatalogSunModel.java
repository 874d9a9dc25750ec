/*
 * A mutable child row for the question catalog that holds a question entity, first/end flags, a
 * checked state and progress; getItemType returns the public itemType field, which defaults to 2.
 */
package com.taltaro.module_question.ui.question.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltaro.lib_common.entity.ExamQuestionEntity;

public class DoQuestionCatalogSunModel implements MultiItemEntity {
    public int itemType = 2;
    public boolean first;
    public boolean end;
    public ExamQuestionEntity entity;
    public boolean checked = false;
    public DoQuestionCatalogModel.Progress progress;


    @Override
    public int getItemType() {
        return itemType;
    }
}
