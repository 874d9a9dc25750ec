/*
 * Request payload for creating or editing a course note; a null object_id marks a new note.
 */
package com.taltaro.module_course.ui.video_play

class AddOrEditCourseNoteReq(
        val from: String,
        val section_id: String,
        val course_id: String,
        val subject_id: String,
        val object_id: String?,
        val create_time: Long,
        val note_content: String,
        val briefly: String,
        val teacher_id: String,
        val year: String
)
