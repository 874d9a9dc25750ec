/*
 * Binds each collected note into a list row. Course items show the course and section names, and
 * exam items show the exam name and question description. Both show the creation time cut to its
 * first ten characters. The title bar is always made visible and the share icon always hidden.
 * Taps on the share, delete and continue-study views are forwarded to whatever child-click
 * listener the owning screen sets on this adapter.
 */
package com.taltaro.module_mine.ui.note_collection.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.taltaro.lib_common.entity.note.NoteBean
import com.taltaro.module_mine.R

class CollectionAdapter(val activity: Activity, layoutId: Int, data: List<NoteBean.NoteBody>?) : BaseQuickAdapter<NoteBean.NoteBody, BaseViewHolder>(layoutId, data) {

    override fun convert(viewHolder: BaseViewHolder, bean: NoteBean.NoteBody) {
        // BaseQuickAdapter routes taps on these child views to the adapter's item-child click
        // listener, so the owner tells rows apart by view id and position.
        viewHolder.addOnClickListener(R.id.iv_note_share, R.id.iv_note_delete, R.id.tv_note_continue_study)
        val content = viewHolder.getView<TextView>(R.id.tv_note_preview_content)
        val cover = viewHolder.getView<ImageView>(R.id.iv_note_preview_img)
        val title = viewHolder.getView<TextView>(R.id.tv_note_preview_title)
        val date = viewHolder.getView<TextView>(R.id.tv_note_preview_time)
        val date1 = viewHolder.getView<TextView>(R.id.tv_note_preview_time2)
        val action = viewHolder.getView<TextView>(R.id.tv_note_continue_study)
        val share = viewHolder.getView<ImageView>(R.id.iv_note_share)

        viewHolder.getView<RelativeLayout>(R.id.rl_title).visibility = View.VISIBLE
        share.visibility = View.GONE

        // courseId is checked first, so an item carrying both ids is shown as a course; with
        // neither id no text is set here and the row keeps what it showed before.
        if (bean.courseId != null){
            title.text = bean.courseName
            content.text = bean.sectionName
            //收藏 针对题目描述 则是创建时间
            if (bean.createTime.length > 10) {
                // A time like yyyy-MM-dd HH:mm:ss becomes yyyy-MM-dd; a string of exactly ten
                // characters fails the check above and leaves the date text untouched.
                date.text = bean.createTime.substring(0, 10)
            }
        } else if (bean.examId != null){
            title.text = bean.examName
            content.text = bean.questionDescription
            //收藏 针对题目描述 则是创建时间
            if (bean.createTime.length > 10) {
                date.text = bean.createTime.substring(0, 10)
            }
        }
    }
}
