package com.taltaro.module_question.ui.question

/**
 * Request body for adding or editing an exam note; a null object_id marks it as a new note.
 */
class AddOrEditExamNoteReq(
    // 来源  默认传app
    val from:String,
    // 考试id
    val exam_id:String?,
    // 考试类型
    val exam_type:String?,
    // 科目id
    val subject_id:String?,
    // 试题id
    val question_id:String?,
    // 第一次添加笔记时可不传
    val object_id:String?,
    // 创建时间
    val create_time:Long,
    // 笔记内容
    val note_content:String,
    // 预览文字
    val briefly:String
)
