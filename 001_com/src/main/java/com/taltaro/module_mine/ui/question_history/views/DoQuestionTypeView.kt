/*
 * Custom view that shows one DoQuestionTypeData as a text item and reports taps on it. bindData
 * stores the data as the text view's tag and sets its label, selected state and bold face. The
 * click listener reads that tag back, so a tap always delivers whichever data was bound last. A
 * tap before any bind delivers nothing.
 */
package com.taltaro.module_mine.ui.question_history.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.velnofen.view.util.clickListener
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.LayoutDoQuestionTypeItemBinding
import android.view.LayoutInflater

class DoQuestionTypeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated and attached to this layout on first access, by whichever method runs first.
     */
    private val binding: LayoutDoQuestionTypeItemBinding by lazy {
        DataBindingUtil.inflate<LayoutDoQuestionTypeItemBinding>(
            LayoutInflater.from(context), R.layout.layout_do_question_type_item, this, true
        )
    }

    fun bindData(data: DoQuestionTypeData?) {
        // A null item returns early and leaves the previously bound text and tag in place.
        data ?: return

        binding.tvText.tag = data
        binding.tvText.text = data.text
        binding.tvText.isSelected = data.isSelected
        binding.tvText.typeface =
            if (data.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    fun setClickListener(listener: ((DoQuestionTypeData) -> Unit)?) {
        binding.tvText.clickListener {
            val tag = it.tag
            if (tag is DoQuestionTypeData) {
                listener?.invoke(tag)
            }
        }
    }
}
