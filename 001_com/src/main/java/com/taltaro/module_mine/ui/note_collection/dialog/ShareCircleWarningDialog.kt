/*
 * Shows a bottom popup whose warning text is rebuilt at creation, with a close icon and a share
 * button. Tapping share calls the optional share callback and then dismisses, while the close icon
 * only dismisses. The callback is read at tap time, so addShareCircleWarningDialogCallback may be
 * called any time before the tap.
 */
package com.taltaro.module_mine.ui.note_collection.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.velnofen.view.util.clickListener
import com.lxj.xpopup.core.BottomPopupView
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_core.base.App
import com.taltaro.module_mine.R

class ShareCircleWarningDialog(context: Context): BottomPopupView(context) {

    private var shareCircleWarningDialog: ShareCircleWarningDialogCallback? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_share_circle_warning

    override fun onCreate() {
        super.onCreate()
        initView()
        initClick()
    }

    private fun initView() {
        val tvWarning = findViewById<TextView>(R.id.tv_share_circle_warning)
        // Reuses the text already defined in the layout. It replaces that text with the result
        // CommonUtil.getSpannableForColorText returns for it, the tag string and the blue color.
        tvWarning.text = CommonUtil.getSpannableForColorText(
            tvWarning.text.toString(),
            "#学霸笔记", App.getSafeColor(R.color.nTextColorBlue))
    }

    private fun initClick() {
        findViewById<View>(R.id.iv_share_circle_close).clickListener { dismiss() }
        findViewById<View>(R.id.tv_share_circle).clickListener {
            shareCircleWarningDialog?.share()
            dismiss()
        }
    }

    fun addShareCircleWarningDialogCallback(shareCircleWarningDialog: ShareCircleWarningDialogCallback) {
        this.shareCircleWarningDialog = shareCircleWarningDialog
    }

    interface ShareCircleWarningDialogCallback {
        fun share()
    }

}
