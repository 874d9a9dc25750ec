/*
 * Shows the rating dialog to users who are logged in. When SettingUtils reports no login, it opens
 * the WeiXin login screen instead, and no click is tracked.
 */
package com.taltaro.module_mine.ui.profile

import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_common.dialog.ScorePopupUtils
import com.taltaro.lib_common.utils.SettingUtils
import com.taltaro.lib_sensors.SensorsSdk
import com.taltaro.lib_sensors.page.PageData

class ScoreClickAction(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        if (!SettingUtils.getLoginState()) {
            Routerfit.register(RouterApi::class.java).skipLoginWithWeiXinActivity()
        } else {
            SensorsSdk.trackClick("给个好评", PageData.PAGE_4001)
            // Any Throwable from showing the dialog is swallowed, so a failed popup cannot crash
            // the profile page. The click has already been tracked by this point.
            try {
                // The dialog is shown through the fragment's childFragmentManager, which ties it
                // to this fragment rather than to the activity.
                ScorePopupUtils.showScoreDialog(
                    fragment.childFragmentManager,
                    null,
                    null
                )
            } catch (e: Throwable) {
                // a failure to show the rating dialog is ignored
            }
        }
    }
}
