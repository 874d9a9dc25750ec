/*
 * Holds per-card state for the video strip: a selection flag, the video, and the purchase value
 * copied from the row.
 */
package com.taltaro.module_course.ui.video_play;

import com.taltaro.module_course.http.course.VideoShowRep;

public class VideoPlayActivityItemModel {
    // 是否选中
    public boolean isSelect = false;
    // 数据
    public VideoShowRep.Video video;
    // 是否开通了视频
    public int isPurchased;
}
