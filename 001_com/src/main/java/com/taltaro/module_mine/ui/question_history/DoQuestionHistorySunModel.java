/*
 * Row model for one exam. It appears inside a group as TYPE_SUN, or alone once itemType is
 * reassigned to TYPE_SINGLE, and first, end and hasParent choose the adapter's backgrounds and
 * connector lines.
 */
package com.taltaro.module_mine.ui.question_history;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.taltaro.module_mine.ui.question_history.entity.DoQuestionHistoryExamBean;

public class DoQuestionHistorySunModel implements MultiItemEntity {

    public DoQuestionHistoryExamBean entity;
    public boolean onDelete;
    public boolean deleteSelected;
    public boolean first;
    public boolean end;
    public boolean hasParent;
    public Integer subjectId;
    public int itemType = DoQuestionHistoryAdapter.TYPE_SUN;

    @Override
    public int getItemType() {
        return itemType;
    }
}
