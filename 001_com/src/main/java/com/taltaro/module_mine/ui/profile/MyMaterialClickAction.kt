/*
 * Handles a tap on the material entry. It tracks the click, then chooses a native screen or a web
 * page depending on the URL held in the shared ProfileState.
 */
package com.taltaro.module_mine.ui.profile

import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_sensors.SensorsSdk
import com.taltaro.lib_sensors.page.PageData

class MyMaterialClickAction(private val state: ProfileState) : () -> Unit {
    override fun invoke() {
        SensorsSdk.trackClick("我的资料", PageData.PAGE_4001)
        val url = state.materialUrl
        // A null or empty URL falls back to the native material manager screen. Any other value is
        // turned into a full URL by CommonUtil.getUrlByPath and opened in a web view.
        if (url.isNullOrEmpty()) {
            Routerfit.register(RouterApi::class.java).launchMaterialManagerActivity()
        } else {
            Routerfit.register(RouterApi::class.java)
                .launchWebView(CommonUtil.getUrlByPath(state.materialUrl))
        }
    }
}
