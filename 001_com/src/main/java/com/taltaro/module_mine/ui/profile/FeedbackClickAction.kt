/*
 * Opens the profile feedback URL from HtmlUrl in the router's web view; no click is tracked here.
 */
package com.taltaro.module_mine.ui.profile

import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_common.constant.HtmlUrl

object FeedbackClickAction : () -> Unit {
    override fun invoke() {
        Routerfit.register(RouterApi::class.java)
            .launchWebView(HtmlUrl.PROFILE_FEEDBACK_URL)
    }
}
