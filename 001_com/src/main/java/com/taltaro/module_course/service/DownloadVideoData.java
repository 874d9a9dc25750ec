/*
 * Download record for one video, filled from a stored Video entity by toFromVideoDB; vid receives
 * the entity's url field, and extra is parsed from the entity's JSON text.
 */
package com.taltaro.module_course.service;

import com.taltaro.lib_common.database.room.entity.Video;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;

import timber.log.Timber;

public class DownloadVideoData {
    //url
    public String vid;
    //章节id
    public int videoId;
    //章节名称
    public String videoName;
    //章节时长
    public int duration;
    //组名
    public String groupName;
    //额外数据
    public Extra extra;

    public static class Extra {
        public int classId;
        public String className;
        public int teacherId;
        public String teacherName;
        public String year;
    }


    /**
     * A null Video gives null; other fields copy straight across, with duration passed through
     * DataUtil.castInt.
     */
    public static DownloadVideoData toFromVideoDB(Video video) {
        if (video == null) return null;
        DownloadVideoData data = new DownloadVideoData();
        data.vid = video.url;
        data.videoId = video.videoId;
        data.videoName = video.videoName;
        data.duration = DataUtil.castInt(video.duration);
        data.groupName = video.groupName;

        // A parse failure is only logged, so the record is still returned with extra left null.
        try {
            data.extra = GsonUtil.get().fromJson(video.extra, Extra.class);
        } catch (Exception e) {
            Timber.w(e);
        }

        return data;
    }
}
