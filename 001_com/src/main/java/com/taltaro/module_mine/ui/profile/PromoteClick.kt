/*
 * Promote-entry click handler bound to the ProfileState passed at construction; it tracks the
 * click on PAGE_4001, then opens either a built-in screen or a web page.
 */
package com.taltaro.module_mine.ui.profile

import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_common.utils.CommonUtil
import com.taltaro.lib_sensors.SensorsSdk
import com.taltaro.lib_sensors.page.PageData

class PromoteClick(private val state: ProfileState): () -> Unit {
    override fun invoke() {
        SensorsSdk.trackClick("推广有赏", PageData.PAGE_4001)
        val promoteUrl = state.promoteUrl
        // A null or empty promoteUrl falls back to the generalize screen; otherwise the path is
        // resolved into a URL and product_auth=1 is appended before the web view opens.
        if (promoteUrl.isNullOrEmpty()) {
            Routerfit.register(RouterApi::class.java).launchGeneralizeActivity()
        } else {
            val url: String = CommonUtil.addParamsForUrl(CommonUtil.getUrlByPath(state.promoteUrl), "product_auth", "1")
            Routerfit.register(RouterApi::class.java).launchWebView(url)
        }
    }
}
