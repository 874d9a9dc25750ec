/*
 * Draws a horizontal divider line whose thickness, color and side insets come from nullable Epoxy
 * callback props, with null falling back to defaults. The setters only update the shared Paint and
 * the two padding fields, and onDraw reads them each time it draws.
 */
package com.taltaro.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp

class SplitView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private var leftPadding = 0
    private var rightPadding = 0

    init {
        paint.style = Paint.Style.FILL
    }

    @CallbackProp
    fun setHeight(px: Int?) {
        // A null height gives a 1px line, and minimumHeight keeps the view at least as tall as the
        // stroke.
        paint.strokeWidth = px?.toFloat() ?: 1f
        minimumHeight = px ?: 1
    }

    @CallbackProp
    fun setColorRes(@ColorRes color: Int?) {
        paint.color = ContextCompat.getColor(context, color
                ?: android.R.color.transparent)
    }

    @CallbackProp
    fun setColor(@ColorInt color: Int?) {
        // Null gives 0, which is fully transparent.
        paint.color = color ?: 0
    }

    @CallbackProp
    fun setHorizontalPadding(px: Int?) {
        leftPadding = px ?: 0
        rightPadding = px ?: 0
    }

    @CallbackProp
    fun leftPadding(px: Int?) {
        leftPadding = px ?: 0
    }

    @CallbackProp
    fun rightPadding(px: Int?) {
        rightPadding = px ?: 0
    }

    // Draws a horizontal line across the vertical center, inset by the paddings.
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // With width 100 and both paddings 8, the line runs from x=8 to x=92.
        canvas?.drawLine(
                leftPadding.toFloat(), height / 2f, (width - rightPadding).toFloat(), height / 2f,
                paint)
    }

}
