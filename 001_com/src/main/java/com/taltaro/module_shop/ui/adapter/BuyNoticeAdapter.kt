/*
 * Renders each ShopViewData as a purchase-notice row showing the title, a prompt to view the full
 * notice, the spec names joined into one tag, and the notice text rendered as HTML. The item view
 * is bound through DataBindingUtil on every convert call.
 */
package com.taltaro.module_shop.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_core.base.App
import com.taltaro.module_shop.R
import com.taltaro.module_shop.databinding.ItemShopOrderBuyNoticeBinding
import com.taltaro.module_shop.entity.ShopViewData

@Deprecated(message = "disable")
class BuyNoticeAdapter(data: List<ShopViewData>):
    BaseQuickAdapter<ShopViewData, BaseViewHolder>(R.layout.item_shop_order_buy_notice, data){
    @SuppressLint("SetTextI18n")
    override fun convert(viewHolder: BaseViewHolder, item: ShopViewData) {
        val binding: ItemShopOrderBuyNoticeBinding? = DataBindingUtil.bind(viewHolder.itemView)
        binding?.tvTitle?.text = item.noticeTitle
        binding?.tvNoticeType?.text = "查看《${item.noticeTitle}》完整内容"
        // The tag is hidden when specName is null or empty. For example, ["A","B","C"] becomes
        // A+B+C, with no trailing plus because no separator is added after the last index.
        if(item.specName != null && item.specName.size>0) {
            val builder = StringBuilder()
            item.specName.forEachIndexed { index: Int, s: String ->
                builder.append(s)
                if (index < item.specName.size - 1) {
                    builder.append("+")
                }
            }
            binding?.tvTag?.text = builder.toString()
            binding?.tvTag?.visibility = View.VISIBLE
        }else{
            binding?.tvTag?.visibility = View.GONE
        }
        // Nothing is set on tvNotice when isNotEmptyStr rejects the notice.
        if (CommonUtil.isNotEmptyStr(item.purchaseNotice)) {
            // Newlines become <br> so that setHtml keeps the line breaks; for example, "a\nb"
            // shows as two lines.
            val replace = item.purchaseNotice.replace("\\n".toRegex(), "<br>")
            binding?.tvNotice?.apply {
                setTextSize(12)
                setTextColor(App.getSafeColor(R.color.nTextColorGrey))
                setHtml(replace)
            }
        }
    }
}
