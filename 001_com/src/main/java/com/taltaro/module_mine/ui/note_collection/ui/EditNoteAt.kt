/*
 * A note editor that builds its content as a vertical stack of EditText blocks in
 * binding.llContent, starting with one empty block. When a block is clicked, or gains focus, with
 * the cursor before the end of its text, a confirm dialog offers to insert images. On confirm the
 * text is split at the cursor, a three-column RecyclerView grid is placed right after the block,
 * and a new EditText with the rest of the text goes after the grid. The activity is the click and
 * focus listener of every block, and it binds no view model.
 */
package com.taltaro.module_mine.ui.note_collection.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.taltaro.lib_common.base_ui.BaseVMActivity
import com.taltaro.lib_common.mvvm.base.BaseViewModel
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.AtEditNoteBinding

/**
 * 编辑笔记，支持文字和图片编辑
 */
@Deprecated("disable")
class EditNoteAt : BaseVMActivity<AtEditNoteBinding, BaseViewModel<EditNoteAt>>(),
    View.OnClickListener, View.OnFocusChangeListener {

    /**
     * No intent or bundle arguments are read.
     */
    override fun initParam(intentArgument: Intent?, bundleArgument: Bundle?) {

    }

    override fun bindViewModel(binding: AtEditNoteBinding): BaseViewModel<EditNoteAt>? {
        return null
    }

    override fun layoutId(savedInstanceState: Bundle?) = R.layout.at_edit_note

    override fun handleView() {
        initView()
    }

    private var views = ArrayList<View>()

    private fun initView() {
        addNewEditView()
    }

    /**
     * pos is the child index in llContent, and the default of 0 puts the block at the top.
     */
    fun addNewEditView(pos: Int = 0, content: String = "") {
        val text = EditText(this).apply {
            background = null
            setTextColor(Color.parseColor("#262626"))
            textSize = 14f
            setText(content)
            requestFocus()
        }
        text.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        binding.llContent.addView(text, pos)
        // views follows the order of insertion, not the layout order, since blocks can be inserted
        // at any index.
        views.add(text)
        text.setOnClickListener(this)
        // With both listeners set, first focus and a later click on an already focused block both
        // reach decideShowDialog.
        text.onFocusChangeListener = this
    }


    fun addNewRecycleView(pos: Int = 0) {
        val list = arrayListOf<String>().apply {
            repeat(9) {
                add("")
            }
        }
        val view = RecyclerView(this)
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // The grid lays items out in three columns.
        view.layoutManager = GridLayoutManager(this, 3)
        binding.llContent.addView(view, pos)
        views.add(view)
    }

    override fun onClick(v: View) {
        decideShowDialog(v)
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            decideShowDialog(v)
        }
    }

    private fun decideShowDialog(v: View) {
        if (v is EditText) {
            val content = v.text.toString()
            val cursorPos = v.selectionStart //以光标所在的位置分割
            // Empty text, or a cursor at the very end, leaves nothing to split off, so no dialog
            // is shown; for "abcdef" with the cursor at 6 nothing happens.
            if (content.isNotEmpty() && cursorPos < content.length) {
                showInsertPhotoDialog(v, content, cursorPos)
            }
        }
    }

    private fun showInsertPhotoDialog(originEt: EditText, content: String, cursorPos: Int) {
        XPopup.Builder(this)
            .asConfirm(
                "提示", "是否插入图片",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        // Example: "abcdef" with the cursor at 2 gives first "ab" and second
                        // "cdef".
                        val first = content.substring(0, cursorPos)
                        val second = content.substring(cursorPos, content.length)
                        originEt.setText(first)
                        // The index is looked up at confirm time, so blocks added since the dialog
                        // opened are taken into account; the result reads text, grid, remaining
                        // text.
                        val index = binding.llContent.indexOfChild(originEt)
                        addNewRecycleView(index + 1)
                        addNewEditView(index + 2, second)
                    }
                })
            .show()
    }

}
