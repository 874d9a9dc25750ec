/*
 * Relays player progress percentages to the page through `videoProgressToWeb` with `false`,
 * snapping reports just below a pending seek target.
 */
package com.taltaro.module_course.ui.video_play;

import com.taltaro.lib_common.player.OnProgressChangeListener;

class VideoPlayActivity$23 implements OnProgressChangeListener {
    final VideoPlayActivity activity;

    VideoPlayActivity$23(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void change(int percent) {
        if (this.activity.jySeekProgress != -1) {
            int space = this.activity.jySeekProgress - percent;
            // Only a gap of 1 to 9 snaps: with target 50, a report of 45 sends 50, while reports
            // of 40 or 52 pass unchanged.
            if (space > 0 && space < 10) {
                percent = this.activity.jySeekProgress;
            }
        }
        this.activity.videoProgressToWeb(percent, false);
    }
}
