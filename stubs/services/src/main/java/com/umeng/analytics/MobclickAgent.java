// Stand-in for the Umeng analytics SDK's com.umeng.analytics.MobclickAgent, an outside service: no event is
// uploaded; page and session calls are only logged (when UMConfigure's log is on).
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent {
    public enum PageMode {
        MANUAL
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
        UMConfigure.log("catch uncaught exceptions: " + enabled + " (not uploaded)");
    }

    public static void setPageCollectionMode(PageMode mode) {
        UMConfigure.log("page collection " + mode);
    }

    public static void onResume(Context context) {
        UMConfigure.log("resume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        UMConfigure.log("pause " + context.getClass().getSimpleName());
    }

    public static void onPageStart(String pageName) {
        UMConfigure.log("page start " + pageName);
    }

    public static void onPageEnd(String pageName) {
        UMConfigure.log("page end " + pageName);
    }
}
