/*
 * Binds each reply in a post's detail list to a row showing the teacher's avatar and name, taken
 * from the constructor's teacherInfo and identical on every row, plus the reply's time, text and
 * photos. Photos go into a nested two-column grid whose PhotoShowAdapter is rebuilt on each bind,
 * and tapping one opens a preview through ImageBuilder started from the held activity.
 */
package com.taltaro.lib_common.study_dayi.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jiushig.imgpreview.ImageBuilder
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.taltaro.lib_common.R
import com.taltaro.lib_common.adapter.PhotoShowAdapter
import com.taltaro.lib_common.databinding.ItemDayiTieziAnswerStudentBinding
import com.taltaro.lib_common.study_dayi.bean.DaYiTieZiDetailBean
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_common.utils.GlideUtils
import com.taltaro.lib_common.view.GridSpaceItemDecoration
import com.taltaro.lib_core.base.App

class DaYITieZiAnswerStudentAdapter(
    var activity: Activity,
    var teacherInfo: DaYiTieZiDetailBean.TeacherInfo?,
    data: MutableList<DaYiTieZiDetailBean.Reply>
) : BaseQuickAdapter<DaYiTieZiDetailBean.Reply, BaseViewHolder>(
    R.layout.item_dayi_tiezi_answer_student, data
) {
    override fun convert(viewHolder: BaseViewHolder, item: DaYiTieZiDetailBean.Reply) {
        // The binding is forced non-null, so the row layout must be a data-binding layout or every
        // bind throws.
        DataBindingUtil.bind<ItemDayiTieziAnswerStudentBinding>(viewHolder.itemView)!!.apply {
            Glide.with(App.getApp())
                .load(CommonUtil.getImageUrl(teacherInfo?.teacher_avatar))
                .apply(RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner6dp()).placeholder(App.getSafeDrawable(R.mipmap.user_default_avatar_6)))
                .into(ivAskDetailUserAvatar)

            // With a null teacherInfo the name is set to null, which leaves the text empty.
            tvName.text = teacherInfo?.teacher_name
            tvTime.text = item.reply_time
            tvContent.text = item.reply_content
            initAskDetailRv(rvTeacherImg, item.reply_imgs_url)

        }
    }

    private fun initAskDetailRv(rv: RecyclerView, data: MutableList<DaYiTieZiDetailBean.ImgUrl>?) {
        // Only a null list hides the grid; an empty list still shows it with no cells.
        if (data == null) {
            rv.visibility = View.GONE
            return
        }
        rv.visibility = View.VISIBLE
        val spanCount = 2
        val layoutManager = GridLayoutManager(rv.context, spanCount)
        // Rows are recycled, so the spacing decoration is added only once per view to keep it from
        // stacking, while the layout manager and adapter are replaced on every bind.
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(GridSpaceItemDecoration(spanCount, 15, 15))
        }
        rv.layoutManager = layoutManager
        // 图片区域以外占用的横向宽度
        val reservedWidth = ScreenUtil.getPxByDp(16f) * 2 + ScreenUtil.getPxByDp(10f) * 2 +
                30 + ScreenUtil.getPxByDp(52f)
        val adapter = PhotoShowAdapter(
            reservedWidth,
            spanCount,
            R.layout.item_photo_show,
            data
        )
        // The lambda's adapter parameter shadows the outer one; the tapped position indexes its
        // data to build a one-element URL array, so the preview shows just that photo.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_photo_show) {
                val url = arrayOf(CommonUtil.getImageUrl((adapter as PhotoShowAdapter).data[position].url))
                ImageBuilder(activity).setUrls(url).start()
            }
        }
        rv.adapter = adapter

    }
}
