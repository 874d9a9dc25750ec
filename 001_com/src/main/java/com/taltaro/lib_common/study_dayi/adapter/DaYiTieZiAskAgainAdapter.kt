/*
 * Shows picked photos for a follow-up question as rounded, center-cropped thumbnails, each with a
 * delete control.
 */
package com.taltaro.lib_common.study_dayi.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taltaro.lib_common.R
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_common.utils.GlideUtils
import com.taltaro.lib_core.base.App

/**
 *   des:追问
 */
class DaYiTieZiAskAgainAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ask_again_photo) {

    override fun convert(baseViewHolder: BaseViewHolder, item: String) {
        // Registering the delete view routes its taps to the host's item-child-click listener, and
        // this adapter removes nothing by itself.
        baseViewHolder.addOnClickListener(R.id.iv_delete)
        val view = baseViewHolder.getView<ImageView>(R.id.iv_img)
        Glide.with(App.getApp()).load(CommonUtil.getImageUrl(item))
            .apply(
                RequestOptions.bitmapTransform(GlideUtils.createBitmapCenterCropAllCorner4dp())
                    .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))
            )
            .into(view)
    }
}
