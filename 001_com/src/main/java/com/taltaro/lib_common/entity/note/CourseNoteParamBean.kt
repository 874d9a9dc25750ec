/*
 * Holds course, subject and section ids plus note text; Gson uses snake_case keys for the ids but
 * keeps noteContent unchanged.
 */
package com.taltaro.lib_common.entity.note

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CourseNoteParamBean(
    @SerializedName("course_id")
    var courseId: String,
    @SerializedName("subject_id")
    var subjectId: String,
    @SerializedName( "section_id")
    var sectionId: String,
    @SerializedName( "noteContent")
    var noteContent: String): Serializable{
}
