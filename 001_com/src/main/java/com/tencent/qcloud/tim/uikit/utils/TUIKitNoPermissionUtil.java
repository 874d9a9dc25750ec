/*
 * Holds one static NoPermission handler set through setNoPermission, which replaces any earlier
 * one. show passes the context, message, action array and runnable to that handler, and does
 * nothing while none is set.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;

public class TUIKitNoPermissionUtil {

    public interface NoPermission {
        void show(Context context, String message, String action[], Runnable run);
    }

    private static NoPermission noPermission;

    public static void setNoPermission(NoPermission noPermission) {
        TUIKitNoPermissionUtil.noPermission = noPermission;
    }

    public static void show(Context context, String message, String action[], Runnable run) {
        if (noPermission != null) {
            noPermission.show(context, message, action, run);
        }
    }

}
