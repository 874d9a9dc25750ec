/*
 * Dialog for adding or editing one quick reply: an empty id and text mean add, an existing id and
 * text mean edit. onCreate binds the popup layout, fills in the text field and sets up the
 * buttons. Confirming returns the unchanged id and the typed text through the callback, then
 * closes the popup.
 */
package com.taltaro.module_mine.ui.quick_reply.ui

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.velnofen.view.util.clickListener
import com.lxj.xpopup.core.CenterPopupView
import com.taltaro.lib_core.toast.T
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.DialogAddQuickReplyBinding

// 添加回复语弹窗
class AddQuickReplyDialog(
    context: Context,
    private var id: String?,
    private var content: String?
) : CenterPopupView(context) {
    private lateinit var binding: DialogAddQuickReplyBinding

    override fun getImplLayoutId() = R.layout.dialog_add_quick_reply

    override fun onCreate() {
        super.onCreate()

        // This must run before initView and initClick, because both read the lateinit binding.
        binding = DataBindingUtil.bind(popupImplView)!!
        initView()
        initClick()
    }

    private fun initView() {
        if (!content.isNullOrEmpty()) {
            binding.etQuickReplyContent.setText(content)
            // Places the cursor after the existing text so editing continues from the end; null or
            // empty content leaves the field blank.
            binding.etQuickReplyContent.setSelection(content!!.length)
        }
    }

    private fun initClick() {
        binding.ivQuickReplyClose.clickListener { dismiss() }
        binding.tvQuickReplyCancel.clickListener { dismiss() }
        binding.tvQuickReplyConfirm.clickListener { checkContent() }
    }

    private fun checkContent() {
        val etContent = binding.etQuickReplyContent.text.toString()
        // Only an exactly empty string is rejected, and the popup stays open; any other text is
        // passed on as typed, with no trimming.
        if (etContent == "") {
            T.show("请输入回复语")
        } else {
            // If no callback is registered, nothing is reported, but the popup still closes.
            addQuickReplyDialogCallback?.confirm(id, etContent)
            dismiss()
        }
    }

    private var addQuickReplyDialogCallback: AddQuickReplyDialogCallback? = null

    interface AddQuickReplyDialogCallback {
        fun confirm(replyId: String?, content: String)
    }

    fun addAddQuickReplyDialogCallback(callback: AddQuickReplyDialogCallback) {
        addQuickReplyDialogCallback = callback
    }
}
