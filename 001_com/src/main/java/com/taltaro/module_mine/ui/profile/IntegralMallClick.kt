/*
 * On invocation, records a tracked click with a fixed label on PAGE_4001, then launches the
 * integral-shop screen through the router.
 */
package com.taltaro.module_mine.ui.profile

import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_sensors.SensorsSdk
import com.taltaro.lib_sensors.page.PageData

object  IntegralMallClick : () -> Unit {
    override fun invoke() {
        SensorsSdk.trackClick("积分商城", PageData.PAGE_4001)
        Routerfit.register(RouterApi::class.java).launchIntegralShopActivity()
    }
}
