/*
 * Describes one exam group in the question history: its exam list and counts for progress,
 * questions and level, read from JSON through Gson field names.
 */
package com.taltaro.module_mine.ui.question_history.entity

import com.google.gson.annotations.SerializedName

data class DoQuestionHistoryExamGroupBean(
    @SerializedName("exam_list")
    val examList: List<DoQuestionHistoryExamBean>?,
    @SerializedName("group_name")
    val groupName: String?,
    @SerializedName("group_num")
    val groupNum: Int?,
    @SerializedName("progress_num")
    val progressNum: Int?,
    @SerializedName("question_num")
    val questionNum: Int?,
    @SerializedName("level_num")
    val levelNum: Int?
)
