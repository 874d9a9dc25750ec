/*
 * Abstract listener holding an optional View (null until setLayout); subclasses implement callback
 * to receive an AliyunDownloadMediaInfo.
 */
package com.taltaro.module_course.service;

import android.view.View;

import com.taltaro.video_player.utils.download.AliyunDownloadMediaInfo;

public abstract class VideoDownloadCallback {
    private View layout;

    public void setLayout(View layout) {
        this.layout = layout;
    }

    public View getLayout() {
        return layout;
    }

    public abstract void callback(AliyunDownloadMediaInfo mediaInfo);

}
