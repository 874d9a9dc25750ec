/*
 * Renders the note type tabs. Each bean's selected flag drives both the view's selected state and
 * its medium-bold text.
 */
package com.taltaro.module_mine.ui.note_collection.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taltaro.lib_common.view.MediumBoldTextView
import com.taltaro.module_mine.R
import com.taltaro.module_mine.ui.note_collection.data_class.NoteTypeBean

class TypeAdapter(layoutId: Int, data: ArrayList<NoteTypeBean>) : BaseQuickAdapter<NoteTypeBean, BaseViewHolder>(layoutId, data) {
    override fun convert(viewHolder: BaseViewHolder, bean: NoteTypeBean) {
        val title = viewHolder.getView<MediumBoldTextView>(R.id.tv_type)
        title.text = bean.text
        // Changing a bean's selected flag and refreshing its item updates the highlight and the
        // weight together.
        title.isSelected = bean.selected
        title.enableMediumBold(bean.selected)
    }
}
