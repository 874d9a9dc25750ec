/*
 * Static helpers that store the subtitle on/off status and font size in a SharedPreferences object
 * the caller supplies, and derive a smaller size for windowed playback. A null preferences
 * argument makes the setters do nothing and the getters return the defaults, which are on and 20.
 */
package com.taltaro.lib_common_player;

import android.content.SharedPreferences;

public class PlayerSharedPreference {

    public static final String KEY = "aliyun-video";

    private static final String SUBTITLE_STATUS = "key_play_subtitle_status";
    private static final String SUBTITLE_FONT_SIZE = "key_play_subtitle_font_size";


    public static final int SUBTITLE_FONT_SIZE_SMALL = 14;
    public static final int SUBTITLE_FONT_SIZE_BIG = 26;

    public static final int SUBTITLE_FONT_SIZE_WINDOW_SMALL = 10;
    public static final int SUBTITLE_FONT_SIZE_WINDOW_DEFAULT = 12;
    public static final int SUBTITLE_FONT_SIZE_WINDOW_BIG = 14;

    public static final int SUBTITLE_FONT_SIZE_DEFAULT = 20;


    public static void setSubtitleStatus(SharedPreferences preferences, boolean status) {
        if (preferences == null) {
            return;
        }
        // Stored as the int 1 or 0 rather than a boolean; getSubtitleStatus treats only 1 as on.
        preferences.edit().putInt(SUBTITLE_STATUS, status ? 1 : 0).apply();
    }

    public static boolean getSubtitleStatus(SharedPreferences preferences) {
        if (preferences == null) {
            return true;
        }
        int defalutValue = 1;
        return preferences.getInt(SUBTITLE_STATUS, defalutValue) == 1;
    }

    public static void setSubtitleFontSize(SharedPreferences preferences, int fontSize) {
        if (preferences == null) {
            return;
        }
        preferences.edit().putInt(SUBTITLE_FONT_SIZE, fontSize).apply();
    }

    public static int getSubtitleFontSize(SharedPreferences preferences) {
        int defaultFontSize = SUBTITLE_FONT_SIZE_DEFAULT;
        if (preferences == null) {
            return defaultFontSize;
        }
        // Any int may be stored here, and values other than the three size constants are returned
        // unchanged.
        return preferences.getInt(SUBTITLE_FONT_SIZE, defaultFontSize);
    }

    public static int getSubtitleFontSizeForWindow(SharedPreferences preferences) {
        // Maps the stored size to the windowed scale: 14 gives 10, 26 gives 14, and 20 or any
        // other stored value gives 12.
        switch (getSubtitleFontSize(preferences)) {
            case SUBTITLE_FONT_SIZE_SMALL:
                return SUBTITLE_FONT_SIZE_WINDOW_SMALL;
            case SUBTITLE_FONT_SIZE_BIG:
                return SUBTITLE_FONT_SIZE_WINDOW_BIG;
            default:
                return SUBTITLE_FONT_SIZE_WINDOW_DEFAULT;
        }
    }
}
