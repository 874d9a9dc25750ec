package com.taltaro.lib_common.entity.note

/**
 * 笔记详情
 */
data class NoteDetailBean(
    val object_id: String? = null,                 // 对象ID    object_id
    val note_content: String?,                       // 笔记内容        note_content
    val subject_id: String? = null,                  // 科目ID     subject_id
    val create_time: String? = null,                 // 发布时间    create_time
    val circle_id: String? = null,                   // 圈子ID   circle_id
    val course_id: String? = null,                   // 课程ID    course_id
    val course_name:String? = null,
    val section_id: String? = null,                  // 章节ID    section_id
    val section_name:String? = null,
    val year: String? = null,                        // 年份    year
    val teacher_id: String? = null,                  // 老师ID   teacher_id
    val exam_id: String? = null,                     // 考试id     exam_id
    val question_id: String? = null,                 // 题目id       question_id
    val exam_name: String? = null,                   // 考试名称    exam_name
    val exam_type: String? = null                    // 考试类型    exam_type
)
