/*
 * Binds replies in a teacher-style row: time with a fixed label, text, and a three-column photo
 * grid, without avatar or name. The grid setup mirrors the student adapter, but the reserved width
 * leaves out the 52dp term, so more horizontal space is left for images.
 */
package com.taltaro.lib_common.study_dayi.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jiushig.imgpreview.ImageBuilder
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.taltaro.lib_common.R
import com.taltaro.lib_common.adapter.PhotoShowAdapter
import com.taltaro.lib_common.databinding.ItemDayiTieziAnswerTeacherBinding
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiDetailBean
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_common.view.GridSpaceItemDecoration

class DaYITieZiAnswerTeacherAdapter(
    var activity: Activity,
    var teacherInfo: DaYiTieZiDetailBean.TeacherInfo?,
    data: MutableList<DaYiTieZiDetailBean.Reply>
) : BaseQuickAdapter<DaYiTieZiDetailBean.Reply, BaseViewHolder>(
    R.layout.item_dayi_tiezi_answer_teacher, data
) {
    override fun convert(viewHolder: BaseViewHolder, item: DaYiTieZiDetailBean.Reply) {
        DataBindingUtil.bind<ItemDayiTieziAnswerTeacherBinding>(viewHolder.itemView)!!.apply {
            // The label is prepended directly, so a null reply_time shows as the literal text null
            // after it.
            tvTime.text = "回答时间：${item.reply_time}"
            tvContent.text = item.reply_content
            initAskDetailRv(rvTeacherImg, item.reply_imgs_url)
        }
    }

    private fun initAskDetailRv(rv: RecyclerView, data: MutableList<DaYiTieZiDetailBean.ImgUrl>?) {
        // A null list hides the grid, while an empty one leaves it visible and blank.
        if (data == null) {
            rv.visibility = View.GONE
            return
        }
        rv.visibility = View.VISIBLE
        val spanCount = 3
        val layoutManager = GridLayoutManager(rv.context, spanCount)
        // The guard stops recycled rows from collecting one decoration per bind.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(GridSpaceItemDecoration(spanCount, 15, 15))
        }
        rv.layoutManager = layoutManager
        // 图片区域以外占用的横向宽度
        val reservedWidth = ScreenUtil.getPxByDp(16f) * 2 + ScreenUtil.getPxByDp(10f) * 2 + 30
        val adapter = PhotoShowAdapter(
            reservedWidth,
            spanCount,
            R.layout.item_photo_show,
            data
        )
        // Each tap previews only the tapped image, looked up by position in the inner adapter's
        // data.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_photo_show) {
                val url = arrayOf(CommonUtil.getImageUrl((adapter as PhotoShowAdapter).data[position].url))
                ImageBuilder(activity).setUrls(url).start()
            }
        }
        rv.adapter = adapter
    }
}
