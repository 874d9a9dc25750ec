/*
 * Centered end-of-list row for Epoxy lists, with 16dp padding on every side.
 */
package com.velnofen.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.airbnb.epoxy.ModelView
import com.velnofen.view.databinding.ViewListNoMoreViewBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class NormalListNoMoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated eagerly in the initializer, unlike the lazy bindings of the other list views, so
     * the layout exists right after construction.
     */
    private val binding: ViewListNoMoreViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_list_no_more_view,
            this, true
    )

    init {
        gravity = Gravity.CENTER
        // 16dp in pixels
        val padding = 16 * context.resources.displayMetrics.density
        setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())

    }
}
