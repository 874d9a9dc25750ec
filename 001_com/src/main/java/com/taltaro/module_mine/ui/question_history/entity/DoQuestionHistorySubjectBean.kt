package com.taltaro.module_mine.ui.question_history.entity

import com.google.gson.annotations.SerializedName

/**
 * 刷题历史记录 数据包装整合类
 */
data class DoQuestionHistorySubjectBean(
    @SerializedName("exam_group_list")
    val examGroupList: List<DoQuestionHistoryExamGroupBean>?,
    @SerializedName("subject_id")
    val subjectId: Int?,
    @SerializedName("subject_name")
    val subjectName: String?
)
