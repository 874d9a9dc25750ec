/*
 * Binds each home-page product group into a card with a cover image, a name, a viewer count, up to
 * three tag chips and a rolling line of rotation messages. isMultiItem is fixed at construction
 * and picks the layout variant. One variant is a card two-thirds of the screen wide with a 150dp
 * image and the inline watch row. The other keeps the layout's size and shows the end watch row.
 * convert runs on every bind of a recycled holder, so it sets both watch rows' visibility and
 * rebuilds the tag row each time. buildTagTextView supplies the styled chip views.
 */
package com.taltaro.module_question.ui.home

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.taltaro.lib_common.entity.HomeContentDataRep
import com.taltaro.lib_common.utils.AutoVerticalScrollTextViewUtil
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_common.utils.DataUtil
import com.taltaro.lib_common.utils.GlideUtils
import com.taltaro.lib_common.view.AutoVerticalScrollTextView
import com.taltaro.lib_core.base.App
import com.taltaro.lib_core.utils.ScreenUtils
import com.taltaro.module_question.R
import skin.support.widget.SkinCompatTextView

/**
 * @describe 首页产品组子 item
 */
class HomeStudyAdapter constructor(private var isMultiItem: Boolean = false, data: List<HomeContentDataRep.ProductGroup>) : BaseQuickAdapter<HomeContentDataRep.ProductGroup, BaseViewHolder>(
    R.layout.item_fragment_home_prodect_group_child,data) {
    protected override fun convert(baseViewHolder: BaseViewHolder, item: HomeContentDataRep.ProductGroup) {
        val mLLGroupChildRoot = baseViewHolder.getView<LinearLayout>(R.id.ll_group_child_root)
        val mIvProductImg = baseViewHolder.getView<ImageView>(R.id.iv_product_img)
        val mTvProductName = baseViewHolder.getView<TextView>(R.id.tv_product_name)
        val mTvProductPersonCount = baseViewHolder.getView<TextView>(R.id.tv_product_person_count)
        val mTvProductPersonCountEnd = baseViewHolder.getView<TextView>(R.id.tv_product_person_count_end)
        val mLLWatch = baseViewHolder.getView<LinearLayout>(R.id.ll_watch)
        val mLLWatchEnd = baseViewHolder.getView<LinearLayout>(R.id.ll_watch_end)
        val mFLBTag = baseViewHolder.getView<FlexboxLayout>(R.id.fbl_tag)
        val mAutoVerScrollTV = baseViewHolder.getView<AutoVerticalScrollTextView>(R.id.auto_ver_scroll_tv)
        Glide.with(App.getApp()).load(CommonUtil.getImageUrl(item.coverUrl)).apply(
            RequestOptions.bitmapTransform(
                GlideUtils.createCenterCropTopCorner4dp()
            )
        ).into(mIvProductImg)
        mTvProductName.text = item.productInfo.productName
        // Both count labels get the same text. Only the row that matches isMultiItem is visible.
        mTvProductPersonCount.text =
            CommonUtil.getOverTenThousandText(DataUtil.castInt(item.productInfo.statistics), 1) + "人正在看"
        mTvProductPersonCountEnd.text =
            CommonUtil.getOverTenThousandText(DataUtil.castInt(item.productInfo.statistics), 1) + "人正在看"
        if (isMultiItem) {
            // Multiplication happens before integer division, so a 1080 px screen gives 2160 / 3 =
            // 720 px.
            mLLGroupChildRoot.layoutParams.width =
                ScreenUtils.getScreenW() * 2 / 3
            mIvProductImg.layoutParams.height = ScreenUtils.dip2px(150F)
            mLLWatchEnd.visibility = View.GONE
            mLLWatch.visibility = View.VISIBLE
        } else {
            mLLWatchEnd.visibility = View.VISIBLE
            mLLWatch.visibility = View.GONE
        }
        val mListTag: List<String?> = item.tag
        if (mListTag.isEmpty()) {
            mFLBTag.visibility = View.GONE
        } else {
            mFLBTag.visibility = View.VISIBLE
            // The holder may be reused, so chips from a previously bound item are removed before
            // new ones are added.
            mFLBTag.removeAllViews()
            // At most three chips are shown: 5 tags give 3 chips and 2 tags give 2.
            var mMinCount = mListTag.size
            mMinCount = Math.min(3, mMinCount)
            mFLBTag.alignItems = AlignItems.CENTER
            mFLBTag.justifyContent = JustifyContent.FLEX_START
            for (i in 0 until mMinCount) {
                // Each chip has a fixed size of 46×16dp, so longer text is cut with an ellipsis.
                // Only chips after the first get the 4dp start gap, which keeps the first chip
                // flush with the row's start.
                var mLPChild = LinearLayout.LayoutParams(ScreenUtils.dip2px(46F), ScreenUtils.dip2px(16F))
                if (i > 0) {
                    mLPChild.marginStart = ScreenUtils.dip2px(4F)
                }
                mFLBTag.addView(buildTagTextView(mContext).apply { text = mListTag.get(i) }, mLPChild)
            }
        }
        val mRotationList = item.rotationList
        // Each entry is name followed directly by msg, with no separator. The texts are handed to
        // AutoVerticalScrollTextViewUtil with 2000L and started.
        if (mRotationList.isNotEmpty()) {
            val mList: MutableList<CharSequence> = ArrayList()
            for (rotation in item.rotationList) {
                mList.add(rotation.name + rotation.msg)
            }
            AutoVerticalScrollTextViewUtil(mAutoVerScrollTV, mList)
                .setDuration(2000L)
                .start()
        }
    }

    /**
     * Creates one chip as a centered single-line SkinCompatTextView with 10sp text, an end
     * ellipsis, and red text color and background taken from App's safe getters.
     */
    private fun buildTagTextView(context: Context): SkinCompatTextView {
        val mTagTV = SkinCompatTextView(context)
        mTagTV.gravity = Gravity.CENTER
        mTagTV.textSize = 10F
        mTagTV.ellipsize = TextUtils.TruncateAt.END
        mTagTV.maxLines = 1
        mTagTV.setTextColor(App.getSafeColor(R.color.nTextColorRed))
        mTagTV.background = App.getSafeDrawable(R.drawable.shape_home_study_tag)
        return mTagTV
    }
}
