/*
 * Opens the bind-phone screen through RouterApi, passing false as its flag; no click is tracked.
 */
package com.taltaro.module_mine.ui.profile

import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi

object SkipBindPhoneAction : () -> Unit {
    override fun invoke() {
        Routerfit.register(RouterApi::class.java).skipBindPhoneActivity(false)
    }
}
