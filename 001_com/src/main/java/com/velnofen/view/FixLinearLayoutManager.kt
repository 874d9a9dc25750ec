package com.velnofen.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * LinearLayoutManager that logs, instead of crashing on, the inconsistency RecyclerView reports when
 * the adapter data changed without a matching notify before a layout pass.
 */
class FixLinearLayoutManager @JvmOverloads constructor(
    context: Context, orientation: Int = RecyclerView.VERTICAL, reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Only IndexOutOfBoundsException is swallowed; any other failure in this layout pass still
     * propagates.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // The layout pass that threw is abandoned, and the error is logged instead.
            Timber.e(e)
        }
    }
}
