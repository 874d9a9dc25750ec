/*
 * Keeps one receiver registered for three package-prefixed broadcast actions while the service
 * runs, and unregisters it when the service is destroyed.
 */
package com.taltaro.module_update.service;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/** App更新Service */
public class UpdateService extends Service {

    /**
     * The same instance backs all three registrations, so the single unregister call in onDestroy
     * removes every action.
     */
    private UpdateReceiver updateReceiver = new UpdateReceiver();

    @Override
    public void onCreate() {
        super.onCreate();
        // 重要：绑定广播消息
        registerReceiver(updateReceiver, new IntentFilter(getPackageName() + "app.update"));
        registerReceiver(updateReceiver, new IntentFilter(getPackageName() + "app.re_download"));
        // 取消下载的广播处理
        registerReceiver(updateReceiver, new IntentFilter(getPackageName() + "app.download_cancel"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(updateReceiver);
    }
}
