/*
 * Checks an EventData record and passes it to the shared SensorsCore instance; trackers in this
 * package build records and call insert, which logs and drops any failing record.
 */
package com.taltaro.lib_sensors.event;

import android.text.TextUtils;

import com.taltaro.lib_sensors.core.SensorsCore;

import timber.log.Timber;

public abstract class Event {

    protected static void insert(EventData data) {
        if (data == null || data.data == null) {
            Timber.e("事件数据为null");
            return;
        }
        if (data.outToken == null) {
            Timber.e("事件Token为null");
            return;
        }
        if (TextUtils.isEmpty(data.eventName)) {
            Timber.e("事件名称为null");
            return;
        }
        // Types of zero or below are rejected; the trackers here use 1 and 2.
        if (data.eventType <= 0) {
            Timber.e("事件类型错误");
            return;
        }
        SensorsCore.getInstance().insert(data);
    }

}
