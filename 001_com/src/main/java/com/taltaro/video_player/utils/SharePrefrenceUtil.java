/*
 * Static helpers that save and restore player settings in a SharedPreferences object the caller
 * passes in: speed, scale mode, loop mode, background playback and player type. Enum settings are
 * stored by name() and read back with valueOf. When the preferences object is null, the key is
 * absent, or the stored text matches no constant, reads fall back to a fixed default. Setters do
 * nothing when given null, and write only allow-listed values through apply(), which updates the
 * in-memory preferences at once and saves to disk in the background.
 */
package com.taltaro.video_player.utils;

import android.content.SharedPreferences;

import com.taltaro.video_player.view.speed.SpeedView;

/**
 * 偏好设置工具
 */
public class SharePrefrenceUtil {
    public static final String KEY_PLAY_SPEED = "key_play_speed";
    public static final String KEY_PLAY_FULL = "key_play_full";
    public static final String KEY_PLAY_BACKGROUND = "key_play_background";
    public static final String KEY = "aliyun-video";
    public static final String KEY_PLAY_LOOP = "key_play_loop";
    public static final String KEY_PLAYER_TYPE = "key_player_type";
    public static final String PLAYER_TYPE_ALI = "ali";
    public static final String PLAYER_TYPE_TX = "tx";

    public static void setPlaySpeed(SharedPreferences sharedPreferences, SpeedView.SpeedValue value) {
        if (sharedPreferences == null) {
            return;
        }
        if (value == null) {
            return;
        }
        // Only these five speeds are written. Any other value leaves the speed stored earlier
        // unchanged.
        if (value == SpeedView.SpeedValue.ZeroEight
                || value == SpeedView.SpeedValue.OneHalf
                || value == SpeedView.SpeedValue.Twice
                || value == SpeedView.SpeedValue.OneQuartern
                || value == SpeedView.SpeedValue.Normal) {
            sharedPreferences.edit().putString(KEY_PLAY_SPEED, value.name()).apply();
        }
    }

    public static SpeedView.SpeedValue getPlaySpeed(SharedPreferences sharedPreferences) {
        if (sharedPreferences == null) {
            return SpeedView.SpeedValue.Normal;
        }
        // For example, a stored "Twice" returns Twice. A stored string that names no constant,
        // such as one left by a renamed constant, makes valueOf throw IllegalArgumentException,
        // and the catch below turns that into Normal.
        String speed = sharedPreferences.getString(KEY_PLAY_SPEED, SpeedView.SpeedValue.Normal.name());
        try {
            return SpeedView.SpeedValue.valueOf(speed);
        } catch (IllegalArgumentException e) {
            return SpeedView.SpeedValue.Normal;
        }
    }

    public static void setPlayScale(SharedPreferences sharedPreferences, SpeedView.ScaleValue value) {
        if (sharedPreferences == null) {
            return;
        }
        if (value == null) {
            return;
        }
        // Only Crop and Fit are persisted. Any other ScaleValue is ignored.
        if (value == SpeedView.ScaleValue.Crop
                || value == SpeedView.ScaleValue.Fit) {
            sharedPreferences.edit().putString(KEY_PLAY_FULL, value.name()).apply();
        }
    }

    public static SpeedView.ScaleValue getPlayScale(SharedPreferences sharedPreferences) {
        if (sharedPreferences == null) {
            return SpeedView.ScaleValue.Fit;
        }
        // The scale mode lives under KEY_PLAY_FULL. Fit is the default when the key is absent or
        // the stored name is invalid.
        String scaleValue = sharedPreferences.getString(KEY_PLAY_FULL, SpeedView.ScaleValue.Fit.name());
        try {
            return SpeedView.ScaleValue.valueOf(scaleValue);
        } catch (IllegalArgumentException e) {
            return SpeedView.ScaleValue.Fit;
        }
    }

    public static void setLoopValue(SharedPreferences sharedPreferences, SpeedView.LoopValue value) {
        if (sharedPreferences == null) {
            return;
        }
        if (value == null) {
            return;
        }
        if (value == SpeedView.LoopValue.Loop
                || value == SpeedView.LoopValue.UnLoop) {
            sharedPreferences.edit().putString(KEY_PLAY_LOOP, value.name()).apply();
        }
    }

    public static SpeedView.LoopValue getLoopValue(SharedPreferences sharedPreferences) {
        if (sharedPreferences == null) {
            return SpeedView.LoopValue.Loop;
        }
        // Uses the same name-and-fallback scheme as the speed and scale getters, with Loop as the
        // default.
        String scaleValue = sharedPreferences.getString(KEY_PLAY_LOOP, SpeedView.LoopValue.Loop.name());
        try {
            return SpeedView.LoopValue.valueOf(scaleValue);
        } catch (IllegalArgumentException e) {
            return SpeedView.LoopValue.Loop;
        }
    }

    public static void setBackgroundPlay(SharedPreferences sharedPreferences, boolean play) {
        if (sharedPreferences == null) {
            return;
        }
        // The flag is written as a plain boolean with no allow-list, so both true and false are
        // stored.
        sharedPreferences.edit().putBoolean(KEY_PLAY_BACKGROUND, play).apply();
    }

    public static boolean getBackgroundPlay(SharedPreferences sharedPreferences) {
        if (sharedPreferences == null) {
            return true;
        }
        // Background playback defaults to enabled, both without preferences and when the key was
        // never written.
        return sharedPreferences.getBoolean(KEY_PLAY_BACKGROUND, true);
    }

    /**
     * 设置播放器类型
     */
    public static void setPlayerType(SharedPreferences sharedPreferences, String playerType) {
        if (sharedPreferences == null) {
            return;
        }
        // equals is called on the constant, so a null playerType is rejected rather than throwing.
        // Any string other than the two type constants is ignored.
        if (PLAYER_TYPE_ALI.equals(playerType) || PLAYER_TYPE_TX.equals(playerType)) {
            sharedPreferences.edit().putString(KEY_PLAYER_TYPE, playerType).apply();
        }
    }

    /**
     * 获取播放器类型
     */
    public static String getPlayerType(SharedPreferences sharedPreferences) {
        if (sharedPreferences == null) {
            return PLAYER_TYPE_ALI; // 默认使用阿里云
        }
        // The stored string is returned without validation. Because setPlayerType writes only
        // PLAYER_TYPE_ALI or PLAYER_TYPE_TX, the result is one of those unless other code writes
        // this key.
        return sharedPreferences.getString(KEY_PLAYER_TYPE, PLAYER_TYPE_ALI);
    }

}
