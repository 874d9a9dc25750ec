/*
 * Pairs a note id with a type string; both are required.
 */
package com.taltaro.module_mine.ui.note_collection.requestBody

data class ShareNoteReq(
    val object_id: String,
    val type: String,
)
