/*
 * Bottom popup offering two note actions for a video: add a new note or open the last note. Each
 * action calls the matching method on the optional callback and then dismisses. The close icon
 * dismisses without calling anything. The callback is read at tap time, so it can be registered
 * any time before the user taps.
 */
package com.taltaro.lib_common.view

import android.content.Context
import android.view.View
import com.velnofen.view.util.clickListener
import com.lxj.xpopup.core.BottomPopupView
import com.taltaro.lib_common.R

class VideoChooseNotePopup(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_video_note
    }

    override fun onCreate() {
        super.onCreate()
        initClick()
    }

    private fun initClick() {
        findViewById<View>(R.id.iv_add_note_close).clickListener { dismiss() }
        findViewById<View>(R.id.ll_add_note).clickListener {
            videoChooseNotePopupCallback?.addNote()
            dismiss()
        }
        findViewById<View>(R.id.ll_open_last_note).clickListener {
            videoChooseNotePopupCallback?.openLastNote()
            dismiss()
        }
    }


    private var videoChooseNotePopupCallback: VideoChooseNotePopupCallback? = null
    fun addVideoNotePopupCallback(callback: VideoChooseNotePopupCallback) {
        videoChooseNotePopupCallback = callback
    }

    interface VideoChooseNotePopupCallback {
        fun addNote()
        fun openLastNote()
    }
}
