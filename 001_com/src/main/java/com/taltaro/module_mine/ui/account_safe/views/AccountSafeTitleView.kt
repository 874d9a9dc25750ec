/*
 * Shows one section heading of the account security list by putting the given text into the
 * inflated title layout.
 */
package com.taltaro.module_mine.ui.account_safe.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.LayoutAccountSafeTitleBinding

/**
 * A section title of the account security list.
 */
class AccountSafeTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Inflated on first access and attached to this view; since bindText is the only reader, the
     * title layout is added when bindText first runs.
     */
    private val binding: LayoutAccountSafeTitleBinding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_account_safe_title, this, true)
    }

    fun bindText(text: CharSequence?) {
        binding.tvTitle.text = text
    }
}
