/*
 * Holds course and section details as nullable Strings, so every field, including year, may be
 * null and readers must check.
 */
package com.taltaro.lib_common.teacher_dayi.entity

data class CourseAttachBean(
    val section_id: String?,
    /** 教师id */
    val teacher_id: String?,
    /** 课程id */
    val course_id: String?,
    /** 年份 */
    val year: String?,
    /** 课程名 */
    val course_name: String?,
    val section_name: String?,
    /** 专业名 */
    val pro_name: String?,
    val sub_name: String?
)
