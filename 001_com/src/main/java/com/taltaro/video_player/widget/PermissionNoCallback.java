/*
 * Callback that is told which permissions were refused and is given a Runnable to run afterwards.
 */
package com.taltaro.video_player.widget;

import android.content.Context;

/**
 * 视频驳回，存储权限未允许（询问不再询问）
 */
public interface PermissionNoCallback {

    void noPermission(Context context, String[] permission, Runnable runnable);
}
