/*
 * Immutable screen state holding the fetched collection, keyed by profession id.
 */
package com.taltaro.module_mine.ui.note_collection.vm

import com.airbnb.mvrx.MavericksState
import com.taltaro.lib_common.entity.note.NoteBean

data class CollectionState(
    val collectionList: Map<String, NoteBean>? = emptyMap()
) : MavericksState
