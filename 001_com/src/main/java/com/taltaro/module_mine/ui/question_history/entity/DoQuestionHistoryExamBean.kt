package com.taltaro.module_mine.ui.question_history.entity

import com.google.gson.annotations.SerializedName

/**
 * 具体的刷题历史数据
 */
data class DoQuestionHistoryExamBean(
    @SerializedName("count")
    val count: String?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("exam_id")
    val examId: String?,
    @SerializedName("exam_name")
    val examName: String?,
    @SerializedName("group_name")
    val groupName: String?,
    @SerializedName("progress_num")
    val progressNum: Int?,
    @SerializedName("score")
    val score: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("upgrade_info")
    val upgradeInfo: String?
)
