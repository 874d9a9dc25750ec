/*
 * Holds one tracked event; the constructor fills in a random outToken, the current login and
 * device IDs from EventConfig and the time, and callers then set the name, type and data.
 */
package com.taltaro.lib_sensors.event;

import com.taltaro.lib_sensors.util.CommonUtil;

import java.io.Serializable;
import java.util.HashMap;

public class EventData implements Serializable {

    public String eventName;
    public int eventType;
    public String outToken;
    public String loginId;
    public String deviceId;
    public long time;
    public HashMap<String, Object> data;

    public EventData() {
        outToken = CommonUtil.getRandom64();
        loginId = EventConfig.getLoginId();
        deviceId = EventConfig.getDeviceId();
        // Time is kept in whole seconds, e.g. 12345 ms becomes 12.
        time = System.currentTimeMillis() / 1000;
    }

    @Override
    public String toString() {
        return "EventData{" +
                "eventName='" + eventName + '\'' +
                ", eventType=" + eventType +
                ", outToken='" + outToken + '\'' +
                ", loginId='" + loginId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", time=" + time +
                ", data=" + data +
                '}';
    }
}
