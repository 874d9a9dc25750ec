// Stand-in for the player core's com.cicada.player.utils.Logger: one logger per process; the
// stand-in players and downloader log through it to logcat (if enabled) and to the callback.
package com.cicada.player.utils;

import android.content.Context;
import android.util.Log;

public class Logger {
    public enum LogLevel {
        AF_LOG_LEVEL_NONE, AF_LOG_LEVEL_ERROR, AF_LOG_LEVEL_WARNING, AF_LOG_LEVEL_INFO,
        AF_LOG_LEVEL_DEBUG, AF_LOG_LEVEL_TRACE
    }

    public interface OnLogCallback {
        void onLog(LogLevel logLevel, String msg);
    }

    private static final Logger INSTANCE = new Logger();

    private boolean consoleLog = true;
    private LogLevel level = LogLevel.AF_LOG_LEVEL_INFO;
    private OnLogCallback callback;

    public static Logger getInstance(Context context) {
        return INSTANCE;
    }

    public void enableConsoleLog(boolean enable) {
        consoleLog = enable;
    }

    public void setLogLevel(LogLevel level) {
        this.level = level;
    }

    public void setLogCallback(OnLogCallback callback) {
        this.callback = callback;
    }

    /** Entry point for the stand-in players: drops messages above the set level. */
    public static void log(LogLevel msgLevel, String msg) {
        Logger l = INSTANCE;
        if (msgLevel.ordinal() > l.level.ordinal()) return;
        if (l.consoleLog) Log.println(msgLevel == LogLevel.AF_LOG_LEVEL_ERROR ? Log.ERROR : Log.INFO, "AliPlayer", msg);
        if (l.callback != null) l.callback.onLog(msgLevel, msg);
    }
}
