/*
 * View click listener for the message entry that ignores the clicked view; each click records a
 * tracked event on PAGE_4001 before opening the message screen.
 */
package com.taltaro.module_mine.ui.profile

import android.view.View
import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_sensors.SensorsSdk
import com.taltaro.lib_sensors.page.PageData

object MyMessageClick : (View) -> Unit {
    override fun invoke(it: View) {
        SensorsSdk.trackClick("我的消息", PageData.PAGE_4001)
        Routerfit.register(RouterApi::class.java).skipMyMessageActivity()
    }
}
