/*
 * Checks a runtime permission and, if it is missing, requests it and waits for the activity's
 * permission result to report granted or denied through Callback. storage and camera each pick the
 * permission to check, the group to request and a request code. The result listener ignores any
 * result that carries a different code.
 */
package com.taltaro.lib_common.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import com.taltaro.lib_common.base_ui.BaseActivity;
import com.taltaro.lib_common.base_ui.SuperBaseActivity;
import com.taltaro.lib_core.toast.T;

public class Permission {

    public static final int REQUEST_EXTERNAL_STORAGE = 101;
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    public static final int REQUEST_EXTERNAL_CAMERA = 102;
    private static String[] PERMISSIONS_CAMERA = {
            "android.permission.CAMERA"
    };

    public static void storage(SuperBaseActivity activity, Callback callback) {
        request(activity, callback, Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
    }

    public static void camera(BaseActivity activity, Callback callback) {
        request(activity, callback, Manifest.permission.CAMERA, PERMISSIONS_CAMERA, REQUEST_EXTERNAL_CAMERA);
    }

    /**
     * Returns true when the permission is already granted; otherwise it starts the system request
     * and returns false, so the answer comes later.
     */
    private static boolean request(Activity activity, String permission, String[] permissions, int requestCode) {
        // Only the single named permission is checked, though the whole permissions array is
        // requested.
        if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            //请求用户授权
            ActivityCompat.requestPermissions(activity,
                    permissions,
                    requestCode);
            return false;
        } else {
            return true;
        }
    }

    /**
     * When the permission is already granted, the callback gets true at once; otherwise a listener
     * is installed on the activity.
     */
    private static void request(SuperBaseActivity activity, Callback callback, String permission, String[] permissions, int requestCode) {
        if (request(activity, permission, permissions, requestCode)) {
            if (callback != null) {
                callback.done(true);
            }
        } else {
            // 没有权限
            activity.setPermissionCallbackListener((code, permissions1, grantResults) -> {
                if (code == requestCode) {
                    // Only the first grant result decides; an empty result array counts as denied
                    // and also shows a toast pointing to the app settings.
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (callback != null) {
                            callback.done(true);
                        }
                    } else {
                        if (callback != null) {
                            callback.done(false);
                        }
                        T.show("当前权限已被禁止，可前往应用设置中手动开启。");
                    }
                }
            });
        }
    }


    public interface Callback {
        void done(boolean success);
    }
}
