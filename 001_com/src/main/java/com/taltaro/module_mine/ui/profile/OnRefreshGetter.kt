/*
 * Property reference that reads onRefresh, usable as a (ProfileState) -> Boolean function.
 */
package com.taltaro.module_mine.ui.profile

val onRefreshGetter = ProfileState::onRefresh
