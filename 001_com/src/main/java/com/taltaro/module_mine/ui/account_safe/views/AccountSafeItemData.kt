package com.taltaro.module_mine.ui.account_safe.views

/**
 * One row of the account security list: its label, its value and whether it opens something
 * (then an arrow is shown).
 */
data class AccountSafeItemData(
    val title: String?,
    val content: String?,
    val showArrow: Boolean
)
