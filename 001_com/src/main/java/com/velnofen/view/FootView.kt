/*
 * Footer row for paged lists that switches between a loading indicator and a no-more notice.
 */
package com.velnofen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.airbnb.epoxy.ModelView
import com.velnofen.view.databinding.ViewListFootBinding

/**
 * Epoxy generates FootViewModel_ from this class.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class FootView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        const val STATE_LOADING = 0
        const val STATE_NO_MORE = 1
    }


    /**
     * Lazy, so the layout is inflated into this FrameLayout only the first time setViewState runs.
     * Until then the view has no children.
     */
    private val binding : ViewListFootBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_list_foot, this, true)
    }

    /**
     * Only STATE_LOADING and STATE_NO_MORE change anything. Any other value leaves the visibility
     * of both children as it was.
     */
    fun setViewState(state: Int) {
        when (state) {
            STATE_LOADING -> {
                binding.footLoading.visibility = View.VISIBLE
                binding.footNoMore.visibility = View.GONE

            }

            STATE_NO_MORE -> {
                binding.footLoading.visibility = View.GONE
                binding.footNoMore.visibility = View.VISIBLE
            }


        }
    }


}
