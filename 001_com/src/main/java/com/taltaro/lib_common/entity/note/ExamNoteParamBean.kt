/*
 * Carries exam, exam type, subject and question ids with the note text; Gson writes the ids as
 * snake_case keys but noteContent as is.
 */
package com.taltaro.lib_common.entity.note

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ExamNoteParamBean(
    @SerializedName("exam_id")
    var examId: String,
    @SerializedName("exam_type")
    var examType: String,
    @SerializedName("subject_id")
    var subjectId: String,
    @SerializedName("question_id")
    var questionId: String,
    @SerializedName("noteContent")
    var noteContent: String): Serializable{
}
