/*
 * Base fragment that owns a lazily built progress dialog, a main-thread coroutine scope cancelled
 * in onDestroy, and page-view reporting for subclasses that implement PageTrack. Both onResume
 * (while visible) and onHiddenChanged (when shown) share trackTime and isTrackCreate, so a page is
 * reported at most once per two seconds and only the first report is flagged as a creation.
 */
package com.taltaro.lib_common.core

import androidx.fragment.app.Fragment
import com.taltaro.lib_common.mvvm.base.IView
import com.taltaro.lib_common.view.ProgressDialog
import com.taltaro.lib_sensors.SensorsSdk
import com.taltaro.lib_sensors.page.PageTrack
import com.airbnb.mvrx.MavericksView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

open class BaseKtFragment : Fragment(), MavericksView, CoroutineScope by MainScope(),
    IView {

    private var dialog: ProgressDialog? = null

    /**
     * The dialog is built once, and only while the fragment has a context; before attachment
     * nothing is shown.
     */
    fun showLoading(msg: String = "", isCancel: Boolean = false) {
        if (dialog == null && context != null) {
            dialog = ProgressDialog(context!!)
        }

        dialog?.let {
            it.dialog?.setCancelable(isCancel)
            it.show(msg)
        }
    }

    fun dismissLoading() {
        dialog?.dismiss()
    }

    override fun invalidate() {
    }

    private var trackTime = 0L
    private var isTrackCreate = true

    override fun onResume() {
        super.onResume()
        if (isVisible) {
            if (this is PageTrack) {
                val currentTime = System.currentTimeMillis()
                // A report less than 2000 ms after the previous one is dropped, e.g. a resume 500
                // ms after an unhide.
                if (currentTime - trackTime > 2000) {
                    trackTime = currentTime
                    SensorsSdk.trackViewPage(this, isTrackCreate)
                    isTrackCreate = false
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (this is PageTrack) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - trackTime > 2000) {
                    trackTime = currentTime
                    SensorsSdk.trackViewPage(this, isTrackCreate)
                    isTrackCreate = false
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
