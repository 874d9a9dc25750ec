/*
 * Shows a centered popup with a close icon and a button. Tapping the button calls the optional
 * toCircle callback and then dismisses. The callback is read at tap time, so it can be set with
 * addShareCircleSuccessDialogCallback any time before the tap.
 */
package com.taltaro.module_mine.ui.note_collection.dialog

import android.content.Context
import android.view.View
import com.velnofen.view.util.clickListener
import com.lxj.xpopup.core.CenterPopupView
import com.taltaro.module_mine.R

/**
 * @description 同步的笔记已经分享给行业学霸，去看看吧
 */
class ShareCircleSuccessDialog(context: Context): CenterPopupView(context) {

    private var shareCircleSuccessDialogCallback: ShareCircleSuccessDialogCallback? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_share_circle_success

    override fun onCreate() {
        super.onCreate()
        initClick()
    }

    private fun initClick() {
        // The close icon only dismisses, and toCircle is not called.
        findViewById<View>(R.id.iv_share_success_close).clickListener { dismiss() }
        findViewById<View>(R.id.tv_to_circle).clickListener {
            shareCircleSuccessDialogCallback?.toCircle()
            dismiss()
        }
    }

    fun addShareCircleSuccessDialogCallback(shareCircleSuccessDialogCallback: ShareCircleSuccessDialogCallback) {
        this.shareCircleSuccessDialogCallback = shareCircleSuccessDialogCallback
    }

    interface ShareCircleSuccessDialogCallback {
        fun toCircle()
    }
}
