/*
 * Invoked with the current ProfileState, it hides the settings red dot on the fragment's view and
 * then opens main settings, passing state.userInfo, which may be null.
 */
package com.taltaro.module_mine.ui.profile

import android.view.View
import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi

class MainSettingClick(private val fragment: ProfileFragment) : (ProfileState) -> Unit {
    override fun invoke(state: ProfileState) {
        fragment.binding.viewSetupRedSpot.visibility = View.GONE
        Routerfit.register(RouterApi::class.java).skipMainSettingActivity(state.userInfo)
    }
}
