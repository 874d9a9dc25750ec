/*
 * Turns download progress values into one system notification and routes taps on it back into the
 * updater. The static send and cancelDownload helpers broadcast actions prefixed with the app's
 * package name. onReceive matches those same three actions: it updates the notification, restarts
 * the download, or removes the notification. A failed download's notification carries a broadcast
 * back to this receiver, which is how a tap on it becomes a re-download.
 */
package com.taltaro.module_update.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.taltaro.module_update.AppUpdateUtils;

/**
 * Shows the download progress of an app update in the notification bar. AppUpdateUtils sends the
 * progress (0-100, -1 on failure) as a broadcast; UpdateService registers this receiver for it.
 * A failed download's notification re-downloads when tapped.
 */
public class UpdateReceiver extends BroadcastReceiver {

    /**
     * Each action suffix is joined to the package name both when sending and when receiving, so
     * the two sides match only when built from the same package.
     */
    private static final String ACTION_UPDATE = "app.update";
    private static final String ACTION_RE_DOWNLOAD = "app.re_download";
    private static final String ACTION_DOWNLOAD_CANCEL = "app.download_cancel";
    private static final String EXTRA_PROGRESS = "progress";
    private static final String CHANNEL_ID = "app_update";
    /**
     * Every progress update is posted under this one fixed id, so each update replaces the
     * previous notification and cancel removes it.
     */
    private static final int NOTIFICATION_ID = 0x2021;

    /**
     * Sends the progress of the download; -1 means it failed, 100 that it is complete.
     */
    public static void send(Context context, int progress) {
        if (context == null) return;
        Intent intent = new Intent(context.getPackageName() + ACTION_UPDATE);
        intent.putExtra(EXTRA_PROGRESS, progress);
        context.sendBroadcast(intent);
    }

    /**
     * Tells the receiver the download was cancelled, so its notification goes.
     */
    public static void cancelDownload(Context context) {
        if (context == null) return;
        context.sendBroadcast(new Intent(context.getPackageName() + ACTION_DOWNLOAD_CANCEL));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        String pkg = context.getPackageName();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        if (action.equals(pkg + ACTION_UPDATE)) {
            // A broadcast that lacks the progress extra is shown as 0 percent.
            notifyProgress(context, manager, intent.getIntExtra(EXTRA_PROGRESS, 0));
        } else if (action.equals(pkg + ACTION_RE_DOWNLOAD)) {
            AppUpdateUtils.getInstance().reDownload();
        } else if (action.equals(pkg + ACTION_DOWNLOAD_CANCEL)) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    private void notifyProgress(Context context, NotificationManager manager, int progress) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 a notification needs a channel. Creating a channel that already
            // exists leaves it in place, so doing it on every update does no harm. Low importance
            // keeps the notification silent.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "应用更新", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.stat_sys_download)
                .setOnlyAlertOnce(true);
        if (progress < 0) {
            Intent retry = new Intent(context.getPackageName() + ACTION_RE_DOWNLOAD);
            // Newer Android versions require a PendingIntent to declare its mutability. The
            // immutable flag exists from API 23, so it is set only from there.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
            builder.setContentTitle("下载失败")
                    .setContentText("点击重新下载")
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getBroadcast(context, 0, retry, flags));
        } else if (progress >= 100) {
            builder.setContentTitle("下载完成")
                    .setContentText("正在安装新版本")
                    .setAutoCancel(true);
        } else {
            builder.setContentTitle("正在下载新版本")
                    .setContentText(progress + "%")
                    .setOngoing(true)
                    .setProgress(100, progress, false);
        }
        Notification notification = builder.build();
        manager.notify(NOTIFICATION_ID, notification);
    }
}
