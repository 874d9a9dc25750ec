/*
 * Multi-type list row with codes 1 and 2 for question and follow-up rows; getItemType returns the
 * private type field.
 */
package com.taltaro.module_mine.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MoreAddQuestionListEntity implements MultiItemEntity{
    public final static int TYPE_QUESTION=1;
    public final static int TYPE_ADD_QUESTION=2;
    private int type;

    @Override
    public int getItemType () {
        return type;
    }
}
