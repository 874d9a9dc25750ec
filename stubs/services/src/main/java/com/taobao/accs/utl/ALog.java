// Stand-in for the ACCS SDK's logger com.taobao.accs.utl.ALog, writing to android.util.Log.
package com.taobao.accs.utl;

import android.util.Log;

public class ALog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
