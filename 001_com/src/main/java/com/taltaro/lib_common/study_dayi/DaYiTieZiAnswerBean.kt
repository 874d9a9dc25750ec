/*
 * A list item whose view type is the type passed at construction.
 */
package com.taltaro.lib_common.study_dayi

import com.chad.library.adapter.base.entity.MultiItemEntity

class DaYiTieZiAnswerBean(val type: Int) : MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }
}
