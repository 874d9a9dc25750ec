/*
 * A top-level catalog row that can expand into DoQuestionCatalogSunModel children; it always
 * reports level 0 and the view type passed to its constructor.
 */
package com.taltaro.module_question.ui.question.adapter;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DoQuestionCatalogSplitModel extends AbstractExpandableItem<DoQuestionCatalogSunModel> implements MultiItemEntity {
    /**
     * The default of 4 never survives, because the only constructor overwrites it.
     */
    private int itemType = 4;

    public DoQuestionCatalogSplitModel(int itemType) {
        this.itemType = itemType;
    }


    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
