package com.taltaro.lib_common.im;

import com.taltaro.lib_common.utils.CommonUtil;

import timber.log.Timber;

/**
 * Keeps the phone maker's push token and the IM business id that goes with it, for IM offline
 * push. The IM SDK in use offers no offline-push registration, so the pair is only kept.
 */
public class ThirdPushTokenMgr {
    /**
     * Eager singleton, so there is one token and one business id for the whole process.
     */
    private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();
    private String thirdPushToken;
    private long businessId;

    public static ThirdPushTokenMgr getInstance() {
        return INSTANCE;
    }

    public void setThirdPushToken(String token) {
        this.thirdPushToken = token;
    }

    public String getThirdPushToken() {
        return thirdPushToken;
    }

    public long getBusinessId() {
        return businessId;
    }

    /** Picks the business id of this phone's maker for the stored token. */
    public void setPushTokenToTIM() {
        // With no token yet, the previous businessId is left as it was.
        if (CommonUtil.isEmptyStr(thirdPushToken)) return;
        // The maker is matched lower-case by substring, so honor falls under huawei. Huawei is
        // tested first, and any maker that does not match gets 0.
        String maker = android.os.Build.MANUFACTURER == null ? "" : android.os.Build.MANUFACTURER.toLowerCase();
        if (maker.contains("huawei") || maker.contains("honor")) businessId = PrivateConstants.HW_PUSH_BUZID;
        else if (maker.contains("xiaomi")) businessId = PrivateConstants.XM_PUSH_BUZID;
        else if (maker.contains("meizu")) businessId = PrivateConstants.MZ_PUSH_BUZID;
        else if (maker.contains("vivo")) businessId = PrivateConstants.VIVO_PUSH_BUZID;
        else if (maker.contains("oppo")) businessId = PrivateConstants.OPPO_PUSH_BUZID;
        else businessId = 0;
        Timber.i("IM offline push token kept, business id %s", businessId);
    }
}
