package com.taltaro.video_player.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network checks for the players.
 */
public class NetWatchdog {
    /** True when the active network is a mobile (cellular) one. */
    public static boolean is4GConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity manager or no active network counts as not mobile.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // TYPE_MOBILE matches any cellular network, not only 4G.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
