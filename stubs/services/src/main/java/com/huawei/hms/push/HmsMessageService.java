// Stand-in for the Huawei push SDK's service base (com.huawei.hms.push.HmsMessageService). HMS Core is not on
// this device, so nothing binds to it or hands it a token.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }
}
