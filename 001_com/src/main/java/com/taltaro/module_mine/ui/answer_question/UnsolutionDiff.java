/*
 * Defines list-diff identity for solution entries: two entries are the same item when their id
 * strings match, and have the same contents when their question strings match. TextUtils.equals
 * treats two null strings as equal, so entries lacking ids count as the same item.
 */
package com.taltaro.module_mine.ui.answer_question;

import android.text.TextUtils;

import com.taltaro.lib_common.entity.SolutionEntity;
import com.taltaro.lib_common.utils.DiffUtils;

import java.util.List;

public class UnsolutionDiff extends DiffUtils<SolutionEntity.DataBean> {

    public UnsolutionDiff(List<SolutionEntity.DataBean> newDatas, List<SolutionEntity.DataBean> oldDatas) {
        super(newDatas, oldDatas);
    }

    @Override
    protected boolean areItemsTheSame(SolutionEntity.DataBean oldItem, SolutionEntity.DataBean newItem) {
        return TextUtils.equals(oldItem.id, newItem.id);
    }

    @Override
    protected boolean areContentsTheSame(SolutionEntity.DataBean oldItem, SolutionEntity.DataBean newItem) {
        return TextUtils.equals(oldItem.question, newItem.question);
    }
}
