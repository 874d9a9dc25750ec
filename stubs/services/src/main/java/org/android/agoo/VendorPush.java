// Part of the stand-in for the agoo vendor-channel registrars: none of the phone makers' push services
// (Xiaomi, Huawei, Meizu, ...) runs on this device, so registering only logs that.
package org.android.agoo;

import android.util.Log;

public class VendorPush {
    public static void unavailable(String vendor) {
        Log.i("agoo", vendor + " push service not available on this device");
    }
}
