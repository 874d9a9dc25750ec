/*
 * Records a click on page PAGE_4001 with SensorsSdk, then opens the active-course screen through
 * the RouterApi route interface.
 */
package com.taltaro.module_mine.ui.profile

import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_sensors.SensorsSdk
import com.taltaro.lib_sensors.page.PageData

object ActiveCourseClickAction : () -> Unit {
    override fun invoke() {
        // The click is tracked before navigation starts.
        SensorsSdk.trackClick("激活课程", PageData.PAGE_4001)
        Routerfit.register(RouterApi::class.java).skipActiveCourseActivity()
    }
}
