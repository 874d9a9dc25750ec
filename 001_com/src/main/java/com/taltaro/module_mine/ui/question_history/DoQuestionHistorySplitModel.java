/*
 * Separator row whose item type comes from its only constructor, so one class serves both
 * TYPE_BOTTOM_SPLIT and TYPE_TOP_SPLIT. The field's initial value is always overwritten, and the
 * adapter binds no data for these rows.
 */
package com.taltaro.module_mine.ui.question_history;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DoQuestionHistorySplitModel extends AbstractExpandableItem<DoQuestionHistorySunModel> implements MultiItemEntity {

    private int itemType = DoQuestionHistoryAdapter.TYPE_BOTTOM_SPLIT;

    public DoQuestionHistorySplitModel(int itemType) {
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
