// Stand-in for Bugly's crash reporting (com.tencent.bugly.crashreport), an outside service: nothing is uploaded.
// An uncaught exception still reaches the app's CrashHandleCallback, whose data is logged, and then the handler
// that was in place before.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static String userId;

    public static class CrashHandleCallback {
        public static final int CRASHTYPE_JAVA_CRASH = 0;

        public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
            return null;
        }
    }

    public static class UserStrategy {
        private String appChannel;
        private String appVersion;
        private CrashHandleCallback crashHandleCallback;

        public UserStrategy(Context context) {
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public void setCrashHandleCallback(CrashHandleCallback callback) {
            this.crashHandleCallback = callback;
        }
    }

    /**
     * Empty here, whereas Bugly records the flag and marks this device as a development device for
     * its reports.
     */
    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }

    public static void setUserId(String id) {
        userId = id;
    }

    /**
     * isDebug is ignored here, whereas Bugly uses it to turn on its own debug log output.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        Log.i(TAG, "crash reporting " + appId + " (" + strategy.appChannel + " " + strategy.appVersion + "): kept on the device");
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            if (strategy.crashHandleCallback != null) {
                StringWriter stack = new StringWriter();
                e.printStackTrace(new PrintWriter(stack));
                Map<String, String> data = strategy.crashHandleCallback.onCrashHandleStart(
                        CrashHandleCallback.CRASHTYPE_JAVA_CRASH, e.getClass().getName(), e.getMessage(), stack.toString());
                Log.e(TAG, "crash of user " + userId + ": " + data, e);
            }
            if (previous != null) {
                previous.uncaughtException(thread, e);
            }
        });
    }
}
