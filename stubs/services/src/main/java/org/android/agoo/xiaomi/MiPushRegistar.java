// Stand-in for the agoo Xiaomi channel registrar (org.android.agoo.xiaomi.MiPushRegistar); see VendorPush.
package org.android.agoo.xiaomi;

import android.content.Context;

import org.android.agoo.VendorPush;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
        VendorPush.unavailable("xiaomi");
    }
}
