package com.taltaro.lib_common.core.widget

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** A left-to-right gradient with the given colours and one corner radius (px). */
fun drawableGradientLeft2Right(radius: Int, colors: Array<Int>): Drawable =
    drawableGradientLeft2Right(radius, radius, colors, radius, radius)

/** A left-to-right gradient with corner radii (px) top-left, top-right, bottom-right, bottom-left. */
fun drawableGradientLeft2Right(topLeft: Int, topRight: Int, colors: Array<Int>, bottomRight: Int, bottomLeft: Int): Drawable {
    // A gradient needs at least two colours, so a single colour is repeated to give a solid fill.
    val stops = if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors.toIntArray()
    return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, stops).apply {
        // cornerRadii takes an x and a y radius per corner, which is why each value appears twice.
        // For example, radii 8, 8, 0, 0 round only the top corners.
        val r = floatArrayOf(
            topLeft.toFloat(), topLeft.toFloat(), topRight.toFloat(), topRight.toFloat(),
            bottomRight.toFloat(), bottomRight.toFloat(), bottomLeft.toFloat(), bottomLeft.toFloat()
        )
        cornerRadii = r
    }
}
