package com.taltaro.lib_common.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.taltaro.lib_core.utils.KVUtils;

import java.util.UUID;

/** Device facts and the app's own device id. */
public class DeviceUtils {

    /** A random id made on first use and kept in storage; it identifies the install. */
    public static String produceDeviceId() {
        String id = (String) KVUtils.get("key_device_id", "");
        if (CommonUtil.isEmptyStr(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            KVUtils.put("key_device_id", id);
        }
        return id;
    }

    /** The app reads no hardware id, so this is always empty. */
    public static String getIMEI() {
        return "";
    }

    public static boolean isPhone(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }
}
