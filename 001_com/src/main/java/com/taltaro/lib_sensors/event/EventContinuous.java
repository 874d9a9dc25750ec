/*
 * Tracks continuous events that share one token across calls: track looks up or creates a random
 * token for each superKey, event name and subKey pair, then sends a type 2 record through
 * Event.insert. Tokens live in the static three-level tokenMap until clearToken removes them for a
 * whole superKey or for one subKey, so the next track call with those keys starts a new token.
 */
package com.taltaro.lib_sensors.event;

import android.text.TextUtils;

import com.taltaro.lib_sensors.util.CommonUtil;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * 连续性事件
 */
public class EventContinuous {

    /**
     * 连续性事件inToken存储，根据superKey, subKey, eventName 进行唯一定义
     * map<superKey, map<_eventName, map<_subKey, token>>>
     */
    public static Map<String, Map<String, Map<String, String>>> tokenMap = new HashMap<>();

    /**
     * 连续性事件统计
     * @param superKey      一级KEY
     * @param subKey        二级KEY, 可传空字符串
     * @param eventName     事件名
     * @param data          事件数据
     */
    public static void track(String superKey, String subKey, String eventName, HashMap<String, Object> data) {
        // A missing superKey throws, unlike the other checks, which log and return; a null subKey
        // becomes empty and so maps to the key "_".
        if (TextUtils.isEmpty(superKey)) {
            throw new RuntimeException("superKey is null");
        }
        if (subKey == null) {
            subKey = "";
        }
        if (TextUtils.isEmpty(eventName) || data == null) {
            Timber.e("事件名称或数据为null");
            return;
        }
        String token = getToken(superKey, subKey, eventName);

        EventData eventData = new EventData();
        // Overwrites the random outToken made by the EventData constructor, so calls with the same
        // three keys report the same token.
        eventData.outToken = token;
        eventData.eventName = eventName;
        eventData.eventType = 2;
        eventData.data = data;
        Event.insert(eventData);
    }

    private synchronized static String getToken(String superKey, String subKey, String eventName) {
        String inToken;
        String keySuperKey;
        String keySubKey;

        Map<String, Map<String, String>> mapMid = tokenMap.get(superKey);

        // Inner keys get an underscore prefix, e.g. event "play" with subKey "" is stored under
        // "_play" and then "_".
        keySuperKey = String.format("_%s", eventName);
        keySubKey = String.format("_%s", subKey);

        if (mapMid == null) {
            inToken = CommonUtil.getRandom64();
            Map<String, String> mapIn = new HashMap<>();
            mapIn.put(keySubKey, inToken);
            Map<String, Map<String, String>> mapTop = new HashMap<>();
            mapTop.put(keySuperKey, mapIn);
            tokenMap.put(superKey, mapTop);
        } else {
            Map<String, String> mapIn = mapMid.get(keySuperKey);
            if (mapIn == null) {
                inToken = CommonUtil.getRandom64();
                Map<String, String> mapTmp = new HashMap<>();
                mapTmp.put(keySubKey, inToken);
                mapMid.put(keySuperKey, mapTmp);
            } else {
                inToken = mapIn.get(keySubKey);
                // A missing token under an existing event clears that event's other subKey tokens
                // first, so each event name keeps a token for only one subKey at a time.
                if (TextUtils.isEmpty(inToken)) {
                    mapIn.clear();
                    inToken = CommonUtil.getRandom64();
                    mapIn.put(keySubKey, inToken);
                }
            }
        }
        return inToken;
    }

    /**
     * 清除以superKey key打头的inToken
     */
    public static void clearToken(String superKey) {
        if (superKey == null) {
            return;
        }
        // Drops every event and subKey token stored under this superKey.
        tokenMap.remove(superKey);
    }

    /**
     * 清除以superKey, subKey key打头的inToken
     */
    public static void clearToken(String superKey, String subKey) {
        // The subKey is stored as "_" plus the subKey under each event name, so it is removed from
        // every event of this superKey; the next getToken for it makes a fresh token.
        if (subKey == null) {
            return;
        }
        if (superKey == null) {
            return;
        }
        Map<String, Map<String, String>> mapMid = tokenMap.get(superKey);
        if (mapMid == null) {
            return;
        }
        for (Map<String, String> mapIn : mapMid.values()) {
            mapIn.remove(String.format("_%s", subKey));
        }
    }

}
