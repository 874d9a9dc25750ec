/*
 * Binds a note row: header, date, share icon, text and images. Course and exam notes show the
 * title bar, the continue-study button and the main date, while other notes hide those and show
 * the second date instead. The share icon is hidden when circleId is non-empty. The briefly string
 * is split by NoteUtils.parseNoteContent into segments, and each is serialized with Gson and
 * classified by GsonUtil.isJsonArray. Text segments fill the first or second text view by
 * position, and array segments become image URL lists shown in a three-column grid through
 * NoteChildAdapter, where tapping an image opens a preview.
 */
package com.taltaro.module_mine.ui.note_collection.adapter

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.jiushig.imgpreview.ImageBuilder
import com.taltaro.lib_common.entity.note.NoteBean
import com.taltaro.lib_common.utils.GsonUtil
import com.taltaro.lib_common.utils.NoteUtils
import com.taltaro.lib_common.view.GridSpaceItemDecoration
import com.taltaro.module_mine.R

class NoteAdapter(val activity: Activity, layoutId: Int, data: List<NoteBean.NoteBody>?) : BaseQuickAdapter<NoteBean.NoteBody, BaseViewHolder>(layoutId, data) {

    override fun convert(viewHolder: BaseViewHolder, bean: NoteBean.NoteBody) {
        // rv_note_img is registered as a child view too, so a tap on the image grid reaches the
        // owner's child-click listener like the buttons do.
        viewHolder.addOnClickListener(R.id.iv_note_share, R.id.iv_note_delete, R.id.tv_note_continue_study,R.id.rv_note_img)
        val content = viewHolder.getView<TextView>(R.id.tv_note_preview_content)
        val content2 = viewHolder.getView<TextView>(R.id.tv_note_preview_content2)
        val rvImg = viewHolder.getView<RecyclerView>(R.id.rv_note_img)
        val title = viewHolder.getView<TextView>(R.id.tv_note_preview_title)
        val date = viewHolder.getView<TextView>(R.id.tv_note_preview_time)
        val date1 = viewHolder.getView<TextView>(R.id.tv_note_preview_time2)
        val action = viewHolder.getView<TextView>(R.id.tv_note_continue_study)
        val share = viewHolder.getView<ImageView>(R.id.iv_note_share)
        val rl = viewHolder.getView<RelativeLayout>(R.id.rl_title)
        if (bean.courseId != null){
            rl.visibility = View.VISIBLE
            action.visibility = View.VISIBLE
            title.text = bean.courseName
            date1.visibility = View.GONE
            if (bean.createTime.length > 10) {
                date.text = bean.createTime.substring(0, 10)
            }
        } else if (bean.examId != null){
            title.text = bean.examName
            rl.visibility = View.VISIBLE
            action.visibility = View.VISIBLE
            date1.visibility = View.GONE
            if (bean.createTime.length > 10) {
                date.text = bean.createTime.substring(0, 10)
            }
        } else {
            rl.visibility = View.GONE
            action.visibility = View.GONE
            date1.visibility = View.VISIBLE
            if (bean.createTime.length > 10) {
                date1.text = bean.createTime.substring(0, 10)
            }
        }


        //如果有圈子id 表示是圈子贴子 不显示分享
        if (bean.circleId != null && bean.circleId!="") {
            share.visibility = View.GONE
        } else {
            share.visibility = View.VISIBLE
        }

        // The image grid and second text view are reset to hidden on every bind because rows are
        // recycled; only segments found below turn them back on.
        rvImg.visibility = View.GONE

        content2.visibility = View.GONE

        if (bean.briefly != null && bean.briefly!= ""){
            // Index 0 goes to the main text view; every later text segment writes to content2, so
            // with several later text segments the last one is what shows.
            NoteUtils.parseNoteContent(bean.briefly).forEachIndexed { index, it ->
                val c = Gson().toJson(it)
                val cc = GsonUtil.isJsonArray(c)
                // A result of 0 is handled as plain text; any other result treats the serialized
                // segment as a list of image strings.
                if (cc == 0) {
                    if (index == 0) {
                        content.visibility = View.VISIBLE
                        content.text = it.toString()
                    } else {
                        content2.visibility = View.VISIBLE
                        content2.text = it.toString()
                    }
                } else {
                    if (index == 0) {
                        // When the first segment is images, the main text view is hidden so the
                        // grid sits directly under the header.
                        content.visibility = View.GONE
                    }
                    val listImg = GsonUtil.toListString(c)
                    if (listImg.size > 0) {
                        rvImg.visibility = View.VISIBLE
                        val gridLayoutManager = GridLayoutManager(rvImg.context, 3)
                        // The holder's RecyclerView is reused across binds, so the spacing
                        // decoration is added only once; adding it on each bind would stack the
                        // spacing.
                        if (0 == rvImg.itemDecorationCount) {
                            rvImg.addItemDecoration(GridSpaceItemDecoration(3, 15, 15))
                        }
                        rvImg.layoutManager = gridLayoutManager
                        // A fresh child adapter is set for each image segment, so if a note holds
                        // several image arrays the grid shows only the last.
                        val adp = NoteChildAdapter(R.layout.item_show_note_photo, listImg)
                        adp.setOnItemClickListener { adapter, view, position ->
                            val build: ImageBuilder = ImageBuilder(activity).setUrls(arrayOf((adapter as NoteChildAdapter).data[position]))
                            build.start()
                        }
                        rvImg.adapter = adp

                        // 手指抬起时把点击交给 RecyclerView 本身处理
                        rvImg.setOnTouchListener(View.OnTouchListener { v, event ->
                            if (v.id != 0 && event.action == MotionEvent.ACTION_UP) {
                                // Returning false below leaves the touch to normal dispatch so the
                                // images still get their own taps; performClick on release fires
                                // the rv_note_img child click registered above.
                                rvImg.performClick()
                            }
                            false
                        })
                    } else {
                        rvImg.visibility = View.GONE
                    }
                }
            }
        } else {
            // With no content the main text is cleared and the grid hidden; content2 was already
            // hidden above.
            content.text = ""
            rvImg.visibility = View.GONE
        }

    }
}
