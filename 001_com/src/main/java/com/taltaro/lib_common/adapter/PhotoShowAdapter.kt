/*
 * Shows post images as rounded thumbnails in square cells. The side of each cell is worked out
 * from the screen width on every bind, so the caller's margin and count decide the grid geometry.
 */
package com.taltaro.lib_common.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.taltaro.lib_common.R
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiDetailBean
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_common.utils.GlideUtils
import com.taltaro.lib_core.base.App

//图片详情适配器
class PhotoShowAdapter(var margin: Int, var count: Int, layoutId : Int, data : MutableList<DaYiTieZiDetailBean.ImgUrl>) : BaseQuickAdapter<DaYiTieZiDetailBean.ImgUrl, BaseViewHolder>(layoutId, data) {
    override fun convert(viewHolder: BaseViewHolder, bean: DaYiTieZiDetailBean.ImgUrl) {
        // Taps on an image arrive through the adapter's child-click listener under iv_photo_show.
        viewHolder.addOnClickListener(R.id.iv_photo_show)
        val imageView = viewHolder.getView(R.id.iv_photo_show) as ImageView
        Glide.with(App.getApp()).load(CommonUtil.getImageUrl(bean.url))
                .apply(RequestOptions.bitmapTransform(GlideUtils.createCenterCropAllCorner8dp())
                        .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))).into(imageView)

        // Margin is the total horizontal space taken away before the width is split into count
        // cells. For example, a 1080px screen with margin 60 and count 3 gives (1080-60)/3 =
        // 340px, and integer division drops any remainder. Count must not be zero.
        val len = (ScreenUtil.getScreenWidth(mContext) - margin) / count

        val params = imageView.layoutParams
        params.width = len
        params.height = len
        // The layout params are edited in place, so a new layout pass is requested for the new
        // size to take effect.
        imageView.requestLayout()
    }

}
