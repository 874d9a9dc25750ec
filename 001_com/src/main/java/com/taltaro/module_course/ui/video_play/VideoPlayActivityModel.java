/*
 * Represents one row of the video play page list, where `type` picks the holder. Only the fields
 * that type reads matter: `title` for titles; `videos`, `currentItemId` and `isPurchased` for the
 * video strip; and `detail` for question, recommendation and point rows.
 */
package com.taltaro.module_course.ui.video_play;

import com.taltaro.lib_common.adapter.BaseAdapterModel;
import com.taltaro.module_course.http.course.VideoDetailRep;
import com.taltaro.module_course.http.course.VideoShowRep;

import java.util.ArrayList;

public class VideoPlayActivityModel extends BaseAdapterModel {
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_QUESTION = 3;
    public static final int TYPE_RECOMMEND = 4;
    public static final int TYPE_POINT = 5;

    public VideoPlayActivityModel(int type) {
        super(type);
    }

    public String title;
    public ArrayList<VideoShowRep.Video> videos;
    // 当前选中的视频
    public int currentItemId;
    // 是否有购买
    public int isPurchased;
    public VideoDetailRep detail;
}
