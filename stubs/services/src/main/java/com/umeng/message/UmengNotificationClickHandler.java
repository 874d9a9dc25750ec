// Stand-in for the Umeng push SDK's com.umeng.message.UmengNotificationClickHandler: acts on a tapped push
// according to its after_open field (go_app, go_activity, go_url, go_custom).
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.message.api.UPushMessageHandler;
import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler implements UPushMessageHandler {

    @Override
    public void handleMessage(Context context, UMessage msg) {
        if ("go_activity".equals(msg.after_open)) {
            openActivity(context, msg);
        } else if ("go_url".equals(msg.after_open)) {
            openUrl(context, msg);
        } else if ("go_custom".equals(msg.after_open)) {
            dealWithCustomAction(context, msg);
        } else {
            launchApp(context, msg);
        }
    }

    /** Starts the app's launcher activity. */
    public void launchApp(Context context, UMessage msg) {
        Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (i != null) start(context, i);
    }

    /** Starts the activity named by msg.activity. */
    public void openActivity(Context context, UMessage msg) {
        if (TextUtils.isEmpty(msg.activity)) return;
        start(context, new Intent().setClassName(context, msg.activity));
    }

    /** Opens msg.url in a viewer. */
    public void openUrl(Context context, UMessage msg) {
        if (TextUtils.isEmpty(msg.url)) return;
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(msg.url)));
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }

    private static void start(Context context, Intent i) {
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(i);
        } catch (RuntimeException ignored) {
            // nothing on this device handles it
        }
    }
}
