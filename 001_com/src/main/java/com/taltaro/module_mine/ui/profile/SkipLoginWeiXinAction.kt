/*
 * Opens the WeiXin login screen through RouterApi; no click is tracked.
 */
package com.taltaro.module_mine.ui.profile

import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi

object SkipLoginWeiXinAction : () -> Unit {
    override fun invoke() {
        Routerfit.register(RouterApi::class.java).skipLoginWithWeiXinActivity()
    }
}
