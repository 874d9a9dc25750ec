/*
 * Static helpers that save and read video player settings in a SharedPreferences file, and convert
 * playback speeds between stored string tokens, float multipliers and display labels. Each setter
 * does nothing when the preferences object is null or the value is not one of its allowed
 * constants, so only known tokens are written. Each getter returns a fixed default when the
 * preferences object is null or the key has never been written. Writes use apply(), so they return
 * before the change reaches disk.
 */
package com.tencent.liteav.demo.play.utils;

import android.content.SharedPreferences;

public class SharePrefrenceUtil {
    public final static String SCALE_FIT = "Fit";
    public final static String SCALE_CROP = "Crop";

    public final static String LOOP_ON = "Loop";
    public final static String LOOP_OFF = "UnLoop";

    /**
     * Speed tokens are what gets stored; covertSpeedToValue turns them into the float multiplier
     * the player uses.
     */
    public final static String SPEED_08 = "ZeroEight";
    public final static String SPEED_1 = "Normal";
    public final static String SPEED_125 = "OneQuartern";
    public final static String SPEED_15 = "OneHalf";
    public final static String SPEED_2 = "Twice";
    /**
     * Ordered from slowest to fastest, so an index into this array follows increasing speed.
     */
    public final static String[] SPEED_ARRAY = {SPEED_08,SPEED_1,SPEED_125,SPEED_15,SPEED_2};

    public final static String PLAYER_TYPE_ALI = "ali";
    public final static String PLAYER_TYPE_TX = "tx";

    public static final String KEY_PLAY_SPEED = "key_play_speed";
    public static final String KEY_PLAY_FULL = "key_play_full";
    public static final String KEY_PLAY_LOOP = "key_play_loop";
    public static final String KEY_PLAY_BACKGROUND = "key_play_background";
    public static final String KEY_PLAYER_TYPE = "key_player_type";


    /**
     * Name of the preferences file; TCVodMoreView2 opens its preferences with this name in private
     * mode.
     */
    public static final String KEY = "aliyun-video";


    public static void setPlaySpeed(SharedPreferences sp, String str){
        if (sp == null){
            return;
        }
        if (str == null){
            return;
        }
        // Any string other than the five speed tokens leaves the previously stored speed
        // unchanged.
        if (SPEED_08.equals(str) || SPEED_1.equals(str) ||
                SPEED_125.equals(str) || SPEED_15.equals(str) || SPEED_2.equals(str)){
            sp.edit().putString(KEY_PLAY_SPEED, str).apply();
        }
    }

    public static String getPlaySpeed(SharedPreferences sp){
        if (sp == null){
            return SPEED_1;
        }
        // Normal speed is the default when nothing has been stored yet.
        return sp.getString(KEY_PLAY_SPEED, SPEED_1);
    }

    public static void setPlayScale(SharedPreferences sp, String str){
        if (sp == null){
            return;
        }
        if (str == null){
            return;
        }

        // Only the two scale tokens are stored; Fit is the default on read.
        if (SCALE_FIT.equals(str) || SCALE_CROP.equals(str)){
            sp.edit().putString(KEY_PLAY_FULL, str).apply();
        }
    }

    public static String getPlayScale(SharedPreferences sp){
        if (sp == null){
            return SCALE_FIT;
        }
        return sp.getString(KEY_PLAY_FULL, SCALE_FIT);
    }


    public static void setLoopValue(SharedPreferences sp, String str){
        if (sp == null){
            return;
        }

        if (str == null){
            return;
        }

        // Looping defaults to on when no value has been stored.
        if (LOOP_ON.equals(str) || LOOP_OFF.equals(str)){
            sp.edit().putString(KEY_PLAY_LOOP, str).apply();
        }
    }

    public static String getLoopValue(SharedPreferences sp){
        if (sp == null){
            return LOOP_ON;
        }

        return sp.getString(KEY_PLAY_LOOP, LOOP_ON);
    }

    public static void setBackgroundPlay(SharedPreferences sp, boolean isBackgroundPlay){
        if (sp == null){
            return;
        }

        sp.edit().putBoolean(KEY_PLAY_BACKGROUND, isBackgroundPlay).apply();
    }

    public static boolean getBackgroundPlay(SharedPreferences sp){
        if (sp == null){
            return true;
        }

        // Background playback defaults to true when unset or when the preferences object is null.
        return sp.getBoolean(KEY_PLAY_BACKGROUND, true);
    }

    public static void setPlayerType(SharedPreferences sp, String str){
        if (sp == null){
            return;
        }

        // No separate null check is needed here, because a constant's equals(null) is false, so a
        // null type is ignored.
        if (PLAYER_TYPE_ALI.equals(str) || PLAYER_TYPE_TX.equals(str)){
            sp.edit().putString(KEY_PLAYER_TYPE, str).apply();
        }
    }

    public static String getPlayerType(SharedPreferences sp){
        if (sp == null){
            return PLAYER_TYPE_ALI;
        }

        return sp.getString(KEY_PLAYER_TYPE, PLAYER_TYPE_ALI);
    }

    /**
     * Normal speed and any unknown or null token fall through to the generic speed label instead
     * of showing "1.0X".
     */
    public  static  String covertSpeedForShow(String speed){
        if (SPEED_08.equals(speed)){
            return "0.8X";
        }else if(SPEED_125.equals(speed)){
            return "1.25X";
        }else if(SPEED_15.equals(speed)){
            return "1.5X";
        }else if (SPEED_2.equals(speed)){
            return "2.0X";
        }
        return "倍速";
    }

    public  static  float covertSpeedToValue(String speed){
        if (SPEED_08.equals(speed)){
            return 0.8f;
        }else if(SPEED_125.equals(speed)){
            return 1.25f;
        }else if(SPEED_15.equals(speed)){
            return 1.5f;
        }else if (SPEED_2.equals(speed)){
            return 2f;
        }
        // Normal and unknown tokens map to 1f, so the result is always a usable multiplier.
        return 1f;
    }

    /**
     * Needs an exact float match; for example 1.3f or 1.0f both fall through and return SPEED_1.
     */
    public  static  String covertSpeedByValue(float value){
        if (0.8f == value){
            return SPEED_08;
        }else if(1.25f == value){
            return SPEED_125;
        }else if(1.5f == value){
            return SPEED_15;
        }else if (2.0f == value){
            return SPEED_2;
        }
        return SPEED_1;
    }

    /**
     * Same exact-match rule as covertSpeedByValue, with the same generic label for normal or
     * unmatched values.
     */
    public  static  String covertSpeedForShow(float value){
        if (0.8f == value){
            return "0.8X";
        }else if(1.25f == value){
            return "1.25X";
        }else if(1.5f == value){
            return "1.5X";
        }else if (2.0f == value){
            return "2.0X";
        }
        return "倍速";
    }
}
