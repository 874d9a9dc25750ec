/*
 * Runs the startup version check and applies the many settings the server returns with it. check
 * stores the activity and dialog flag in fields and sends the request. onNext then writes
 * launch-ad, tab-icon, messaging, location and feature settings to key-value storage, posts the
 * activity config to the shared app view model, and passes the upgrade block to AppUpdateUtils
 * with this object registered as its listeners. Of those callbacks only isLatestVersion acts,
 * showing a "latest version" dialog on manual checks. A failed request either runs a signed
 * fallback-domain lookup or shows that same dialog.
 */
package com.taltaro.module_update.module;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.UserSignAgreement;
import com.taltaro.lib_common.entity.update.CheckAppVersionEntity;
import com.taltaro.lib_common.entity.update.HostConfigEntity;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.oppo.OCPX;
import com.taltaro.lib_common.service.ICheckAppVersionProvider;
import com.taltaro.lib_common.utils.AppUtils;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.DeviceUtils;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.HostUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.view.HtmlView;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_update.AppUpdateUtils;
import com.taltaro.module_update.R;
import com.taltaro.module_update.interfaces.AppDownloadListener;
import com.taltaro.module_update.interfaces.AppUpdateInfoListener;
import com.taltaro.module_update.interfaces.MD5CheckListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Future;

import timber.log.Timber;

public class CheckAppVersionProviderImp implements ICheckAppVersionProvider, AppDownloadListener, AppUpdateInfoListener, MD5CheckListener {
    /**
     * Overwritten on every check call and read later by the asynchronous callbacks, so a second
     * check made before the first finishes sends both dialogs to the newer activity.
     */
    private Activity activity;
    /**
     * True for a manual check. It is sent as upgrade_type manual and lets showLatestVersionDialog
     * show its dialog; false sends auto and keeps the check silent.
     */
    private boolean isShowDialog;

