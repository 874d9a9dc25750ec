/*
 * Shows follow-up question rows in a single layout, registered as item type 1.
 */
package com.taltaro.module_mine.ui.answer_question;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.entity.MoreAddQuestionListEntity;

import java.util.List;

public class MoreAddSolutionAdapter extends BaseMultiItemQuickAdapter<MoreAddQuestionListEntity, BaseViewHolder> {

    public MoreAddSolutionAdapter(List<MoreAddQuestionListEntity> data) {
        super(data);
        addItemType(1, R.layout.item_more_question);
    }

    /**
     * Nothing is bound here, so each row shows item_more_question exactly as inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper, MoreAddQuestionListEntity item) {

    }
}
