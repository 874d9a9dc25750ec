/*
 * Decides which base hosts the app uses for API, image, report and data-collection traffic, and
 * switches them between defaults and a backup set received in a HostConfigEntity. Host overrides
 * and a recovery-mode flag live in KVUtils storage, and each getter reads storage and falls back
 * to a built-in default. startConfigDomain writes or removes those keys according to the entity's
 * mark. resetDomain then re-reads every getter into CommonConstant, points RetrofitUrlManager's
 * global domain and the app view model at the new API host, and can ask the home page to refresh.
 */
package com.taltaro.lib_common.utils;

import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.update.HostConfigEntity;
import com.taltaro.lib_core.utils.KVUtils;

import java.net.InetAddress;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import timber.log.Timber;

public class HostUtil {


    /**
     * A match on a fixed package name returns a fixed image host; otherwise the stored override is
     * read, with a default handed to KVUtils.get. The try only guards the package-name comparison.
     */
    public static String getImageHost() {
        try {
            if (CommonConstant.PACKAGE_NAME.equals("com.taltaro.shenji")) {
                Timber.i("host image  %s", "http://cdn-test.example");
                return "http://cdn-test.example";
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        String host = (String) KVUtils.get("key_host_image", "http://image.example");
        Timber.i("host image  %s", host);
        return host;
    }


    /**
     * An empty stored value is treated like an absent one and replaced by the default, so a blank
     * API URL in storage still yields a non-empty host.
     */
    public static String getApiHost() {
        String host = (String) KVUtils.get("key_host_api", "");
        if (CommonUtil.isEmptyStr(host)) {
            host = "http://api.example";
        }
        Timber.i("host api  %s", host);
        return host;
    }

    public static String getShengCeHost() {
        String host = (String) KVUtils.get("key_host_shengce", "http://sd.example:8106");
        Timber.i("host sd  %s", host);
        return host;
    }

    public static String getUserDataCollectHost() {
        String host = (String) KVUtils.get("key_host_user_data_collect", "");
        if (CommonUtil.isEmptyStr(host)) {
            host = "https://api.example:8443";
        }
        Timber.i("host collect  %s", host);
        return host;
    }

    /**
     * Returns a fixed recovery address without consulting storage.
     */
    public static String getRecoveryHost() {
        return "http://203.0.113.1:7080";

    }


    /**
     * Two-state switch driven by the stored recovery flag. In recovery, only mark "main" clears
     * the five keys and restores defaults, and other marks are ignored. Outside recovery, mark
     * "backup" stores the entity's four URLs and sets the flag, and mark "dns" resolves the
     * current API host name. Storage is changed before resetDomain runs, because resetDomain reads
     * the hosts back from storage. A null entity does nothing.
     */
    public static void startConfigDomain(HostConfigEntity entity) {
        if (entity == null) {
            return;
        }
        // The cast assumes the stored value is a Boolean; with no stored value the default false
        // means normal mode.
        Boolean isBackup = (Boolean) KVUtils.get("key_mode_domain_recovery", Boolean.valueOf(false));
        if (isBackup) {
            if ("main".equals(entity.getMark())) {
                Timber.w("切换至正常访问模式");
                KVUtils.remove("key_mode_domain_recovery");
                KVUtils.remove("key_host_api");
                KVUtils.remove("key_host_image");
                KVUtils.remove("key_host_shengce");
                KVUtils.remove("key_host_user_data_collect");
                resetDomain(true);
            }
        } else {
            if("backup".equals(entity.getMark())) {
                Timber.w("切换至容灾访问模式");
                KVUtils.put("key_mode_domain_recovery", Boolean.valueOf(true));
                KVUtils.put("key_host_api", entity.getApiUrl());
                KVUtils.put("key_host_image", entity.getImageUrl());
                KVUtils.put("key_host_shengce", entity.getReportUrl());
                KVUtils.put("key_host_user_data_collect", entity.getDataUrl());
                resetDomain(true);
            }
            if ("dns".equals(entity.getMark())) {
                parseHost(getHostWithoutAgreement(getApiHost()));
            }
        }
    }

    /**
     * Re-reads all four getters, so a call made after storage changes moves CommonConstant,
     * Retrofit's global domain and retrofitBaseUrl to the new hosts together.
     */
    private static void resetDomain(boolean isRefreshToHome) {
        CommonConstant.HOST_IMAGE = getImageHost();
        CommonConstant.HOST_API = getApiHost();
        CommonConstant.HOST_SHENGCE = getShengCeHost();
        CommonConstant.HOST_USER_DATA_COLLECT = getUserDataCollectHost();
        RetrofitUrlManager.getInstance().setGlobalDomain(CommonConstant.HOST_API);
        GlobalInit.getAppVM().retrofitBaseUrl.set(CommonConstant.HOST_API);
        if (isRefreshToHome) {
            // 通知主页刷新
            GlobalInit.getAppVM().refreshHomePage.setValue(true);
        }
    }



    /**
     * Removes the same keys as the "main" branch but calls resetDomain(false), so the hosts return
     * to their defaults without the home-page refresh.
     */
    public static void clearDomain() {
        Timber.w("恢复域名默认设置");
        KVUtils.remove("key_mode_domain_recovery");
        KVUtils.remove("key_host_api");
        KVUtils.remove("key_host_image");
        KVUtils.remove("key_host_shengce");
        KVUtils.remove("key_host_user_data_collect");
        resetDomain(false);
    }



    /**
     * Blocking DNS lookup that returns the first address as text, or "" when the lookup throws or
     * yields no addresses; exceptions are swallowed.
     */
    private static String parseHost(String host) {
        try {
            InetAddress[] hostAddresses = InetAddress.getAllByName(host);
            String[] ips = null;
            if (hostAddresses != null && hostAddresses.length > 0) {
                ips = new String[hostAddresses.length];
                for (int i = 0; i < hostAddresses.length; i++) {
                    ips[i] = hostAddresses[i].getHostAddress();
                }
            }
            if (ips != null) {
                return ips[0];
            }
        } catch (Exception e) { }
        return "";
    }

    private static String getHostWithoutAgreement(String url) {
        if (url.startsWith("http://")) {
            return url.replace("http://", "");
        } else if (url.startsWith("https://")) {
            return url.replace("https://", "");
        }
        return url;
    }

}
