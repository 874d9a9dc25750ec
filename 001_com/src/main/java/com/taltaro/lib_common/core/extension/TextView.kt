/*
 * Renders an HTML string into this TextView, passing screen width and zero height so inline images
 * fill the screen width and keep their aspect ratio; newer APIs use legacy mode.
 */
package com.taltaro.lib_common.core.extension

import android.os.Build
import android.text.Html
import android.widget.TextView
import com.taltaro.lib_core.utils.ScreenUtils

/**
 * @desc 加载富文件
 * @param imageUrlCompat 提供修改图片链接的方式。
 */
fun TextView.richText(content: String?, imageUrlCompat: ((String) -> String)? = null){
    val imageGetter = GlideImageGetter(this, ScreenUtils.getScreenW(), 0, imageUrlCompat)
    text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY, imageGetter, null)
    } else {
        Html.fromHtml(content, imageGetter, null)
    }
}
