// Stand-in for the Huawei push SDK's com.huawei.hms.aaid.HmsInstanceId. HMS Core is not on this device, so
// getToken fails.
package com.huawei.hms.aaid;

import android.content.Context;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    /**
     * This stub throws the unchecked IllegalStateException; the Huawei SDK's getToken throws the
     * checked ApiException.
     */
    public String getToken(String appId, String scope) {
        throw new IllegalStateException("HMS Core not available on this device");
    }
}
