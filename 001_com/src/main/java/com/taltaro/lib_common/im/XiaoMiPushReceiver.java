/*
 * Handles Xiaomi push registration results; after the parent class sees each message, a successful
 * register command's first argument is taken as the token, saved in ThirdPushTokenMgr and sent to
 * TIM.
 */
package com.taltaro.lib_common.im;

import android.content.Context;

import com.xiaomi.mipush.sdk.ErrorCode;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;

import java.util.List;

import org.android.agoo.xiaomi.MiPushBroadcastReceiver;

import timber.log.Timber;

/**
 * 小米推送Receiver
 */
public class XiaoMiPushReceiver extends MiPushBroadcastReceiver {


    @Override
    public void onReceiveRegisterResult(final Context context, MiPushCommandMessage message) {
        // The parent runs first for every command, including failed ones.
        super.onReceiveRegisterResult(context, message);
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // A null or empty argument list yields a null token, which is still saved on success.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        // Putting the constant first means a null command fails the check instead of throwing.
        if (MiPushClient.COMMAND_REGISTER.equals(command)) {
            if (message.getResultCode() == ErrorCode.SUCCESS) {
                Timber.i("xiaomi onToken:%s", cmdArg1);
                ThirdPushTokenMgr.getInstance().setThirdPushToken(cmdArg1);
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
            }
        }
    }
}
