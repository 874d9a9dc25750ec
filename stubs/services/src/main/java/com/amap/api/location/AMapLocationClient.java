// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocationClient, an outside service that locates
// the device through its maker's servers, which are not reachable here: each startLocation reports, on the main
// thread, a location with no fix (ERROR_CODE_FAILURE_LOCATION) to the listener, unless stopped first.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static String apiKey;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = this::reportNoFix;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    private void reportNoFix() {
        AMapLocation location = new AMapLocation("network");
        location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        location.setErrorInfo("location service not reachable from this device (key " + apiKey + ")");
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
