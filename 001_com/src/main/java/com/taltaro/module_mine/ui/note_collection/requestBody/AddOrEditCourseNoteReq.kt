/*
 * Carries a course note's source, ids, creation time, content, paragraph, teacherId and year in
 * read-only properties.
 */
package com.taltaro.module_mine.ui.note_collection.requestBody

class AddOrEditCourseNoteReq(
    val from: String,                   // 节所在课程来源
    val section_id: String?,            // 节id
    val course_id: String?,             // 课程id
    val subject_id: String?,            // 学科id
    val object_id: String?,             // 笔记id
    val create_time: Long,              // 创建时间
    val note_content: String,           // 快速笔记内容
    val briefly: String,                // 段落
    val teacherId: String,
    val year: String,
)
