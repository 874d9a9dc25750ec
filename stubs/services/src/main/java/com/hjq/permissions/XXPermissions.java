// Stand-in for the XXPermissions library's com.hjq.permissions.XXPermissions. A request shows no system dialog:
// it answers from the host's current permission state (ContextCompat.checkSelfPermission), calling onGranted
// with the granted ones and onDenied with the rest (never = false, as the user was not asked).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** The app declares that it works with scoped storage: no request here depends on it. */
    public static void setScopedStorage(boolean scoped) {
    }

    public XXPermissions permission(String... names) {
        for (String n : names) {
            if (!permissions.contains(n)) permissions.add(n);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            (isGrantedPermission(context, p) ? granted : denied).add(p);
        }
        if (callback == null) return;
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, false);
    }

    public static boolean isGrantedPermission(Context context, String... names) {
        for (String n : names) {
            if (ContextCompat.checkSelfPermission(context, n) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** Opens this app's page in the system settings, where permissions can be turned on. */
    public static void startPermissionActivity(Context context, String... names) {
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public static void startPermissionActivity(Context context, List<String> names) {
        startPermissionActivity(context, names.toArray(new String[0]));
    }
}
