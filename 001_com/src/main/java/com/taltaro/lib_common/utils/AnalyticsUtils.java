package com.taltaro.lib_common.utils;

import com.umeng.analytics.MobclickAgent;

/** Page timing for analytics: start when a page shows, end when it hides. */
public class AnalyticsUtils {

    /**
     * Each start should be paired with an end using the same pageName, or the page's timing is not
     * closed.
     */
    public static void start(String pageName) {
        MobclickAgent.onPageStart(pageName);
    }

    public static void end(String pageName) {
        MobclickAgent.onPageEnd(pageName);
    }
}
