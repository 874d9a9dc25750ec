/*
 * Runs the screen capture inside a foreground service on Android O and later. onStartCommand first
 * posts a notification and calls startForeground. After 1000 ms it passes the result code and
 * grant intent from its extras to ScreenshotAgent.handleResult with notification on, then stops
 * itself, and onDestroy removes the notification.
 */
package com.taltaro.lib_common.study_dayi;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_core.base.App;

import timber.log.Timber;

public class ScreenshotService extends Service {
    private static final int NOTIFY_ID = 546331;
    /**
     * Process-wide flag so the channel is registered once; it is set only after a registration
     * succeeds.
     */
    private static boolean isCreateChannel = false;

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A service started with startForegroundService must call startForeground promptly, so
        // this runs before the delayed capture.
        createNotificationChannel();

        if (intent != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                final MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) App
                        .getApp().getSystemService(Context.MEDIA_PROJECTION_SERVICE);
                new Handler().postDelayed(() -> {
                    try {
                        // A missing code is read as -1.
                        int code = intent.getIntExtra("code", -1);
                        Intent data = intent.getParcelableExtra("data");
                        ScreenshotAgent.handleResult(ScreenshotService.this, mediaProjectionManager, code, data, true);
                        stopSelf();
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }, 1000);
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        // Not sticky: if the process is killed, the system does not restart the service with a
        // null intent.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 取消通知
        if (mNotificationManager != null) {
            // Removes the foreground notification posted under the same NOTIFY_ID.
            mNotificationManager.cancel(NOTIFY_ID);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void createNotificationChannel() {
        create(this);

        // The channel id must match the one registered in create, because on O and later a
        // notification for an unknown channel is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "zl_default");
        builder.setTicker("正在截图");
        builder.setSmallIcon(CommonConstant.app_logo);
        builder.setContentTitle(this.getString(R.string.app_name));
        builder.setContentText("正在截图中..");

        Notification notification = builder.build();
        startForeground(NOTIFY_ID, notification);
    }

    public static void create(Context context) {
        try {
            // Channels exist only from O on, so on older versions nothing is registered and the
            // flag stays false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isCreateChannel) {
                NotificationChannel channel = new NotificationChannel("zl_default",
                        "默认",
                        NotificationManager.IMPORTANCE_HIGH);

                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                    isCreateChannel = true;
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
