/*
 * Wraps one note id for deletion; equality compares that id.
 */
package com.taltaro.module_mine.ui.note_collection.requestBody

data class DeleteNoteReq(
    val object_id: String,  //笔记id
)
