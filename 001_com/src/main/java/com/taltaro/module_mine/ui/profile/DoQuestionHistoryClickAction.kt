/*
 * Records a click on page PAGE_4001 with SensorsSdk, then opens the question-history screen
 * through the RouterApi route interface.
 */
package com.taltaro.module_mine.ui.profile

import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_sensors.SensorsSdk
import com.taltaro.lib_sensors.page.PageData

object DoQuestionHistoryClickAction : () -> Unit {
    override fun invoke() {
        SensorsSdk.trackClick("做题记录", PageData.PAGE_4001)
        Routerfit.register(RouterApi::class.java).launchDoQuestionHistoryActivity()
    }
}
