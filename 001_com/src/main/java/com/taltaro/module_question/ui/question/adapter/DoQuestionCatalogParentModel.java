/*
 * A catalog group row: it always reports TYPE_PARENT at level 0, so the expandable adapter treats
 * it as top-level, and its children are section models.
 */
package com.taltaro.module_question.ui.question.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltaro.lib_common.entity.ExamQuestionEntity;

public class DoQuestionCatalogParentModel extends AbstractExpandableItem<DoQuestionCatalogSunModel> implements MultiItemEntity {

    public ExamQuestionEntity entity;
    /**
     * Feed the done/total text in progress mode; done is capped at total there.
     */
    public int total;
    public int totalDone;

    @Override
    public int getItemType() {
        return DoQuestionCatalogAdapter2.TYPE_PARENT;
    }

    @Override
    public int getLevel() {
        return 0;
    }

}
