/*
 * An EpoxyRecyclerView that lays out its models in a fixed four-column grid.
 */
package com.taltaro.module_mine.ui.profile.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView

class ProfileGridRV : EpoxyRecyclerView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Forwards the list unchanged to EpoxyRecyclerView.
     */
    override fun setModels(models: List<EpoxyModel<*>>) {
        super.setModels(models)
    }

    /**
     * EpoxyRecyclerView uses this in place of its default layout manager; with 4 spans, eight
     * models fill two rows.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(context, 4)
}
