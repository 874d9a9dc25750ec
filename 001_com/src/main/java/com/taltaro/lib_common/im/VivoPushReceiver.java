/*
 * Handles vivo push callbacks: a tapped notification's "ext" parameter is stored in
 * ImCore.skipMessage, and a new registration ID is saved in ThirdPushTokenMgr and then sent to
 * TIM.
 */
package com.taltaro.lib_common.im;

import android.content.Context;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import timber.log.Timber;

/**
 * vivo 推送Receiver
 */
public class VivoPushReceiver extends OpenClientPushMessageReceiver {


    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        Timber.d("onNotificationMessageClicked");
        // The cast assumes "ext" holds a String; if the key is absent, null is stored.
        String skipContent = (String) msg.getParams().get("ext");
        Timber.d("Vivo 推送消息透传成功 %s", skipContent);
        //处理透传
        ImCore.skipMessage.set(skipContent);
    }


    @Override
    public void onReceiveRegId(Context context, String regId) {
        Timber.i("vivo onToken:%s", regId);
        // The ID is saved before setPushTokenToTIM runs, the same order the Xiaomi receiver uses.
        ThirdPushTokenMgr.getInstance().setThirdPushToken(regId);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }
}
