/*
 * Converts dp values to pixels by multiplying by the display density, with Context, View and
 * Fragment as receivers. Each dip function is an alias that uses the same math as dp.
 */
package com.velnofen.view.util

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment

/**
 * Int versions truncate toward zero, so 3 at density 1.5 gives 4.5 and returns 4.
 */
fun Context.dp(value: Int): Int =
    (value * resources.displayMetrics.density).toInt()

fun Context.dp(value: Float): Float =
    value * resources.displayMetrics.density

fun Context.dip(value: Int): Int =
    (value * resources.displayMetrics.density).toInt()

fun Context.dip(value: Float): Float =
    value * resources.displayMetrics.density

fun View.dp(value: Int): Int =
    (value * context.resources.displayMetrics.density).toInt()

fun View.dp(value: Float): Float =
    value * context.resources.displayMetrics.density

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.dp(value: Int): Int =
    (value * requireContext().resources.displayMetrics.density).toInt()

fun Fragment.dp(value: Float): Float =
    value * requireContext().resources.displayMetrics.density

fun View.dip(value: Int): Int =
    (value * context.resources.displayMetrics.density).toInt()

fun View.dip(value: Float): Float =
    value * context.resources.displayMetrics.density
