/*
 * Row model for the offline playback list: type selects a title or video row, and playProgress,
 * video and isPlaying feed the video row's text and colours.
 */
package com.taltaro.module_course.ui.video_offline;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.lib_common.database.room.entity.Video;

/**
 * @ClassName VideoOfflinePlay1Model
 * @Description 列表播放页Model
 */
public class VideoOfflinePlay1Model extends BaseAdapterModel {

    /**
     * These are the type values passed to BaseAdapterModel, which the adapter reads back as view
     * types.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_VIDEO = 2;

    // 播放进度（0为未观看），视频对象，是否播放中
    int playProgress;
    Video video;
    boolean isPlaying = false;

    public VideoOfflinePlay1Model(int type) {
        super(type);
    }
}
