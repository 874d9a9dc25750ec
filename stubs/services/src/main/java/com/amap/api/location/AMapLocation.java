// Stand-in for the AMap location SDK's com.amap.api.location.AMapLocation: a fix, or the reason there is none
// (error code other than LOCATION_SUCCESS, with its text).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    @Override
    public String toString() {
        return errorCode == LOCATION_SUCCESS ? super.toString() : "AMapLocation[" + errorCode + " " + errorInfo + "]";
    }
}
