/*
 * Vertical empty-state row for Epoxy lists that shows a cover image and a text.
 */
package com.velnofen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.velnofen.view.databinding.ViewListEmptyViewBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class NormalEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context,attrs) {
    /**
     * Inflated lazily, on the first call to setText or setImage. The init block only sets the
     * orientation.
     */
    private val binding: ViewListEmptyViewBinding by lazy {
        DataBindingUtil.inflate<ViewListEmptyViewBinding>(LayoutInflater.from(context), R.layout.view_list_empty_view, this, true)
    }

    init {
        orientation = VERTICAL
    }


    @CallbackProp
    fun setText(text: CharSequence?) {

        binding.idText.text = text
    }

    @ModelProp
    fun setImage(res: Int?){
        // A null id returns early and keeps the previous image, so a recycled view can still show
        // the image of an earlier item.
        res?: return
        binding.ivCover.setImageResource(res)
    }


}
