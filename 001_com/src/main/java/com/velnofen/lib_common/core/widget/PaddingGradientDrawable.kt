/*
 * Keeps padding given through setPadding in a Rect, so views that use this drawable as a
 * background receive that padding.
 */
package com.velnofen.lib_common.core.widget

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable

/**
 * 可以使用padding的GradientDrawable
 */

open class PaddingGradientDrawable : GradientDrawable() {
    private var mPadding: Rect? = null

    /**
     * Until setPadding has been called this falls back to GradientDrawable's own padding. After
     * that it returns true with the stored values.
     */
    override fun getPadding(padding: Rect): Boolean {
        mPadding?.let {
            padding.set(it)
            return true
        } ?: run {
            return super.getPadding(padding)
        }
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        if (mPadding == null) {
            mPadding = Rect()
        }
        mPadding?.set(left, top, right, bottom)
        invalidateSelf()
    }
}
