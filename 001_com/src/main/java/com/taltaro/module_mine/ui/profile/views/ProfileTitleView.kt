/*
 * Compound view that inflates a title layout into itself through data binding and offers one
 * setter for the title text.
 */
package com.taltaro.module_mine.ui.profile.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.LayoutProfileTitleViewBinding

class ProfileTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * The layout is inflated lazily with attachToRoot true, so the view has no children until
     * setTitle first reads the binding.
     */
    private val binding: LayoutProfileTitleViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_profile_title_view, this, true
        )
    }
    fun setTitle(title: CharSequence?) {
        binding.tvTitle.text = title
    }
}
