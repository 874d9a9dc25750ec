/*
 * Records a click on page PAGE_4001 with SensorsSdk, then opens the order list through
 * RouterApi.launchMyOrder with argument 0.
 */
package com.taltaro.module_mine.ui.profile

import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_sensors.SensorsSdk
import com.taltaro.lib_sensors.page.PageData

object MyOrderClickAction : () -> Unit {
    override fun invoke() {
        SensorsSdk.trackClick("我的订单", PageData.PAGE_4001)
        Routerfit.register(RouterApi::class.java).launchMyOrder(0)
    }
}
