// Stand-in for the agoo push SDK's org.android.agoo.control.NotifManager: reporting a vendor push token to
// the agoo server. That server is not reachable here, so the token is kept on the device and logged.
package org.android.agoo.control;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class NotifManager {
    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public void reportThirdPushToken(String token, String type, boolean reportNow) {
        if (context == null || token == null) return;
        SharedPreferences sp = context.getSharedPreferences("agoo_third_push", Context.MODE_PRIVATE);
        sp.edit().putString(type, token).apply();
        Log.i("NotifManager", type + " token kept locally; agoo server not reachable");
    }
}
