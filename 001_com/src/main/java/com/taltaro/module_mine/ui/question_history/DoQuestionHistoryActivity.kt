/*
 * Activity that shows the question-history layout without a view model: every BaseVMActivity hook
 * here is a no-op, so the screen's content comes from the layout that layoutId returns.
 */
package com.taltaro.module_mine.ui.question_history

import android.content.Intent
import android.os.Bundle

import com.taltaro.lib_common.base_ui.BaseVMActivity
import com.taltaro.lib_common.mvvm.base.BaseViewModel
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.ActivityDoQuestionHistoryBinding

class DoQuestionHistoryActivity : BaseVMActivity<ActivityDoQuestionHistoryBinding, BaseViewModel<DoQuestionHistoryActivity>>() {
    override fun initParam(intentArgument: Intent?, bundleArgument: Bundle?) = Unit

    /**
     * Returning null attaches no view model to the inflated binding.
     */
    override fun bindViewModel(mDataBinding: ActivityDoQuestionHistoryBinding?) = null

    override fun handleView() = Unit

    override fun layoutId(savedInstanceState: Bundle?) = R.layout.activity_do_question_history
}
