/*
 * Carries an exam note's source, ids, creation time, content and paragraph in read-only
 * properties.
 */
package com.taltaro.module_mine.ui.note_collection.requestBody

class AddOrEditExamNoteReq(
    val from: String,                   // 来源
    val exam_id: String?,               // 考试id
    val exam_type: String?,             // 考试类型id
    val subject_id: String?,            // 学科id
    val question_id: String?,           // 题目id
    val object_id: String?,             // 笔记id
    val create_time: Long,              // 创建时间
    val note_content: String,           // 快速笔记内容
    val briefly: String                 // 段落
)
