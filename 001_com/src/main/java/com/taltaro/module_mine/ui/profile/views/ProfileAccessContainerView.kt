/*
 * Hosts a nested Epoxy list inside one row of the profile page. The outer model passes AccessData
 * as a prop, and bindData hands its models to the inner recycler view from the inflated layout.
 */
package com.taltaro.module_mine.ui.profile.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.LayoutProfileAccessContainerViewBinding

@ModelView(defaultLayout = R.layout.layout_profile_access_container_view)
class ProfileAccessContainerView : LinearLayout {
    /**
     * The layout is inflated and attached to this view the first time binding is read, which here
     * happens in bindData.
     */
    private val binding: LayoutProfileAccessContainerViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_profile_access_container_view,
            this,
            true
        )
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    @ModelProp
    fun bindData(data: AccessData?) {
        // Null data returns early, so the inner list keeps the models it showed before.
        data ?: return
        // Passes the whole list to the inner recycler's setModels on every bind.
        binding.recyclerView.setModels(data.models)
    }
}
