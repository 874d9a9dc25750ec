package com.taltaro.lib_common.im;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.net.Uri;

import com.taltaro.lib_core.base.App;

/** Clears the launcher icon's unread badge. */
public class BadgeNumber {

    /**
     * This cancels all of this app's notifications as well, not only the badge count.
     */
    public static void clear() {
        Context context = App.getApp();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancelAll();
        try {
            // Huawei launchers keep their own count, set through their provider.
            Bundle extra = new Bundle();
            extra.putString("package", context.getPackageName());
            // The class named here must match the real launcher activity, or the launcher does not
            // reset the count. A badgenumber of 0 clears it.
            extra.putString("class", context.getPackageName() + ".ui.SplashActivity");
            extra.putInt("badgenumber", 0);
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
        } catch (Exception ignored) {
            // Not a Huawei launcher.
        }
    }
}
