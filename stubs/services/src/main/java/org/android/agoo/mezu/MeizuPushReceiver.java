// Stand-in for the agoo Meizu channel receiver (org.android.agoo.mezu.MeizuPushReceiver). No Meizu push
// service sends broadcasts here; a register status handed to it passes the push id on to agoo.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;

import org.android.agoo.control.NotifManager;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        if (registerStatus == null || TextUtils.isEmpty(registerStatus.getPushId())) return;
        NotifManager nm = new NotifManager();
        nm.init(context);
        nm.reportThirdPushToken(registerStatus.getPushId(), "MZ_TOKEN", true);
    }
}
