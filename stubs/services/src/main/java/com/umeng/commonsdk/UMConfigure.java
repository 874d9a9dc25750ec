// Stand-in for the Umeng common SDK's com.umeng.commonsdk.UMConfigure, an outside analytics service: nothing is
// sent anywhere. Set-up only logs, and the device's OAID (read by a vendor SDK that is not here) is answered empty.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    static final String TAG = "UMConfigure";
    private static boolean logEnabled = true;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channel) {
        log("pre-init " + appKey + " (" + channel + "): kept on the device");
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        log("init " + appKey + " (" + channel + ", device type " + deviceType + "): kept on the device");
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        if (listener != null) {
            listener.onGetOaid("");
        }
    }

    public static void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }
}
