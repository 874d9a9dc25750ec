package com.taltaro.module_mine.ui.profile.views

/**
 * 我的页面头部数据类
 */
data class ProfileHeadData(
    val avatarUrl: String,
    val userName: String,
    val userStudyId: String,
    val bindPhone: Boolean,
    val bannerUrl: String? = null
)
