/*
 * Converts a download status enum to a stored integer code and back: Start 0, Complete 1, Error 2,
 * Prepare or Wait 3, Stop 4. The two directions do not fully round-trip. Wait is stored as 3 but
 * read back as Prepare, and unknown codes read back as Stop.
 */
package com.taltaro.module_course.utils;

import com.taltaro.video_player.utils.download.AliyunDownloadMediaInfo;

public class StatusUtil {
    public static int covertVideoStatus(AliyunDownloadMediaInfo.Status status) {
        // Starts at 2 (Error), so any status without a case below is stored as the error code. A
        // null status makes the switch throw a NullPointerException.
        int result = 2;
        switch (status) {
            case Start:
                result = 0;
                break;
            case Complete:
                result = 1;
                break;
            case Error:
                result = 2;
                break;
            case Stop:
                result = 4;
                break;
            case Prepare:
            case Wait:
                result = 3;
                break;
        }
        return result;
    }

    public static AliyunDownloadMediaInfo.Status covertVideoStatus(int status) {
        AliyunDownloadMediaInfo.Status result;
        switch (status) {
            case 0:
                result = AliyunDownloadMediaInfo.Status.Start;
                break;
            case 1:
                result = AliyunDownloadMediaInfo.Status.Complete;
                break;
            case 2:
                result = AliyunDownloadMediaInfo.Status.Error;
                break;
            case 3:
                result = AliyunDownloadMediaInfo.Status.Prepare;
                break;
            // Covers 4 and every unknown code, e.g. 7 or -1, which all become Stop.
            default:
                result = AliyunDownloadMediaInfo.Status.Stop;
                break;
        }
        return result;
    }
}
