/*
 * Holds one watch-history entry, with Gson filling each field from the JSON key named in its
 * @SerializedName.
 */
package com.taltaro.module_mine.ui.video_history.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the response leaves that field null and callers
 * must check it. sectionId is read as a string while the other ids are integers.
 */
data class WatchVideoHistoryItemBean(
    @SerializedName("course_id")
    val courseId: Int?,
    @SerializedName("course_name")
    val courseName: String?,
    @SerializedName("course_type")
    val courseType: Int?,
    @SerializedName("cover_url")
    val coverUrl: String?,
    @SerializedName("dir_name")
    val dirName: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("last_time")
    val lastTime: String?,
    @SerializedName("progress_time")
    val progressTime: Int?,
    @SerializedName("section_id")
    val sectionId: String?,
    @SerializedName("section_name")
    val sectionName: String?,
    @SerializedName("teacher_id")
    val teacherId: Int?,
    @SerializedName("video_id")
    val videoId: Int?,
    @SerializedName("year")
    val year: Int?
)
