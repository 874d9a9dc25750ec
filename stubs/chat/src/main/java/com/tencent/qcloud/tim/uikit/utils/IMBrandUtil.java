// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): which phone maker's push service applies, from Build.
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Build;

public class IMBrandUtil {
    private static boolean is(String... names) {
        for (String n : names) {
            if (n.equalsIgnoreCase(Build.BRAND) || n.equalsIgnoreCase(Build.MANUFACTURER)) return true;
        }
        return false;
    }

    public static boolean isBrandHuawei() {
        return is("huawei", "honor");
    }

    public static boolean isBrandXiaoMi() {
        return is("xiaomi", "redmi");
    }

    public static boolean isBrandMeizu() {
        return is("meizu");
    }

    public static boolean isBrandOppo() {
        return is("oppo", "realme", "oneplus");
    }
}
