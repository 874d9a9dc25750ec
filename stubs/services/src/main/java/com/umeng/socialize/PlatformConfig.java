// Stand-in for the Umeng share SDK's com.umeng.socialize.PlatformConfig: keeps each share platform's keys.
package com.umeng.socialize;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlatformConfig {
    private static final Map<String, String[]> configs = new ConcurrentHashMap<>();

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        configs.put("SINA", new String[]{appKey, appSecret, redirectUrl});
    }

    public static void setQQZone(String appId, String appKey) {
        configs.put("QQ", new String[]{appId, appKey});
    }

    public static void setQQFileProvider(String authority) {
        configs.put("QQ_FILE_PROVIDER", new String[]{authority});
    }

    public static String[] getConfig(String platform) {
        return configs.get(platform);
    }
}
