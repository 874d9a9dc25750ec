/*
 * Provides View helpers for dp and px conversion, colour lookup, throttled click handling and
 * screen size.
 */
package com.velnofen.view.util

import android.os.SystemClock
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.velnofen.view.R

fun View.dp2px(dp: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5 and returns 5.
    return (dp * scale + 0.5f).toInt()
}

fun View.px2dp(px: Int): Float {
    val scale = context.resources.displayMetrics.density
    // The result is a float, so 3px at density 2 returns 1.5.
    return px / scale
}

fun View.color(@ColorRes res: Int): Int {
    return ContextCompat.getColor(context, res)
}

/**
 * The last accepted click time is stored in each view's own tag, so views throttle independently.
 * With the default wait of 200ms, a second click 150ms later is dropped.
 */
fun throttleClick(wait: Long = 200L, block: (View) -> Unit) = View.OnClickListener {
    val now = SystemClock.uptimeMillis()
    val lastTag = it.getTag(R.id.click_timestamp) as? Long ?: 0L
    if (now - lastTag > wait) {
        it.setTag(R.id.click_timestamp, now)
        // runCatching discards any exception thrown by block.
        runCatching {
            block(it)
        }
    }
}

fun View.clickListener(wait: Long = 200L, block: (View) -> Unit) {
    setOnClickListener(throttleClick(wait, block))
}

/**
 * Reads the metrics from the application context rather than from the view's own context.
 */
val View.screenWidth: Int get() = context.applicationContext.resources.displayMetrics.widthPixels

val View.screenHeight: Int get() = context.applicationContext.resources.displayMetrics.heightPixels
