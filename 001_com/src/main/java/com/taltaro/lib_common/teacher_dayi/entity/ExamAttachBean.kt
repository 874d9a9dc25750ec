/*
 * Holds exam details as nullable Strings: score, count, duration and progress are text, not
 * numbers, and any field may be null.
 */
package com.taltaro.lib_common.teacher_dayi.entity

data class ExamAttachBean(
    val professionId: String?,
    val score: String?,
    val count: String?,
    val exam_type: String?,
    val duration: String?,
    val exam_name: String?,
    val subject_id: String?,
    val exam_id: String?,
    val group_name: String?,
    val pro_name: String?,
    val sub_name: String?,
    val question_id: String?,
    val progress: String?
)
