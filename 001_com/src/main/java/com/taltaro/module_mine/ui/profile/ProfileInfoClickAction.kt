/*
 * Records a click on page PAGE_4001 with SensorsSdk, then opens the user info screen through the
 * RouterApi route interface.
 */
package com.taltaro.module_mine.ui.profile

import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_sensors.SensorsSdk
import com.taltaro.lib_sensors.page.PageData

object ProfileInfoClickAction : () -> Unit {
    override fun invoke() {
        SensorsSdk.trackClick("个人资料", PageData.PAGE_4001)
        Routerfit.register(RouterApi::class.java).launchUserInfoActivity()
    }
}
