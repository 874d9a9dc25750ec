/*
 * Group header row at level 0 that wraps a group bean and holds its exam rows as expandable
 * children. Its onDelete and deleteSelected flags drive the checkbox shown by the adapter's
 * TYPE_PARENT binding.
 */
package com.taltaro.module_mine.ui.question_history;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltaro.module_mine.ui.question_history.entity.DoQuestionHistoryExamGroupBean;

public class DoQuestionHistoryParentModel extends AbstractExpandableItem<DoQuestionHistorySunModel> implements MultiItemEntity {

    public DoQuestionHistoryExamGroupBean entity;
    public boolean onDelete;
    public boolean deleteSelected;

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return DoQuestionHistoryAdapter.TYPE_PARENT;
    }
}
