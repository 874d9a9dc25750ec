/*
 * Holds one immutable string, circle_url, as a data class.
 */
package com.taltaro.module_mine.ui.note_collection.data_class

data class NoteShareBean(
    val circle_url: String
)
