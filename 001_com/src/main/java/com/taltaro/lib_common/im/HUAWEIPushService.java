/*
 * Receives Huawei push tokens and hands them to ThirdPushTokenMgr. The token can arrive two ways:
 * through the push library's onNewToken callback, or by fetching it explicitly with
 * getHuaweiToken. In both cases a non-empty token is stored with setThirdPushToken and then sent
 * on with setPushTokenToTIM, in that order.
 */
package com.taltaro.lib_common.im;

import android.content.Context;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.push.HmsMessageService;
import com.taltaro.lib_common.utils.CommonUtil;

import timber.log.Timber;

public class HUAWEIPushService extends HmsMessageService {
    @Override
    public void onNewToken(String token) {
        // 获取token
        super.onNewToken(token);
        if (CommonUtil.isNotEmptyStr(token)) {
            Timber.i("huawei onToken:%s", token);
            ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
        }
    }


    /**
     * Runs only on devices that checkHuaWeiDevice accepts. The token request blocks, so it is made
     * on a new background thread.
     */
    public static void getHuaweiToken(Context context) {
        try {
            if (!CommonUtil.checkHuaWeiDevice()) return;
            new Thread() {
                @Override
                public void run() {
                    try {
                        // The app id is read from the library's bundled configuration under
                        // "client/app_id".
                        String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
                        //getToken
                        String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                        if (CommonUtil.isNotEmptyStr(token)) {
                            Timber.i("huawei onToken:%s", token);
                            ThirdPushTokenMgr.getInstance().setThirdPushToken(token);
                            ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
                        }
                    } catch (Exception e) {
                        // Failures are only logged, and no token is reported.
                        Timber.e(e, "get token failed");
                    }
                }
            }.start();
        } catch (Exception ignored) {
        }
    }
}
