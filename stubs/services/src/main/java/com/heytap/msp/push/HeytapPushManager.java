// Stand-in for the OPPO/Heytap push SDK's com.heytap.msp.push.HeytapPushManager. The OPPO push service is not
// on this device: isSupportPush answers false and register reports an error.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    private static boolean debug;

    public static void init(Context context, boolean debugMode) {
        debug = debugMode;
    }

    public static boolean isSupportPush(Context context) {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback != null) callback.onError(-1, "OPPO push service not available on this device");
    }
}
