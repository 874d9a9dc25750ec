/*
 * Opens the customer-service page only for users who are logged in. When SettingUtils reports no
 * login, the user is sent to the WeiXin login screen instead and no click is tracked.
 */
package com.taltaro.module_mine.ui.profile

import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_common.kefu.KeFuPage
import com.taltaro.lib_common.utils.SettingUtils
import com.taltaro.lib_sensors.SensorsSdk
import com.taltaro.lib_sensors.page.PageData

object CustomerServiceClickAction : () -> Unit {
    override fun invoke() {
        if (!SettingUtils.getLoginState()) {
            Routerfit.register(RouterApi::class.java).skipLoginWithWeiXinActivity()
        } else {
            SensorsSdk.trackClick("我的客服", PageData.PAGE_4001)
            // The four arguments are passed straight to KeFuPage.launch.
            KeFuPage.launch(40, 35, -1, -1)
        }
    }
}
