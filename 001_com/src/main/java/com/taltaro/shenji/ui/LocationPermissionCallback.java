/*
 * Handles the location permission result. Location starts with the given open value only when
 * every requested permission was granted. In every case, including a partial grant or a denial,
 * the dialog queue is advanced so the next popup can show.
 */
package com.taltaro.shenji.ui;

import com.hjq.permissions.OnPermissionCallback;

import java.util.List;

import timber.log.Timber;

class LocationPermissionCallback implements OnPermissionCallback {

    final int open;
    final MainActivity activity;

    LocationPermissionCallback(MainActivity activity, int open) {
        this.activity = activity;
        this.open = open;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            Timber.d("定位权限申请成功");
            activity.location(open);
        }
        activity.dialogAgent.next();
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        Timber.d("用户拒绝定位权限");
        activity.dialogAgent.next();
    }
}
