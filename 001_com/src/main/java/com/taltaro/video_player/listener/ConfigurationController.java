/*
 * Turns system configuration-change broadcasts into rotation callbacks. startListen registers one
 * receiver on the stored context. On each matching broadcast the receiver reads the display
 * rotation, converts it to degrees and passes it to the listener set through setOnRotateListener.
 * stopListen unregisters that receiver.
 */
package com.taltaro.video_player.listener;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ConfigurationController {

    private Context mContext;


    private String TAG = ConfigurationController.class.getSimpleName();

    private IntentFilter configuratation = null;

    public ConfigurationController(Context context) {
        this.mContext = context;
        configuratation = new IntentFilter();
        configuratation.addAction("android.intent.action.CONFIGURATION_CHANGED");
    }

    private ConfigurationListener listener = null;

    public void setOnRotateListener(ConfigurationListener listener) {
        this.listener = listener;
    }

    public void startListen() {
        if (mContext != null) {
            mContext.registerReceiver(mReceiver, configuratation);
        }
    }

    public void stopListen() {
        if (mContext != null) {
            // Call only after startListen, because Android throws when asked to unregister a
            // receiver that is not registered.
            mContext.unregisterReceiver(mReceiver);
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.intent.action.CONFIGURATION_CHANGED".equals(intent.getAction())) {
                // The context given to the constructor must be an Activity, or this cast fails.
                Activity activit = (Activity) mContext;
                int rotation = activit.getWindowManager().getDefaultDisplay().getRotation();
                // The rotation index times 90 gives degrees, so index 3 becomes 270.
                rotation = rotation * 90;
                if (listener != null) {
                    listener.onRotate(rotation);
                }
            }
        }
    };

    public interface ConfigurationListener {
        void onRotate(int rotateAngle);
    }

}
