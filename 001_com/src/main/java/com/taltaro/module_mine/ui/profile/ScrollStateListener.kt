/*
 * Forwards newState to the fragment's scroll callback unless refreshing; a null callback is
 * skipped.
 */
package com.taltaro.module_mine.ui.profile

class ScrollStateListener(private val fragment: ProfileFragment, private val newState: Int) : (ProfileState) -> Unit {
    override fun invoke(state: ProfileState) {
        if (!state.onRefresh) {
            fragment.scroll?.onScroll(newState)
        }
    }
}
