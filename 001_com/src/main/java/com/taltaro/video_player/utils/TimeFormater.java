package com.taltaro.video_player.utils;

import java.util.Locale;

/**
 * Play times for the control bars.
 */
public class TimeFormater {
    /** Milliseconds as mm:ss, or hh:mm:ss from one hour on. */
    public static String formatMs(long ms) {
        // Negative input shows 00:00. Example: 3725000 ms → 3725 s → 01:02:05, and 59999 ms →
        // 00:59.
        long s = Math.max(0, ms) / 1000;
        return s >= 3600 ? String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
