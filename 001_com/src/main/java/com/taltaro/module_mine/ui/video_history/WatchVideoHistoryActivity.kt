/*
 * Activity that only supplies its layout; it reads no intent arguments, binds no view model and
 * does no view setup.
 */
package com.taltaro.module_mine.ui.video_history

import android.content.Intent
import android.os.Bundle
import com.taltaro.lib_common.base_ui.BaseVMActivity
import com.taltaro.lib_common.mvvm.base.BaseViewModel
import com.taltaro.module_mine.R
import com.taltaro.module_mine.databinding.ActivityWatchVideoHistoryBinding

class WatchVideoHistoryActivity : BaseVMActivity<ActivityWatchVideoHistoryBinding, BaseViewModel<WatchVideoHistoryActivity>>(){
    override fun layoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_watch_video_history
    }

    override fun initParam(intentArgument: Intent?, bundleArgument: Bundle?) {

    }

    override fun bindViewModel(binding: ActivityWatchVideoHistoryBinding): BaseViewModel<WatchVideoHistoryActivity>? {
        // Returning null means this screen binds no view model.
        return null
    }

    override fun handleView() {

    }

}
