package com.taltaro.lib_common.constant;

import com.taltaro.lib_common.entity.update.CheckAppVersionEntity;
import com.taltaro.lib_common.utils.HostUtil;
import com.taltaro.lib_common.function.Supplier;

/**
 * App-wide settings. Hosts start from the stored settings (HostUtil, which falls back to the
 * placeholder hosts) and are switched at run time by HostUtil; SDK keys are placeholders.
 */
public class CommonConstant {

    public static final String PACKAGE_NAME = "com.taltaro.shenji";
    public static final String CHANNEL = "official";
    public static final String PLATFORM_TYPE = "android";

    /**
     * Read once when the class loads. These fields are not final, so they can be reassigned later.
     */
    public static String HOST_API = host(HostUtil::getApiHost, "http://api.example");
    public static String HOST_IMAGE = host(HostUtil::getImageHost, "http://image.example");
    public static String HOST_SHENGCE = host(HostUtil::getShengCeHost, "http://sd.example:8106");
    public static String HOST_USER_DATA_COLLECT = host(HostUtil::getUserDataCollectHost, "https://api.example:8443");
    /**
     * This final field and the two page URLs copy the hosts at class load and keep those values
     * even if the fields above are reassigned.
     */
    public static final String SENSORS_HOST = HOST_SHENGCE;

    public static final String PRIVATE_POLICY = HOST_API + "/public/wxpub/page/agreement/privacy_policy.html";
    public static final String USER_AGREEMENT = HOST_API + "/public/wxpub/page/agreement/user_agreement.html";

    /** Key of the phone-number encryption shared with the backend (system property shenji.aes.key). */
    public static final String AES_KEY = System.getProperty("shenji.aes.key", "AES_KEY_16_CHARS");
    /** Default secret for the one-tap phone login SDK until one is stored. */
    public static final String PHONE_LOGIN_SECRETE = "PHONE_LOGIN_SECRET";

    public static final String WEIXIN_APP_ID = "WEIXIN_APP_ID";
    public static final String QQ_APP_ID = "QQ_APP_ID";
    public static final String QQ_APP_KEY = "QQ_APP_KEY";
    public static final String BUGGLY_APPID = "BUGLY_APP_ID";
    public static final String AMAP_KEY = "AMAP_KEY";

    /**
     * The platform's default app icon.
     */
    public static final int app_logo = android.R.drawable.sym_def_app_icon;

    /** Set while a full-screen activity popup is showing; reminders wait until it closes. */
    public static boolean isShowingActivity = false;
    public static boolean isCloseSubscribe = false;
    /** Profession of a gifted course to open on the course home, -1 when none. */
    public static int giftProfessionId = -1;
    /** 1 when the user's classes include a grade class, 2 otherwise, 0 before it is known. */
    public static int CLASS_SHOW_STATUS = 0;
    public static String uMengToken = "";
    public static CheckAppVersionEntity.Celebration.TabIcon tabIcon;
    public static CheckAppVersionEntity.Celebration.ShopWeb shopWebUrl;

    public static class PushAccount {
        public static final String UMENG_PUSH_APP_KEY = "UMENG_PUSH_APP_KEY";
        public static final String UMENG_PUSH_MESSAGE_SECRET = "UMENG_PUSH_MESSAGE_SECRET";
    }

    /** The stored host, or the placeholder when storage is not ready yet. */
    private static String host(Supplier<String> stored, String def) {
        try {
            String h = stored.get();
            // A stored empty host counts as none, so the placeholder is used.
            return h == null || h.isEmpty() ? def : h;
        } catch (Throwable e) {
            return def;
        }
    }
}
