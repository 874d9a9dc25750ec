/*
 * Posts and cancels chat message notifications on the "zl_chat" channel, creating the channel once
 * per process on Android 8 and later. The notification id comes from the absolute hash of the
 * caller's id. A second show with the same id therefore replaces the first, and clear with that id
 * removes it.
 */
package com.taltaro.lib_common.im;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.taltaro.lib_common.constant.CommonConstant;

import timber.log.Timber;

public class ImNotification {
    /**
     * While true, show posts nothing, so messages are not announced while the chat screen is
     * already open.
     */
    public static boolean isOpenChatActivity = false; //是否已经打开了im的聊天界面
    private static boolean isCreateChannel = false;

    public static void show(Context context, String id, String title, String desc) {
        if (isOpenChatActivity) return;
        create(context);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id must match the one registered in create. On Android 8 and later a
        // notification is only shown on a channel that exists.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "zl_chat");
        builder.setTicker(desc);
        builder.setAutoCancel(true);
        builder.setDefaults(NotificationCompat.DEFAULT_SOUND);
        builder.setSmallIcon(CommonConstant.app_logo);
        builder.setContentTitle(title);
        builder.setContentText(desc);
        // A value of 1 matches NotificationCompat.PRIORITY_HIGH, which older Android versions use
        // in place of channel importance.
        builder.setPriority(1);
        Intent notificationIntent;
        try {
            // The main activity is found by class name at run time. If it cannot be found, nothing
            // is posted at all.
            Class<?> MainActivityClass = Class.forName("com.taltaro.shenji.ui.MainActivity");
            notificationIntent = new Intent(context, MainActivityClass);
        } catch (ClassNotFoundException e) {
            Timber.e(e);
            return;
        }
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // FLAG_UPDATE_CURRENT reuses a single pending intent and refreshes its extras each time,
        // because the request code is always 0.
        PendingIntent pendingIntent = PendingIntent.getActivities(context, 0, new Intent[]{notificationIntent}, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        if (manager != null) {
            manager.notify(Math.abs(id.hashCode()), builder.build());
        }
    }

    public static void clear(Context context, String id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(Math.abs(id.hashCode()));
        }
    }

    public static void create(Context context) {
        try {
            // The flag is set only after the channel is actually created. A missing
            // NotificationManager means the next call tries again.
            if (Build.VERSION.SDK_INT >= 26 && !isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel("zl_chat", "聊天通知", NotificationManager.IMPORTANCE_HIGH);
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.createNotificationChannel(notificationChannel);
                    isCreateChannel = true;
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
