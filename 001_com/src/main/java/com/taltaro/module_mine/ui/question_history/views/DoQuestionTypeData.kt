/*
 * Holds one selectable option: its exam type, label text and selection state.
 */
package com.taltaro.module_mine.ui.question_history.views

data class DoQuestionTypeData(val examType: Int, val text: String, val isSelected: Boolean)
