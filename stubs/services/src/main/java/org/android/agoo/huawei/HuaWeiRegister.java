// Stand-in for the agoo Huawei channel registrar (org.android.agoo.huawei.HuaWeiRegister); see VendorPush.
package org.android.agoo.huawei;

import android.app.Application;

import org.android.agoo.VendorPush;

public class HuaWeiRegister {
    public static void register(Application application) {
        VendorPush.unavailable("huawei");
    }
}
