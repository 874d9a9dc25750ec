/*
 * Answers whether the installed app is the latest version, reusing the first successful server
 * response for later calls. The first call sends a version-check request, and a successful
 * response is kept in a static field. Later calls answer from that field without any network
 * traffic. Both paths reduce the response to a latest/not-latest flag plus a version name and pass
 * them to the caller's CheckResult, which may be null.
 */
package com.taltaro.module_update.module;

import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.update.CheckAppVersionEntity;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.service.ICheckAppVersionOnlyProvider;
import com.taltaro.lib_common.utils.AppUtils;
import com.taltaro.lib_common.utils.DeviceUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;

import timber.log.Timber;

public class CheckAppVersionOnlyProviderImp implements ICheckAppVersionOnlyProvider {
    /**
     * Cached response shared by every instance. It is null until a request succeeds and is never
     * cleared here, so after a failed request the next call sends a new one.
     */
    private static CheckAppVersionEntity checkAppResultEntity = null;

    /**
     * 判断是否为最新版本
     */
    @Override
    public void check(CheckResult result) {
        if (checkAppResultEntity != null) {
            if (result != null) {
                CheckAppVersionEntity.AppVersion upgradeBean = checkAppResultEntity.getUpgrade();
                if (upgradeBean == null) {
                    // No upgrade block means nothing newer is offered, so the caller gets "latest"
                    // with the installed version name.
                    result.isLatestVersion(true, AppUtils.getAppInfo().getVersionName());
                } else {
                    result.isLatestVersion(!upgradeBean.hasNewApp(), upgradeBean.getAppVersionName());
                }
            }
            return;
        }

        // Stays empty if reading the version throws, and the request is then sent with an empty
        // version.
        String appVersion = "";

        try {
            appVersion = AppUtils.getAppInfo().getVersionName();
            // A trailing .beta is removed before sending, so 2.3.1.beta goes out as 2.3.1.
            if (appVersion.endsWith(".beta")) {
                appVersion = appVersion.substring(0, appVersion.length() - ".beta".length());
            }
        } catch (Exception e) {
            Timber.e(e,"获取版本失败");
        }

        // Zero means no profession is chosen and is sent as an empty profession_id.
        int selectProfessionId = (int) KVUtils.get("key_user_select_profession_id", 0);

        App.getRetrofit(UpdateApi.class)
                .checkAppVersion("android", DeviceUtils.produceDeviceId(), appVersion, CommonConstant.CHANNEL, AppUtils.getAppInfo().getPackageName(), "manual", "1", selectProfessionId == 0 ? "" : String.valueOf(selectProfessionId))
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<CheckAppVersionEntity>() {
                    @Override
                    public void onNext(CheckAppVersionEntity entity) {
                        checkAppResultEntity = entity;

                        if (result != null) {
                            CheckAppVersionEntity.AppVersion upgradeBean = entity.getUpgrade();
                            if (upgradeBean == null) {
                                result.isLatestVersion(true, AppUtils.getAppInfo().getVersionName());
                            } else {
                                result.isLatestVersion(!upgradeBean.hasNewApp(), upgradeBean.getAppVersionName());
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        if (result != null) {
                            // On failure the caller is told the app is latest, with an empty
                            // version name, and nothing is cached.
                            result.isLatestVersion(true, "");
                        }
                    }
                });
    }
}
