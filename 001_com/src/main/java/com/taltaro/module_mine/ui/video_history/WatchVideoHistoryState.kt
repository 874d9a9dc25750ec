/*
 * Immutable Mavericks state for this screen: the industries used to build tabs and the loaded
 * history items, both empty by default.
 */
package com.taltaro.module_mine.ui.video_history

import com.airbnb.mvrx.MavericksState
import com.taltaro.lib_common.entity.IndustryEntity
import com.taltaro.module_mine.ui.video_history.entity.WatchVideoHistoryItemBean

data class WatchVideoHistoryState(
    val industryData: List<IndustryEntity> = listOf(),
    val historyList: List<WatchVideoHistoryItemBean> = listOf(),
) : MavericksState
