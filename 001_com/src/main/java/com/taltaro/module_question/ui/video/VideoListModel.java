/*
 * A row of the video list: type selects the header or video layout, video is set for video rows,
 * and isPlaying marks the row that is now playing.
 */
package com.taltaro.module_question.ui.video;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_question.entity.VideoListRep;

public class VideoListModel extends BaseAdapterModel {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_VIDEO = 2;

    public VideoListRep.Video video;

    public boolean isPlaying = false;

    public VideoListModel(int type) {
        super(type);
    }
}
