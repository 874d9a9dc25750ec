/*
 * Shows a centered popup after the first favorite or first saved note, and picks its title, hint
 * text and header image from the type passed in. onCreate fills the views first and then wires the
 * two buttons. The close icon only dismisses the popup. The other button calls the registered
 * callback and then dismisses. The callback is optional and is read only when that button is
 * tapped, so it can be set before or after the popup is shown.
 */
package com.taltaro.lib_common.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velnofen.view.util.clickListener
import com.lxj.xpopup.core.CenterPopupView
import com.taltaro.lib_common.R

/**
 * description： 首次弹出记笔记或者收藏的提示
 * @param type 1：收藏  2：记笔记
 */
class FirstCollectionOrAddNoteDialog(context: Context, private val type: Int) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_first_collection_add_note
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initClick()
    }

    private fun initView() {
        // A type other than 1 or 2 leaves the layout's default texts and image unchanged.
        when (type) {
            1 -> {
                findViewById<TextView>(R.id.tv_title).text = "收藏成功"
                findViewById<TextView>(R.id.tv_content).text = "可在【个人中心-收藏】中查看"
                findViewById<ImageView>(R.id.iv_title_img).setBackgroundResource(R.drawable.bg_first_collection)
            }
            2 -> {
                findViewById<TextView>(R.id.tv_title).text = "保存成功"
                findViewById<TextView>(R.id.tv_content).text = "可在【个人中心-笔记】中查看"
                findViewById<ImageView>(R.id.iv_title_img).setBackgroundResource(R.drawable.bg_first_add_note)
            }
        }
    }

    private fun initClick() {
        findViewById<View>(R.id.iv_share_success_close).clickListener { dismiss() }
        findViewById<View>(R.id.tv_to_circle).clickListener{
            // With no callback registered, this tap only dismisses the popup.
            firstCollectionOrAddNoteDialogCallback?.toMineNoteAndCollection()
            dismiss()
        }
    }

    private var firstCollectionOrAddNoteDialogCallback: FirstCollectionOrAddNoteDialogCallback? = null
    fun addFirstCollectionOrAddNoteDialogCallback(callback: FirstCollectionOrAddNoteDialogCallback) {
        firstCollectionOrAddNoteDialogCallback = callback
    }

    interface FirstCollectionOrAddNoteDialogCallback {
        fun toMineNoteAndCollection()
    }
}
