/*
 * Binds each BuyNoticeBean into an item_shop_buy_notice row through data binding, filling the link
 * text, tag, HTML notice body and, when isShowTitle is set, the product title. isShowTitle is a
 * public var that is read on every bind, so changing it only affects rows bound after the change.
 */
package com.taltaro.lib_common.adapter

import android.view.View

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taltaro.lib_common.R
import com.taltaro.lib_common.databinding.ItemShopBuyNoticeBinding
import com.taltaro.lib_common.entity.BuyNoticeBean
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_core.base.App

class BuyNoticeAdapter(data: MutableList<BuyNoticeBean>, var isShowTitle: Boolean) : BaseQuickAdapter<BuyNoticeBean, BaseViewHolder>(R.layout.item_shop_buy_notice, data) {
    override fun convert(viewHolder: BaseViewHolder, item: BuyNoticeBean) {
        // Every later access to the binding uses a safe call, so a null result leaves the row
        // untouched.
        val binding: ItemShopBuyNoticeBinding? = DataBindingUtil.bind(viewHolder.itemView)
        binding?.tvNoticeType?.text = "查看《" + item.noticeTitle + "》完整内容"
        binding?.tvTag?.text = item.professionName
        if (CommonUtil.isNotEmptyStr(item.purchaseNotice)) {
            // Newline characters become <br> because setHtml renders the text as HTML, where plain
            // line breaks would not show.
            val notice = item.purchaseNotice?.replace("\\n".toRegex(), "<br>")
            binding?.tvNotice?.apply {
                setTextSize(12)
                setTextColor(App.getSafeColor(R.color.nTextColorGrey))
                setHtml(notice)
            }
        }
        if (isShowTitle) {
            binding?.tvTag?.visibility = View.VISIBLE
            binding?.tvTitle?.visibility = View.VISIBLE
            binding?.tvTitle?.text = item.productName
        } else {
            binding?.tvTag?.visibility = View.GONE
            binding?.tvTitle?.visibility = View.GONE
        }
    }

}
