/*
 * The top level of the history data: an exam type and its name, plus subjects that each hold exam
 * groups.
 */
package com.taltaro.module_mine.ui.question_history.entity

import com.google.gson.annotations.SerializedName

data class DoQuestionHistoryItemBean(
    @SerializedName("exam_type")
    val examType: Int?,
    @SerializedName("subject_list")
    val subjectList: List<DoQuestionHistorySubjectBean>?,
    @SerializedName("type_name")
    val typeName: String?
)
