/*
 * Mavericks state holding a single integer counter that starts at zero.
 */
package com.taltaro.module_mine.ui.question_history

import com.airbnb.mvrx.MavericksState

data class DoQuestionHistorySubState(
    val counter: Int = 0
) : MavericksState
