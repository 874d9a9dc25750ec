/*
 * Supplies images for Html.fromHtml. Each source, optionally rewritten by sourceModifier, gets an
 * empty placeholder drawable returned at once, while Glide fetches the real image on an IO
 * coroutine. On success, the placeholder is given the image and sized on the main thread, and
 * reassigning the TextView's text makes it lay out again so the image appears. On failure, the
 * error is logged and the placeholder stays empty.
 */
package com.taltaro.lib_common.core.extension

import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.taltaro.lib_core.base.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * @desc  加载富文件中的图片
 */
class GlideImageGetter(
    private val textView: TextView,
    private val width: Int = 0,
    private val height: Int = 0,
    private val sourceModifier: ((String) -> String)? = null
) : Html.ImageGetter {
    override fun getDrawable(source: String): Drawable {
        val finalSource = sourceModifier?.invoke(source) ?: source
        Timber.d("富文本中加载图片：$finalSource")
        val holder = DrawablePlaceHolder(width, height)
        CoroutineScope(Dispatchers.IO).launch {
            val drawable = try {
                Glide.with(App.getApp())
                    .load(finalSource)
                    .submit()
                    .get()
            } catch (e: Exception) {
                Timber.e(e, "富文本中图片加载失败：$finalSource")
                return@launch
            }
            withContext(Dispatchers.Main) {
                holder.updateDrawable(drawable)
                textView.text = textView.text
            }
        }
        return holder
    }

    private class DrawablePlaceHolder(
        val width: Int = 0,
        val height: Int = 0
    ) : BitmapDrawable() {

        private var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }

        fun updateDrawable(drawable: Drawable) {
            this.drawable = drawable
            // A positive width is used as given, and a zero height keeps the aspect ratio. For
            // example, a 400x300 image at width 1080 gets height 810.
            val w = if (width > 0 ) width else drawable.intrinsicWidth
            val h = if (height > 0) height else (drawable.intrinsicHeight * w) / drawable.intrinsicWidth
            drawable.setBounds(0, 0, w, h)
            setBounds(0, 0, w, h)
        }
    }
}
