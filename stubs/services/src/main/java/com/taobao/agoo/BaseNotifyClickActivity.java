// Stand-in for the Aliyun/Taobao agoo push SDK's com.taobao.agoo.BaseNotifyClickActivity: an activity opened
// from a push notification. The push body comes in the intent's "body" extra or is read by a registered
// vendor parser; when there is one, onMessage gets the intent with "body" set.
package com.taobao.agoo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BaseNotifyClickActivity extends Activity {

    /** Reads a vendor channel's push body out of the intent that opened the activity. */
    public interface INotifyListener {
        String parseMsgFromIntent(Intent intent);

        String getMsgSource();
    }

    private static final List<INotifyListener> listeners = new CopyOnWriteArrayList<>();

    public static void addNotifyListener(INotifyListener listener) {
        if (listener != null) listeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatch(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dispatch(intent);
    }

    private void dispatch(Intent intent) {
        if (intent == null) return;
        String body = intent.getStringExtra("body");
        for (int i = 0; body == null && i < listeners.size(); i++) {
            body = listeners.get(i).parseMsgFromIntent(intent);
        }
        if (body == null) return;
        intent.putExtra("body", body);
        onMessage(intent);
    }

    public void onMessage(Intent intent) {
    }
}
