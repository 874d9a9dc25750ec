package com.taltaro.module_mine.ui.account_safe.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.LayoutAccountSafeItemBinding
import com.velnofen.view.util.clickListener

/**
 * A row of the account security list: label on the left, value and an optional arrow on the right.
 */
class AccountSafeItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Inflated and attached to this view on first access, so the row stays empty until bindData or
     * setClickListener is called.
     */
    private val binding: LayoutAccountSafeItemBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_account_safe_item, this, true)
    }

    fun bindData(data: AccountSafeItemData?) {
        // A null data argument keeps what was bound before.
        data ?: return
        binding.tvTitle.text = data.title
        binding.tvContent.text = data.content
        // GONE also gives up the arrow's space, so the value can extend to the edge.
        binding.ivArrow.visibility = if (data.showArrow) View.VISIBLE else View.GONE
    }

    /**
     * A null listener leaves the row without a click action.
     */
    fun setClickListener(listener: (() -> Unit)?) {
        if (listener == null) {
            binding.root.setOnClickListener(null)
            // Clearing the listener alone leaves the view clickable, so it would still take
            // touches; clickable is reset as well.
            binding.root.isClickable = false
        } else {
            binding.root.clickListener { listener() }
        }
    }
}
