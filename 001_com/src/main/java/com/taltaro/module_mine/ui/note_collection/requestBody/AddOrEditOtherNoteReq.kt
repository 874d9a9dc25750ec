/*
 * Carries a note tied to a profession_id rather than course or exam ids.
 */
package com.taltaro.module_mine.ui.note_collection.requestBody

class AddOrEditOtherNoteReq(
    val from: String,
    val profession_id: String,
    val object_id: String?,
    val create_time: Long,
    val note_content: String,
    val briefly: String,
)
