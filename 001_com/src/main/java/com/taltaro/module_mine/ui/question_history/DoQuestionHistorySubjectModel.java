/*
 * Subject heading row at level 0. The adapter writes its subjectName into the TYPE_SUBJECT layout,
 * and that binding never reads the row's expandable children.
 */
package com.taltaro.module_mine.ui.question_history;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DoQuestionHistorySubjectModel extends AbstractExpandableItem<DoQuestionHistorySunModel> implements MultiItemEntity {

    public String subjectName;

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return DoQuestionHistoryAdapter.TYPE_SUBJECT;
    }
}
