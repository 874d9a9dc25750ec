/*
 * Holds Serializable values in a static map under UUID keys, so a value can be handed on by key
 * and taken back once. set() stores a deep copy made by an in-memory serialize-and-read round
 * trip, so later changes to the caller's object do not reach the stored one, and get() removes the
 * entry as it returns it.
 */
package com.taltaro.lib_common.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class IntentMap {

    private static Map<String, Serializable> map = new HashMap<>();

    public static String set(Serializable serializable) {
        String key = CommonUtil.getUUID();
        // For null, the new key is returned without storing anything, so get() on it yields null.
        if (serializable == null) {
            return key;
        }
        try {
            //写入到内存
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(byteArrayOutputStream);
            oos.writeObject(serializable);
            //从内存读取
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(byteArrayInputStream);
            serializable = (Serializable) ois.readObject();
            oos.close();
            byteArrayOutputStream.close();
            ois.close();
            byteArrayInputStream.close();
        } catch (Exception e) {
            // If the round trip fails before readObject returns, the original reference is stored
            // instead of a copy.
            Timber.e(e);
        }
        map.put(key, serializable);
        return key;
    }

    public static Serializable get(String key) {
        if (key == null) {
            return null;
        }
        // One-shot read: a second get() with the same key returns null.
        Serializable obj = map.get(key);
        map.remove(key);
        return obj;
    }

}
