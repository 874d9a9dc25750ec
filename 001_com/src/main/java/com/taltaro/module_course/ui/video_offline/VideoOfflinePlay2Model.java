/*
 * Row model for the offline playback list. It adds to the catalog model a playing flag, a
 * delete-mode flag, watch progress, the downloaded Video record and a Check tally. The Check tally
 * counts as checked only when checkedNum equals a nonzero canCheckedNum, so a row with nothing
 * checkable is never checked.
 */
package com.taltaro.module_course.ui.video_offline;

import com.taltaro.lib_common.database.room.entity.Video;
import com.taltaro.module_course.ui.course1.DetailCatalogFragmentModel;

public class VideoOfflinePlay2Model extends DetailCatalogFragmentModel {

    public static final int TYPE_EMPTY = 100;

    boolean isPlaying = false;
    boolean isDeleting;
    int playProgress;
    Video video;
    Check check = new Check();

    public static class Check {
        int checkedNum;
        int canCheckedNum;

        public boolean isChecked() {
            return canCheckedNum != 0 && checkedNum != 0 && canCheckedNum == checkedNum;
        }

        public boolean isCanCheck() {
            return canCheckedNum != 0;
        }
    }

    public VideoOfflinePlay2Model(int type) {
        super(type);
    }

}
