// Stand-in for the agoo Meizu channel registrar (org.android.agoo.mezu.MeizuRegister); see VendorPush.
package org.android.agoo.mezu;

import android.content.Context;

import org.android.agoo.VendorPush;

public class MeizuRegister {
    public static void register(Context context, String appId, String appKey) {
        VendorPush.unavailable("meizu");
    }
}
