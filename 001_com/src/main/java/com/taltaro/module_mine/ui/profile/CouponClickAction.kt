/*
 * Records a click on page PAGE_4001 with SensorsSdk, then opens the coupon manager screen through
 * RouterApi.
 */
package com.taltaro.module_mine.ui.profile

import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_sensors.SensorsSdk
import com.taltaro.lib_sensors.page.PageData

object CouponClickAction : () -> Unit {
    override fun invoke() {
        SensorsSdk.trackClick("优惠券", PageData.PAGE_4001)
        Routerfit.register(RouterApi::class.java).skipCouponManagerActivity()
    }
}
