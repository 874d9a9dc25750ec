/*
 * Sets up the app for a newly logged-in user. It switches the HTTP client to the new secret,
 * clears cached files and saves the token, user id and page record. It then updates the push
 * alias, login and binding flags, crash reporting, the shared login LiveData, IM login, analytics
 * and the account type. The steps run in order, and only the analytics part is wrapped in a
 * try/catch.
 */
package com.taltaro.module_regist_login.service_imp;

import com.selnotro.yifei.route.Routerfit;
import com.tencent.bugly.crashreport.CrashReport;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.oppo.OCPX;
import com.taltaro.lib_common.service.ILoginSuccessSetupProvider;
import com.taltaro.lib_common.study_dayi.DaYiPower;
import com.taltaro.lib_common.utils.ClearCacheUtils;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_sensors.SensorsSdk;

import java.util.Map;

import timber.log.Timber;

/**
 * 登录成功后的操作
 */
public class LoginSuccessSetupProviderImp implements ILoginSuccessSetupProvider {
    /**
     * Rebuilds the HTTP client from secret as its first step, ahead of every later call in this
     * method.
     */
    @Override
    public void execute(boolean isBindPhone, boolean isBindWeixin, String token, String secret, String userId, String pageRecorder) {
        // 切换
        Routerfit.register(ServiceApi.class).getBuildNewHttpClientProvider().build(secret);

        // 清理缓存
        ClearCacheUtils.clearAllCache(App.getApp());

        // 保存
        KVUtils.put("key_refresh_token", token);
        KVUtils.put("key_login_user_open_id", userId);
        KVUtils.put("key_pagerecorder", pageRecorder);

        //绑定推送别名
        Routerfit.register(ServiceApi.class).getBindPushAliasProvider().addAlias("user_" + CommonUtil.md5(userId));

        //sp记录
        SettingUtils.setLoginState(true);

        SettingUtils.setBindPhoneState(isBindPhone);
        SettingUtils.setBindWeixinState(isBindWeixin);

        CrashReport.setUserId(userId);

        Timber.tag("登录成功刷新页面").d("发送成功true");
        // postValue hands the value to the main thread, so observers of loginState are updated
        // even when this runs on another thread.
        GlobalInit.getAppVM().loginState.postValue(true);

        //登录im
        ImCore.getImUserInfoAndLogin(3, null);

        try {
            Map<String, Object> map = CommonUtil.resolvePageRecord(pageRecorder);
            String uid = DataUtil.castString(map.get("uid"));
            // Analytics reporting stays on when data_report is absent; any parse error is only
            // logged, so the remaining steps still run.
            boolean report = DataUtil.castBoolean(map.get("data_report"), true);
            if (report) {
                SensorsSdk.reportOpen();
                SensorsSdk.login(uid);
            } else {
                SensorsSdk.reportClose();
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        DaYiPower.checkAccountType();

        if (OCPX.REPORT_OPPO == 1) {
            // The stored flag defaults to true, so the OPPO register report is sent only when a
            // false value was saved earlier; removing the key afterwards restores the default and
            // prevents a second report.
            if (!(boolean) KVUtils.get("key_oppo_ocpx_register", true)) {
                OCPX.report(2);
                KVUtils.remove("key_oppo_ocpx_register");
            }
        }
    }
}
