/*
 * Gets one location fix from an AMap location client that the instance creates on first use and
 * keeps. Each call sets a listener and starts locating. The listener stops locating on the first
 * non-null result and passes it to onResult only when its error code is 0.
 */
package com.taltaro.lib_common.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.taltaro.lib_common.function.Consumer;

import timber.log.Timber;

/**
 * 地理工具类
 */
public class LocationUtil {

    private AMapLocationClient locationClient;


    public void getLocation(Context context, Consumer<AMapLocation> onResult) {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(context);
        }
        locationClient.setLocationListener(location -> {
            if (location == null) {
                return;
            }
            try {
                locationClient.stopLocation();

                int code = location.getErrorCode();
                // A non-zero error code is only logged, so onResult is not called for a failed
                // fix.
                if (code == 0) {
                    Timber.d("定位成功 %s", location);
                    if (onResult != null) {
                        onResult.accept(location);
                    }
                    locationClient.stopLocation();
                } else {
                    Timber.w("定位失败 %s %s", location.getErrorCode(), location.getErrorInfo());
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        locationClient.startLocation();
    }
}
