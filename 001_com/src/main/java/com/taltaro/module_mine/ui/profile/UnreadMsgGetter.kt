/*
 * Property reference that reads unreadMsg, usable as a (ProfileState) -> Int function.
 */
package com.taltaro.module_mine.ui.profile

val unreadMsgGetter = ProfileState::unreadMsg
