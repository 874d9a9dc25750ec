/*
 * Pairs a label text with a mutable selected flag, both defaulted.
 */
package com.taltaro.module_mine.ui.note_collection.data_class

data class NoteTypeBean(
    var selected: Boolean = false,
    val text: String = ""
)
