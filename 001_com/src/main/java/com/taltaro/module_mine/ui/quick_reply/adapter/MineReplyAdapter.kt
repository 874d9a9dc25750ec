/*
 * Lists quick reply entries, showing each entry's content in its row. It also registers the row's
 * delete icon as a child click target.
 */
package com.taltaro.module_mine.ui.quick_reply.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taltaro.module_mine.R
import com.taltaro.module_mine.ui.quick_reply.bean.QuickReplyBean

/**
 * 快捷回复适配器
 */
class MineReplyAdapter (layoutId: Int, data: List<QuickReplyBean.QuickReplyBody>?) : BaseQuickAdapter<QuickReplyBean.QuickReplyBody, BaseViewHolder>(layoutId, data){
    override fun convert(viewHolder: BaseViewHolder, bean: QuickReplyBean.QuickReplyBody) {
        // Registering the icon lets a host respond to taps on it through the adapter's item child
        // click listener, which receives the row position.
        viewHolder.addOnClickListener(R.id.iv_quick_reply_delete)
        viewHolder.setText(R.id.tv_public_reply,bean.content)
    }

}
