/*
 * Immutable Mavericks state holding an industry list that defaults to empty.
 */
package com.taltaro.module_mine.ui.note_collection.vm

import com.airbnb.mvrx.MavericksState
import com.taltaro.lib_common.entity.IndustryEntity

data class NoteState (
    val industryData: List<IndustryEntity> = emptyList()
) : MavericksState {


}
