/*
 * Keeps the login and device IDs in static fields, which each new EventData copies when built;
 * only the login ID is also written to SensorsCore's shared preferences.
 */
package com.taltaro.lib_sensors.event;

import com.taltaro.lib_sensors.core.SensorsCore;

public class EventConfig {

    private static String loginId;

    private static String deviceId;

    /**
     * 获取的loginId
     *
     * @return LoginId
     */
    public static String getLoginId() {
        return loginId;
    }

    /**
     * 单独设置loginId
     *
     * @param loginId 登陆ID
     */
    public static void setLoginId(String loginId) {
        EventConfig.loginId = loginId;
        // A null login ID removes the stored key instead of storing null; apply writes the change
        // asynchronously.
        if (loginId == null) {
            SensorsCore.getInstance().getPreferences().edit().remove("loginId").apply();
        } else {
            SensorsCore.getInstance().getPreferences().edit().putString("loginId", loginId).apply();
        }
    }

    /**
     * 获取设备ID
     *
     * @return DeviceId
     */
    public static String getDeviceId() {
        return deviceId;
    }

    /**
     * 单独设置deviceId
     *
     * @param deviceId 设备ID
     */
    public static void setDeviceId(String deviceId) {
        // Unlike setLoginId, the device ID is kept only in memory.
        EventConfig.deviceId = deviceId;
    }
}
