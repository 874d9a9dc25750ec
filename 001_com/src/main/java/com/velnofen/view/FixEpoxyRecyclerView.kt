/*
 * Chooses the orientation of an Epoxy list's layout manager from the view's layout params.
 */
package com.velnofen.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * EpoxyRecyclerView that uses a FixLinearLayoutManager: vertical when the height is
 * match_parent or 0, horizontal otherwise.
 */
class FixEpoxyRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EpoxyRecyclerView(context, attrs) {
    /**
     * layoutParams is read without a null check, so it must be set before this runs. A height of
     * match_parent or 0 gives a vertical list; any other height, such as wrap_content, gives a
     * horizontal one, whatever the width.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT || layoutParams.height == 0) {
            // Fixed size is declared only when both the width and the height are match_parent or
            // 0.
            if (layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT || layoutParams.width == 0) {
                setHasFixedSize(true)
            }
            FixLinearLayoutManager(context)
        } else {
            FixLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }
}
