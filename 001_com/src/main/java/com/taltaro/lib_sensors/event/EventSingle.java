/*
 * Reports standalone events of type 1: track passes each record through the checks in
 * Event.insert, while trackAfterClear hands it straight to SensorsCore to be reported together
 * with the already stored events.
 */
package com.taltaro.lib_sensors.event;

import android.text.TextUtils;

import com.taltaro.lib_sensors.core.SensorsCore;

import java.util.HashMap;

import timber.log.Timber;

/**
 * 单个独立事件
 */
public class EventSingle {

    /**
     * 单个独立事件统计
     *
     * @param eventName 事件名
     * @param data      事件数据
     */
    public static void track(String eventName, HashMap<String, Object> data) {
        if (TextUtils.isEmpty(eventName) || data == null) {
            Timber.e("事件名称或数据为null");
            return;
        }
        Event.insert(getEventData(eventName, data));
    }

    /**
     * 生成此事件，并与已存储的事件一起立即上报
     *
     * @param eventName 事件名
     * @param data      事件数据
     */
    public static void trackAfterClear(String eventName, HashMap<String, Object> data) {
        if (TextUtils.isEmpty(eventName) || data == null) {
            Timber.e("事件名称或数据为null");
            return;
        }
        EventData eventData = getEventData(eventName, data);
        // This path bypasses Event.insert, so its token, ID and type checks are not applied here.
        SensorsCore.getInstance().reportAllAndReportEvent(eventData);
    }

    private static EventData getEventData(String eventName, HashMap<String, Object> data) {
        EventData eventData = new EventData();
        eventData.eventName = eventName;
        // Each record keeps the fresh random outToken from the constructor, so single events never
        // share a token.
        eventData.eventType = 1;
        eventData.data = data;
        return eventData;
    }
}
