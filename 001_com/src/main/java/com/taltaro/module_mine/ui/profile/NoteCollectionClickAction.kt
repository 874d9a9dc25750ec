/*
 * Records a click on page PAGE_4001 with SensorsSdk, then opens the notes and collections screen
 * through RouterApi with argument 2.
 */
package com.taltaro.module_mine.ui.profile

import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_sensors.SensorsSdk
import com.taltaro.lib_sensors.page.PageData

object NoteCollectionClickAction : () -> Unit {
    override fun invoke() {
        SensorsSdk.trackClick("笔记/收藏", PageData.PAGE_4001)
        Routerfit.register(RouterApi::class.java).launchNoteAndCollectionActivity(2)
    }
}
