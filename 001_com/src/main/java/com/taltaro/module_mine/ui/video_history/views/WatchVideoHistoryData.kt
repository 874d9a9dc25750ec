/*
 * Holds one watched course. WatchVideoHistoryItem subtracts progressTime from duration and divides
 * by 60 to show minutes.
 */
package com.taltaro.module_mine.ui.video_history.views

data class WatchVideoHistoryData(
    val courseId: Int?,
    val coverUrl: String,
    val courseName: String,
    val dirName: String,
    val sectionName: String,
    val lastTime: String,
    val duration: Int,
    val progressTime: Int
)
