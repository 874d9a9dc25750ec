/*
 * Shows a list of image path strings as rounded, center-cropped thumbnails loaded with Glide,
 * inside a layout that the caller supplies.
 */
package com.taltaro.lib_common.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taltaro.lib_common.R
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_common.utils.GlideUtils
import com.taltaro.lib_core.base.App

//笔记图片示例
class NotePhotoAdapter(layoutId : Int, data : MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(layoutId, data) {
    override fun convert(viewHolder: BaseViewHolder, bean: String) {
        // Both the delete icon and the image itself report clicks through the adapter's
        // child-click listener, so the owning screen tells them apart by view id.
        viewHolder.addOnClickListener(R.id.iv_note_delete, R.id.iv_note)
        // Each string goes through CommonUtil.getImageUrl before it is loaded, and the default
        // cover drawable shows until the image arrives.
        Glide.with(App.getApp()).load(CommonUtil.getImageUrl(bean))
                .apply(RequestOptions.bitmapTransform(GlideUtils.createCenterCropAllCorner8dp())
                        .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))).into(viewHolder.getView<ImageView>(R.id.iv_note))
    }

}
