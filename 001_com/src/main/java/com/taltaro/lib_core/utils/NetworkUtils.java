/*
 * Answers network questions from the active network reported by ConnectivityManager, read afresh
 * on every call through the app context. Every query treats a missing service or no active network
 * as false, or as "NONE" for the type name.
 */
package com.taltaro.lib_core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.taltaro.lib_core.base.App;

/**
 * 网络状态
 */
public class NetworkUtils {

    private static NetworkInfo activeInfo() {
        ConnectivityManager cm = (ConnectivityManager) App.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * 是否有可用网络
     */
    public static boolean isAvailable() {
        NetworkInfo info = activeInfo();
        return info != null && info.isAvailable();
    }

    /**
     * 是否已连上网络
     */
    public static boolean isConnected() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    /**
     * 当前网络是否是 WiFi（不论是否已连上）
     */
    public static boolean isWifi() {
        NetworkInfo info = activeInfo();
        // Checks only the type, so a WiFi network that is still connecting also counts.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 是否已连上 WiFi
     */
    public static boolean isWifiConnected() {
        NetworkInfo info = activeInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI && info.isConnected();
    }

    /**
     * 网络类型名称，如 WIFI、MOBILE；无网络时为 "NONE"
     */
    public static String getNetWorkTypeName() {
        NetworkInfo info = activeInfo();
        return info == null ? "NONE" : info.getTypeName();
    }

    /**
     * 当前移动网络是否是 4G (LTE)
     */
    public static boolean is4G() {
        NetworkInfo info = activeInfo();
        // Only the LTE subtype counts; other mobile subtypes return false.
        return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE
                && info.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE;
    }
}
