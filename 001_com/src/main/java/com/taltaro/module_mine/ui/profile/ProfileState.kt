/*
 * Immutable Mavericks state for the profile screen, and every field has a default, so
 * ProfileState() alone is a complete initial state that later changes copy.
 */
package com.taltaro.module_mine.ui.profile

import com.airbnb.mvrx.MavericksState
import com.taltaro.lib_common.entity.UserInfoEntity
import com.taltaro.module_mine.ui.profile.entity.BannerBean

/**
 * Most show flags pair with a nullable URL; PromoteClick treats a null or empty promoteUrl as a
 * signal to open the built-in screen instead of a web page.
 */
data class ProfileState (
    val onRefresh: Boolean = false,
    val showMaterial: Boolean = true,
    val materialUrl: String? = null,
    val showPromote: Boolean = false,
    val promoteUrl: String? = null,
    val showXuxue: Boolean = false,
    val xuxueUrl: String? = null,
    val showChangeAccount: Boolean = false,
    val userInfo: UserInfoEntity? = null,
    val unreadMsg: Int = 0,
    val hasCourseUpdate: Boolean = false,
    val hasFeedbackState: Boolean = false,
    val banner: BannerBean? = null,
    val closedBanner: Boolean = false
): MavericksState
