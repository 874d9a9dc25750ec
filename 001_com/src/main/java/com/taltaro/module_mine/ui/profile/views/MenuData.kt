package com.taltaro.module_mine.ui.profile.views

import androidx.annotation.DrawableRes

/**
 * 我的页面菜单数据类
 */
data class MenuData(
    @DrawableRes val iconRes: Int,
    val title: String,
    val showRedSpot: Boolean = false,
    val nightTheme: Boolean = false
)
