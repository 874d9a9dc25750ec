/*
 * Lists quick reply entries as plain text rows in the given layout. Unlike MineReplyAdapter, it
 * registers no child click targets, so only whole-row clicks can be handled.
 */
package com.taltaro.module_mine.ui.quick_reply.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taltaro.module_mine.R
import com.taltaro.module_mine.ui.quick_reply.bean.QuickReplyBean

class PublicReplyAdapter (layoutId: Int, data: List<QuickReplyBean.QuickReplyBody>?) : BaseQuickAdapter<QuickReplyBean.QuickReplyBody, BaseViewHolder>(layoutId, data) {
    override fun convert(viewHolder: BaseViewHolder, bean: QuickReplyBean.QuickReplyBody) {
        viewHolder.setText(R.id.tv_public_reply,bean.content)
    }

}
