/*
 * Copies the given text to the system clipboard as plain text, then shows a toast confirming the
 * copy.
 */
package com.taltaro.module_mine.ui.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.taltaro.lib_core.toast.T

class CopyTextAction(private val fragment: ProfileFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        // requireActivity throws if the fragment is not attached to an activity.
        val clipboard: ClipboardManager =
            fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has a null label, so only the text is stored.
        val clip = ClipData.newPlainText(null, text)
        clipboard.setPrimaryClip(clip)
        T.show("复制成功")
    }
}
