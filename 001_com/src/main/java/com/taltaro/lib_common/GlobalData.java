/*
 * Holds process-wide static maps and a flag that the crash handler in GlobalInit merges into every
 * crash report. initUserData refreshes the user map from the stored open id and the login state.
 */
package com.taltaro.lib_common;

import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_core.utils.KVUtils;

import java.util.HashMap;
import java.util.Map;

// 全局数据
public class GlobalData {


    public static Map<String, String> userMap = new HashMap<>(); //用户信息
    public static Map<String, String> questionMap = new HashMap<>(); //做题信息
    public static Map<String, String> courseMap = new HashMap<>(); //上课、播放信息

    public static boolean isEnterMainApp = false; // 是否进入了MainApp


    /**
     * 更新用户信息
     *
     */
    public static void initUserData() {
        userMap.put("openid", (String) KVUtils.get("key_login_user_open_id", ""));
        // Stored as the string "1" or "0" because the map holds only strings.
        userMap.put("login", SettingUtils.getLoginState() ? "1" : "0");
    }
}
