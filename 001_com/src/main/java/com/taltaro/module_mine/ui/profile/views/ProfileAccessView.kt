/*
 * Draws one menu entry of the profile page as an Epoxy model view. bindData fills the icon, title
 * and red-dot badge from MenuData, setTopMargin moves the icon down, and setClickListener wires
 * taps on the whole view. All three read the lazily inflated binding, so whichever runs first
 * inflates the layout.
 */
package com.taltaro.module_mine.ui.profile.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.velnofen.view.util.clickListener
import com.taltaro.lib_core.base.App
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.LayoutProfileAccessViewBinding

@ModelView(defaultLayout = R.layout.layout_profile_access_view)
class ProfileAccessView : ConstraintLayout {
    private val binding: LayoutProfileAccessViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_profile_access_view,
            this,
            true
        )
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    @ModelProp
    fun bindData(data: MenuData?) {
        // Null data returns early, leaving the previous icon, title and badge in place.
        data ?: return

        binding.apply {
            ivIcon.setImageDrawable(
                App.getSafeDrawable(data.iconRes)
            )
            tvTitle.text = data.title
            // GONE rather than INVISIBLE, so a hidden badge takes no layout space.
            viewRedSpot.visibility = if (data.showRedSpot) View.VISIBLE else View.GONE
        }
    }

    @ModelProp
    fun setTopMargin(topMargin: Int?) {
        // Inside this class, LayoutParams means ConstraintLayout.LayoutParams, so the icon's
        // parent must be a ConstraintLayout.
        val layoutParams = binding.ivIcon.layoutParams as LayoutParams
        // The value is in pixels, and null falls back to 0.
        layoutParams.topMargin = topMargin ?: 0
        // Assigning the params back is what makes the new margin take effect in layout.
        binding.ivIcon.layoutParams = layoutParams
    }

    @CallbackProp
    fun setClickListener(listener: (() -> Unit)?) {
        // The lambda calls listener only when it is non-null, so a null callback makes taps do
        // nothing.
        clickListener { listener?.invoke() }
    }
}
