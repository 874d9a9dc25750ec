// Stand-in for the vivo push SDK's receiver base (com.vivo.push.sdk.OpenClientPushMessageReceiver). No vivo
// push service runs on this device, so no broadcast ever reaches it.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }

    public abstract void onReceiveRegId(Context context, String regId);
}
