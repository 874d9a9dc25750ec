/*
 * Mavericks state holding subject entries, starting as an empty list.
 */
package com.taltaro.module_mine.ui.note_collection.vm

import com.airbnb.mvrx.MavericksState
import com.taltaro.lib_common.entity.IndustryEntity

data class NoteChildState(
    val industryData: List<IndustryEntity> = emptyList()
) : MavericksState
