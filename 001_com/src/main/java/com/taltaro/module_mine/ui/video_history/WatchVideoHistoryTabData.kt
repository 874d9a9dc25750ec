/*
 * Carries one tab's industry and profession ids, serializable for fragment arguments.
 */
package com.taltaro.module_mine.ui.video_history

import java.io.Serializable

data class WatchVideoHistoryTabData(val industryId: Int, val professionId: Int) : Serializable
