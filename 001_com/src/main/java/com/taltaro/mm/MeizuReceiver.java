/*
 * This Meizu push receiver passes a successful registration's push id to ThirdPushTokenMgr;
 * everything else is left to MeizuPushReceiver.
 */
package com.taltaro.mm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.taltaro.lib_common.im.ThirdPushTokenMgr;

import org.android.agoo.mezu.MeizuPushReceiver;

import timber.log.Timber;

public class MeizuReceiver extends MeizuPushReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // The parent handles the status first. A null status or an empty push id is ignored, and a
        // valid id is stored before setPushTokenToTIM is called.
        super.onRegisterStatus(context, registerStatus);
        if (registerStatus != null && !TextUtils.isEmpty(registerStatus.getPushId())) {
            Timber.i("meizu onToken:%s", registerStatus.getPushId());
            ThirdPushTokenMgr.getInstance()
                    .setThirdPushToken(registerStatus.getPushId());
            ThirdPushTokenMgr.getInstance()
                    .setPushTokenToTIM();
        }
    }
}
