/*
 * Opens a course page in a web view. The path comes from ProfileState, or a fixed built-in path is
 * used when that value is null or empty.
 */
package com.taltaro.module_mine.ui.profile

import com.selnotro.yifei.route.Routerfit
import com.taltaro.lib_common.api.RouterApi
import com.taltaro.lib_common.utils.CommonUtil

class XuxueCourseClickAction(private val state: ProfileState) : () -> Unit {
    override fun invoke() {
        val api = Routerfit.register(RouterApi::class.java)
        val path = state.xuxueUrl
        api.launchWebView(
            CommonUtil.getUrlByPath(
                if (path.isNullOrEmpty()) "public/wxpub/page/exam_quarter/course_list.html" else state.xuxueUrl
            )
        )
    }
}
