/*
 * Mavericks state holding the industry entries, which default to an empty list.
 */
package com.taltaro.module_mine.ui.question_history

import com.airbnb.mvrx.MavericksState
import com.taltaro.lib_common.entity.IndustryEntity

data class DoQuestionHistoryState(
    val industryData: List<IndustryEntity> = emptyList()
) : MavericksState
