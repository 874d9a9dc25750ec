/*
 * Loads each image string of a note's grid with Glide. CommonUtil.getImageUrl turns the stored
 * string into the URL to load. The image is center-cropped with 8dp rounded corners through the
 * GlideUtils transform, and the default cover drawable shows until it arrives.
 */
package com.taltaro.module_mine.ui.note_collection.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taltaro.lib_common.R
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_common.utils.GlideUtils
import com.taltaro.lib_core.base.App

class NoteChildAdapter(layoutId: Int, data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutId, data) {
    override fun convert(viewHolder: BaseViewHolder, bean: String) {
        val img = viewHolder.getView<ImageView>(R.id.iv_note)
        val color = App.getSafeDrawable(R.drawable.bg_default_cover)
        var url = CommonUtil.getImageUrl(bean)
        val options = RequestOptions
                .bitmapTransform(GlideUtils.createCenterCropAllCorner8dp())
                .placeholder(color)
        // Requests use the application context, so Glide does not tie them to an activity's
        // lifecycle and does not cancel them when the screen stops.
        Glide.with(App.getApp())
                .load(url)
                .apply(options)
                .into(img)
    }
}