    @Override
    public void check(Activity activity, boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
        this.activity = activity;

        String appVersion = "";

        try {
            appVersion = AppUtils.getAppInfo().getVersionName();
            if (appVersion.endsWith(".beta")) {
                appVersion = appVersion.substring(0, appVersion.length() - ".beta".length());
            }
        } catch (Exception e) {
            Timber.e(e,"获取版本失败");
        }

        /**
         * 清空sign缓存
         */
        CacheDiskUtils.getInstance().remove("key_cache_user_sign_agreement");


        // Zero means no profession is chosen and is sent as an empty profession_id.
        int selectProfessionId = (int) KVUtils.get("key_user_select_profession_id", 0);

        App.getRetrofit(UpdateApi.class)
                .checkAppVersion("android", DeviceUtils.produceDeviceId(), appVersion, CommonConstant.CHANNEL, AppUtils.getAppInfo().getPackageName(), isShowDialog ? "manual" : "auto", "1", selectProfessionId == 0 ? "" : String.valueOf(selectProfessionId))
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<CheckAppVersionEntity>() {
                    @Override
                    public void onNext(CheckAppVersionEntity entity) {
                        // A null body ends handling here, so none of the stored settings are
                        // touched.
                        if (entity == null) return;

                        // The user's signing status is fetched only when the response lists
                        // agreements. The cache that fetch fills was cleared just before the
                        // request.
                        if (ListUtil.isNotNullOrEmpty(entity.getSign_arr())) {
                            //拉取数据
                            queryUserSignAgreement();
                        }



                        //app启动页广告和蒙层
                        CheckAppVersionEntity.Celebration celebrationInfo = entity.getActivity();





                        // Without an activity block only the tab-icon data is dropped; the
                        // launch-ad keys keep their earlier values.
                        if (celebrationInfo != null) {
                            // Makes sure the hover list is non-null, then folds the single hover
                            // item into it so readers deal with one list.
                            if (celebrationInfo.getHoverMap() == null) {
                                celebrationInfo.setHoverMap(new ArrayList<>());
                            }
                            if (celebrationInfo.getHover() != null) {
                                celebrationInfo.getHoverMap().add(celebrationInfo.getHover());
                            }

                            if (celebrationInfo.getAppStart() != null) {
                                // The launch-ad JSON is saved at once, but the image path and GIF
                                // flag are saved only after the download succeeds, so a reader may
                                // find ad data with no file yet.
                                try {
                                    KVUtils.put("key_app_start_ad_data", GsonUtil.get().toJson(celebrationInfo.getAppStart()));
                                    Timber.d("启动页广告数据已保存");
                                    // Pads use the iPad cover URL and other devices use the
                                    // regular one.
                                    String imageUrl =CommonUtil.isPad()?celebrationInfo.getAppStart().getCover_url_ipad():celebrationInfo.getAppStart().getCover_url();

                                    imageUrl = CommonUtil.getImageUrl(imageUrl);
                                    // Copied into an effectively final local so the observer below
                                    // can read it.
                                    String finalImageUrl = imageUrl;
                                    // submit() returns a Future, and Future::get blocks until the
                                    // file is ready. The blocking call runs on a new thread and
                                    // the result is delivered on the main thread.
                                    Observable.just(Glide.with(App.getApp()).asFile().load(imageUrl).submit())
                                            .subscribeOn(Schedulers.newThread())
                                            .map(Future::get)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new CommonObserver<File>() {
                                                @Override
                                                public void onNext(File file) {
                                                    if (file != null) {
                                                        Timber.d("图片路径 %s", file.getAbsolutePath());
                                                        KVUtils.put("key_app_start_ad_data_file", file.getAbsolutePath());
                                                        // True only when the URL ends in .gif, ignoring
                                                        // case; for example BANNER.GIF gives true and
                                                        // banner.png gives false.
                                                        KVUtils.put("key_app_start_ad_data_file_is_gif", finalImageUrl != null && finalImageUrl.toLowerCase().endsWith(".gif"));
                                                    }
                                                }

                                                @Override
                                                protected void onError(ApiException e) {
                                                    super.onError(e);
                                                    Timber.w(e,"获取广告图片错误");
                                                    // Clears the file keys so an older image is not
                                                    // paired with the new ad data.
                                                    KVUtils.remove("key_app_start_ad_data_file");
                                                    KVUtils.remove("key_app_start_ad_data_file_is_gif");
                                                }
                                            });
                                } catch (Exception e) {

                                    Timber.e(e);
                                }

                            } else {
                                // No launch ad in the response, so all three ad keys are removed
                                // together.
                                KVUtils.remove("key_app_start_ad_data");
                                KVUtils.remove("key_app_start_ad_data_file");
                                KVUtils.remove("key_app_start_ad_data_file_is_gif");
                            }


                            // Set only when present; a missing value leaves the earlier URL in
                            // place.
                            if (celebrationInfo.getShopWeb() != null) {
                                CommonConstant.shopWebUrl = celebrationInfo.getShopWeb();
                            }

                            //tab動效
                            try {
                                // Any exception here is logged so the settings after it are still
                                // applied.
                                downloadTabIcon(celebrationInfo.getTabIcon());
                            } catch (Exception e) {

                                Timber.e(e);
                            }
                        } else {
                            KVUtils.remove("key_app_tab_icon_data");
                        }

                        // Stores the messaging SDK app ID and the per-vendor push channel IDs.
                        if (entity.getTx_sdk_info() != null) {
                            KVUtils.put("key_im_app_id", entity.getTx_sdk_info().getTx_app_id());
                            //华为推送通道
                            KVUtils.put("key_im_app_id_huawei", entity.getTx_sdk_info().getTx_apns_id_huawei());
                            KVUtils.put("key_im_app_id_oppo", entity.getTx_sdk_info().getTx_apns_id_oppo());
                            KVUtils.put("key_im_app_id_vivo", entity.getTx_sdk_info().getTx_apns_id_vivo());
                            KVUtils.put("key_im_app_id_xiaomi", entity.getTx_sdk_info().getTx_apns_id_xiaomi());
                            KVUtils.put("key_im_app_id_meizu", entity.getTx_sdk_info().getTx_apns_id_meizu());
                        }

                        // Written every time, whatever value the response holds.
                        KVUtils.put("key_pagerecorder", entity.getPAGERECORDER());
                        /**
                         * 入口弹窗也要配置
                         * 所以当前user点击了那个专业tab
                         */
                        if (entity.getActivity() != null) {
                            // Set before posting so observers receive the chosen profession
                            // together with the config.
                            entity.getActivity().setProfessionId(selectProfessionId);
                        }
                        // Both fields receive the same activity object, including null when the
                        // response has none.
                        GlobalInit.getAppVM().celebration.postValue(entity.getActivity());
                        GlobalInit.getAppVM().celebrationPopup.postValue(entity.getActivity());

                        // init is called on every response before the listeners are registered and
                        // the upgrade block, which may be null, is passed to checkUpdate.
                        AppUpdateUtils.getInstance().init(App.getApp());
                        AppUpdateUtils.getInstance()
                                .addAppUpdateInfoListener(CheckAppVersionProviderImp.this)
                                .addAppDownloadListener(CheckAppVersionProviderImp.this)
                                .addMd5CheckListener(CheckAppVersionProviderImp.this)
                                .checkUpdate(entity.getUpgrade());

                        // Only a config whose mark is "main" switches the domain here; any other
                        // mark is ignored.
                        if (entity.getHostConfig() != null && "main".equals(entity.getHostConfig().getMark())) {
                            /**
                             * 切换主域名
                             */
                            HostUtil.startConfigDomain(entity.getHostConfig());
                        }

                        //是否开启数数上报
                        try {
                            // Reporting is toggled only when no user is logged in and the server
                            // sends a value; a null value leaves reporting unchanged.
                            if (!SettingUtils.getLoginState()) {
                                if (entity.getDataReport() != null) {
                                    if (!entity.getDataReport()) {
                                        SensorsSdk.reportClose();
                                    } else {
                                        SensorsSdk.reportOpen();
                                    }
                                }
                            }
                        } catch (Exception e) {

                            Timber.e(e);
                        }

                        /**
                         * 位置信息
                         */
                        if (entity.getActivity() != null) {
                            CheckAppVersionEntity.Celebration.LocationInfo locationInfo = entity.getActivity().getLocationInfo();
                            // A missing location block falls back to a new default object, so both
                            // keys are written whenever the activity block exists.
                            if (locationInfo == null) {
                                locationInfo = new CheckAppVersionEntity.Celebration.LocationInfo();
                            }

                            KVUtils.put("key_location_open_status", DataUtil.castInt(locationInfo.getIsOpen()));
                            KVUtils.put("key_location_interval", DataUtil.castInt(locationInfo.getInterval()));
                        }

                        // Without a config block only the copy flag is removed; the other config
                        // keys keep their earlier values.
                        if (entity.getConfig_info() != null) {
                            KVUtils.put("key_is_open_question_copy", entity.getConfig_info().getIs_open_copy());
                            CheckAppVersionEntity.ConfigInfo.MaterialEntranceConfig materialEntranceConfig = entity.getConfig_info().getMaterial_entrance_config();
                            if (materialEntranceConfig != null) {
                                // Saved only when present; otherwise the previous entry stays.
                                KVUtils.put("k_m_e_c", App.getGson().toJson(materialEntranceConfig));
                            }
                            KVUtils.put("key_is_open_course_check", entity.getConfig_info().getIs_open_course_check());
                            KVUtils.put("key_open_video_recording", entity.getConfig_info().getIs_open_video_recording());
                            KVUtils.put("key_open_video_recording_before_android8", entity.getConfig_info().getIs_open_video_recording_before_android8());
                            KVUtils.put("key_open_video_screenshot", entity.getConfig_info().getIs_open_video_screenshot());
                        } else {
                            KVUtils.remove("key_is_open_question_copy");
                        }

                        /**
                         * 问答详情html处理
                         */
                        if (entity.getIs_close_html_handle() == 1) {
                            // Only ever switched off here, so a later response with any other
                            // value does not turn it back on.
                            HtmlView.htmlHandle = false;
                        }

                        /**
                         *禁用小程序和公众号订阅
                         */
                        CommonConstant.isCloseSubscribe = entity.getIs_close_subscribe() == 1;

                        /**
                         * oppo ocpx 激活上报
                         */
                        OCPX.REPORT_OPPO = entity.getOppo_ocpx();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // A non-zero code starts the fallback-domain lookup. Code 0 is handled as
                        // a network failure and shows the latest-version dialog, but only on
                        // manual checks.
                        if (e.code != 0) {
                            //域名恢复
                            handleRecovery();

                        } else {
                            //网络异常
                            showLatestVersionDialog(activity);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only delegates to the superclass; the split by error code happens in the
                        // ApiException overload above.
                        super.onError(e);

                    }
                });
    }

    /**
     * Fetches the user's agreement status and caches, as JSON, only the items whose isSign equals
     * 0. For items with isSign 0, 1 and null, only the first is kept. Nothing is cached for a null
     * or empty result, and serialisation and request errors are silently dropped.
     */
    private void queryUserSignAgreement() {
        App.getRetrofit(UpdateApi.class)
                .queryUserSignAgreement()
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<UserSignAgreement>() {
                    @Override
                    public void onNext(UserSignAgreement result) {
                        if (result == null) {
                            return;
                        }

                        if (ListUtil.isNullOrEmpty(result.getSignResult())) {
                            return;
                        }

                        try {
                            CacheDiskUtils.getInstance().put("key_cache_user_sign_agreement", GsonUtil.get().toJson(ListUtil.filter(result.getSignResult(), item -> item.getIsSign() != null && item.getIsSign() == 0)));
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    protected void onError(ApiException e) {

                    }
                });

    }

    /**
     * App是否是最新APP的回调
     * isLatest=true 是最新的APP
     * isLatest=false 服务器上的APP版本比当前的要高，可以下载
     */
    @Override
    public void isLatestVersion(boolean isLatest) {
        // False means a newer version exists, and this callback does nothing in that case.
        if (isLatest) {
            showLatestVersionDialog(activity);
        }
    }

    /**
     * 当前已经是最新的版本
     */
    private void showLatestVersionDialog(Activity activity) {
        // Posted to the activity's UI thread so it can be called from any thread. isShowDialog is
        // read when the runnable runs, and nothing is shown on automatic checks.
        activity.runOnUiThread(() -> {
            if (isShowDialog) {
                new MyAlertDialog(activity)
                        .setTitle("检查更新")
                        .setMessage("当前已经是最新版本啦！")
                        .setPositiveButton(App.getSafeString(R.string.confirm), (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .show();
            }
        });
    }

    /**
     * 开始下载apk
     */
    @Override
    public void downloadStart() {

    }

    /**
     * This callback and the download and MD5 callbacks after it have empty bodies, so progress and
     * results get no reaction here.
     */
    @Override
    public void downloading(int progress) {

    }

    @Override
    public void downloadFail(String msg) {

    }

    @Override
    public void reDownload() {

    }

    @Override
    public void downloadComplete(String path) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void fileMd5CheckSuccess() {

    }

    @Override
    public void fileMd5CheckFail(String path, String md5) {

    }


    /**
     * Asks the fallback host for a new domain configuration and applies it only when its signature
     * matches.
     */
    private void handleRecovery() {
        /**
         * 域名恢复
         */
        Timber.i("**********紧急域名恢复**********");

        // A fresh random token is sent with the request and also placed inside the signed string,
        // so a reply made for a different token fails the check.
        String nickToken = UUID.randomUUID().toString();
        String reqUrl = HostUtil.getRecoveryHost() + "/app/login/back_host";
        App.getRetrofit(UpdateApi.class)
                .getHostConfig(reqUrl, nickToken)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<HostConfigEntity>() {
                    @Override
                    public void onNext(HostConfigEntity hostConfig) {
                        // Joins the five config fields, the token and a salt with ##, as in
                        // a##b##c##d##main##token##salt. The MD5 of this string must equal the
                        // returned sign.
                        String rawSign = String.format(
                                "%s##%s##%s##%s##%s##%s##%s",
                                hostConfig.getApiUrl(),
                                hostConfig.getImageUrl(),
                                hostConfig.getDataUrl(),
                                hostConfig.getReportUrl(),
                                hostConfig.getMark(),
                                nickToken,
                                "YOUR_HOST_SIGN_SALT"
                        );
                        // On a mismatch the error is logged and the current domain is kept.
                        if (!hostConfig.getSign().equals(CommonUtil.md5(rawSign))) {
                            Timber.e("容灾域名接口签名信息校验失败");
                            return;
                        }

                        HostUtil.startConfigDomain(hostConfig);
                    }

                });
    }

    /**
     * Keeps the tab-icon set only when it has five icons at positions 0 to 4 and its end time has
     * not passed. In that case it downloads the four images for each icon and stores the JSON with
     * local file paths. Otherwise the stored set is removed.
     */
    private void downloadTabIcon(CheckAppVersionEntity.Celebration.TabIcon tabIcon) {
        /**
         * 预下载tab图标动效
         */
        if (tabIcon == null) {
            KVUtils.remove("key_app_tab_icon_data");
            return;
        }

        // Only the end time affects the decision: the current timestamp must be earlier than it.
        int now = TimeUtil.getTimestamp();
        int beginTimestamp = TimeUtil.getTimestamp(tabIcon.getBeginTime());
        int endTimestamp = TimeUtil.getTimestamp(tabIcon.getEndTime());
        // Counts entries whose position is 0 to 4, not distinct positions. For example, positions
        // 0,1,1,2,3 give 5 and pass, while 0,1,2,3,7 give 4 and fail.
        int iconCount = 0;
        if (tabIcon.getIcons() != null) {
            for (CheckAppVersionEntity.Celebration.TabIcon.Icon icon : tabIcon.getIcons()) {
                switch (icon.getPosition()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4: {
                        iconCount++;
                    }
                    break;
                }
            }
        }

        // An end at or before now, or any count other than five, clears the stored data.
        if (now >= endTimestamp || iconCount != 5) {
            Timber.d("tabIcon %s", "未在时间范围之内");
            KVUtils.remove("key_app_tab_icon_data");
        } else {
            Timber.d("tabIcon %s", "图片开始下载");
            Observable
                    .just(tabIcon.getIcons())
                    .subscribeOn(Schedulers.newThread())
                    .doOnNext(it -> {
                        // Runs on the new thread because each get() blocks until its image file is
                        // downloaded. Each image URL is replaced in place by the local file path.
                        for (CheckAppVersionEntity.Celebration.TabIcon.Icon icon : it) {
                            switch (icon.getPosition()) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                case 4: {
                                    icon.setImageUnSelect((
                                            (File) Glide
                                                    .with(App.getApp())
                                                    .asFile()
                                                    .load(CommonUtil.getImageUrl(icon.getImageUnSelect()))
                                                    .submit()
                                                    .get()
                                    ).getAbsolutePath());
                                    icon.setImageSelect((
                                            (File) Glide
                                                    .with(App.getApp())
                                                    .asFile()
                                                    .load(CommonUtil.getImageUrl(icon.getImageSelect()))
                                                    .submit()
                                                    .get()
                                    ).getAbsolutePath());
                                    icon.setImageDarkUnSelect((
                                            (File) Glide
                                                    .with(App.getApp())
                                                    .asFile()
                                                    .load(CommonUtil.getImageUrl(icon.getImageDarkUnSelect()))
                                                    .submit()
                                                    .get()
                                    ).getAbsolutePath());
                                    icon.setImageDarkSelect((
                                            (File) Glide
                                                    .with(App.getApp())
                                                    .asFile()
                                                    .load(CommonUtil.getImageUrl(icon.getImageDarkSelect()))
                                                    .submit()
                                                    .get()
                                    ).getAbsolutePath());
                                }
                                break;
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CommonObserver<ArrayList<CheckAppVersionEntity.Celebration.TabIcon.Icon>>() {
                        @Override
                        public void onNext(ArrayList<CheckAppVersionEntity.Celebration.TabIcon.Icon> icons) {
                            // Serialises tabIcon, whose icons now hold local paths, rather than
                            // the emitted list.
                            String tabIconStr = GsonUtil.get().toJson(tabIcon);
                            Timber.d("tabIcon %s \n %s", "图片下载成功", tabIconStr);
                            KVUtils.put("key_app_tab_icon_data", tabIconStr);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            Timber.w("tabIcon %s", "图片下载失败");
                            Timber.w(e);
                            // One failed image download discards the whole set.
                            KVUtils.remove("key_app_tab_icon_data");
                        }
                    });
        }
    }
}
