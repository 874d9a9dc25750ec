// Stand-in for the agoo Xiaomi channel receiver (org.android.agoo.xiaomi.MiPushBroadcastReceiver). No MiPush
// service sends broadcasts here; a successful register result handed to it passes the token on to agoo.
package org.android.agoo.xiaomi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.ErrorCode;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;

import org.android.agoo.control.NotifManager;

import java.util.List;

public class MiPushBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        List<String> args = message.getCommandArguments();
        if (!MiPushClient.COMMAND_REGISTER.equals(message.getCommand()) || message.getResultCode() != ErrorCode.SUCCESS
                || args == null || args.isEmpty()) return;
        NotifManager nm = new NotifManager();
        nm.init(context);
        nm.reportThirdPushToken(args.get(0), "MI_TOKEN", true);
    }
}
