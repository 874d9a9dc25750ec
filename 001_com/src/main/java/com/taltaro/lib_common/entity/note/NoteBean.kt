/*
 * Models one page of the note list: Gson fills an optional list of NoteBody entries and an
 * optional Pager. Entries carry both course and section fields and exam and question fields, like
 * the two note request beans, so most are nullable.
 */
package com.taltaro.lib_common.entity.note

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 我的笔记实体类
 */
data class NoteBean(
    @SerializedName("list")
    val list: List<NoteBody>?,
    @SerializedName("pager")
    val pager: Pager?
) : Serializable {
    /**
     * objectId and createTime are declared non-null, but Gson does not enforce Kotlin nullability,
     * so a missing key still leaves them null at runtime.
     */
    data class NoteBody(
        @SerializedName("object_id")
        val objectId: String,
        @SerializedName("briefly")
        val briefly: String?,
        @SerializedName("create_time")
        val createTime: String,
        @SerializedName("circle_id")
        val circleId: String?,
        @SerializedName("subject_id")
        val subjectId: String?,     // 科目id
        @SerializedName("profession_id")
        val professionId: String?,
        @SerializedName("course_id")
        val courseId: String?,   // 课程id
        @SerializedName("course_name")
        val courseName: String?,   // 课程名称
        @SerializedName("section_id")
        val sectionId: String?,  //章节id
        @SerializedName("section_name")
        val sectionName: String?,    // 章节名称
        @SerializedName("year")
        val year: String?,
        @SerializedName("teacher_id")
        val teacherId: String?,
        @SerializedName("exam_id")
        val examId: String?,     // 试卷id
        @SerializedName("exam_type")
        val examType: String?,  //试卷类型
        @SerializedName("exam_name")
        val examName: String?,   // 试卷名称
        @SerializedName("duration")
        val duration: String?,
        @SerializedName("count")
        val count: String?,
        @SerializedName("score")
        val score: String?,
        @SerializedName("question_id")
        val questionId: String?,   // 题目id
        @SerializedName("question_description")
        val questionDescription: String?   // 题目描述
    ) : Serializable

    /**
     * No SerializedName here, so the JSON keys must be exactly page, limit and total; a missing
     * key leaves that value at 0.
     */
    data class Pager(
        val page: Int,
        val limit: Int,
        val total: Int
    ) : Serializable
}
