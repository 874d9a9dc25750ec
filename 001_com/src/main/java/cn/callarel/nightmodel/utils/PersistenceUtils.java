/*
 * Stores and reads the night-mode flag as a boolean in private SharedPreferences, with one string
 * serving as both file name and key.
 */
package cn.callarel.nightmodel.utils;

import android.content.Context;

public class PersistenceUtils {
    public static final String KEY_CURRENT_MODEL = "them_day_night";

    public static boolean isNightModel(Context context) {
        // The value is false until setNightModel has stored one.
        return context.getSharedPreferences(KEY_CURRENT_MODEL, Context.MODE_PRIVATE).getBoolean(KEY_CURRENT_MODEL, false);
    }

    public static void setNightModel(Context context, boolean modeId) {
        context.getSharedPreferences(KEY_CURRENT_MODEL, Context.MODE_PRIVATE).edit().putBoolean(KEY_CURRENT_MODEL, modeId).apply();
    }
}
