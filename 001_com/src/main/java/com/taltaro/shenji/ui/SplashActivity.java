/*
 * Decides where a cold start goes and then leaves this screen. onCreate picks a path from stored
 * flags: the welcome screen, the login route, or the privacy-update dialog. Agreeing to that
 * dialog leads to launchMain, and on later starts an optional start-up ad is shown first.
 * launchMain captures any push payload into ImCore.skipMessage, reports an app_start event, and
 * waits either a short minimum time or the ad countdown. launchReal then opens the main screen,
 * finishes this activity and starts a background version check. The countdown is shared state:
 * showAd sets showTime, and launchMain and the timer read it.
 */
package com.taltaro.shenji.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.qcloud.tim.uikit.utils.IMBrandUtil;
import com.umeng.message.UmengNotifyClickActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.update.CheckAppVersionEntity;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.im.BadgeNumber;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.DeviceUtils;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.shenji.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class SplashActivity extends UmengNotifyClickActivity {
    /**
     * Bound to the main looper, so the delayed launchReal posted here runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Drives the one-second ad countdown; it is cancelled before it is replaced and again in
     * onDestroy.
     */
    private Timer timer;
    private TextView textSkip;
    /**
     * Seconds of ad countdown left. It stays 0 unless showAd ran before launchMain, and 0 selects
     * the plain delay path.
     */
    private int showTime = 0;

    /**
     * Compared with the stored key_welcome_launch value; while that value is lower, launchWelcome
     * opens the welcome screen instead.
     */
    public static final int WELCOME_VERSION = 1;

    /**
     * Holds the ad whose image was tapped. Being static, it stays readable after this activity
     * finishes.
     */
    public static CheckAppVersionEntity.Celebration.PopupBean adData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        try {
            // Brought-to-front means an existing task was raised, so the flow is not rerun and
            // this screen just closes.
            if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                finish();
                return;
            }
            if (getIntent().getBooleanExtra("isNotifyLaunch", false)) {
                finish();
                return;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
        // The flag is cleared at once, so a start that ends on the welcome screen or the login
        // route still counts as the first.
        if (KVUtils.get("key_first_launch", true)) {
            KVUtils.put("key_first_launch", false);
            KVUtils.put("key_oppo_ocpx_register", false);
            // A true result means the welcome screen was opened and this activity is already
            // finishing, so onCreate stops there and push is not enabled.
            if (launchWelcome()) return;
            if (SettingUtils.getLoginState()) {
                // A logged-in first start skips the ad and goes straight to main after the privacy
                // dialog.
                showPrivacyUpdateDialog(false, () -> launchMain(0));
            } else {
                Routerfit.register(RouterApi.class).skipLoginWithWeiXinActivity(true);
                finish();
                // checkAppVersion is static and only needs an Activity, so it can be started after
                // finish here.
                checkAppVersion(this);
            }
        } else {
            if (launchWelcome()) return;
            // showAd must run before launchMain because it sets showTime, which launchMain reads
            // to choose between the countdown and the fixed delay.
            showPrivacyUpdateDialog(false, () -> {
                showAd();
                launchMain(0);
            });
        }
        // Reached on every path that did not return early, including the first-start login route.
        Routerfit.register(ServiceApi.class).getBindPushAliasProvider().enablePush();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies a fade transition on every finish of this activity, including the early exits in
        // onCreate.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Stops a running countdown so its task cannot fire after the activity is destroyed.
            if (timer != null) {
                timer.cancel();
            }
        } catch (Exception e) {
        }
    }

    // 检查app 更新
    public static void checkAppVersion(Activity activity) {
        // Observable.just(0) is used only to run the provider's check on an io thread; the emitted
        // value is ignored and errors are only logged.
        Observable.just(0).subscribeOn(Schedulers.io()).doOnNext(integer -> {
            Routerfit.register(ServiceApi.class).getCheckAppVersionProvider().check(activity, false);
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonObserver<Integer>() {
            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                Timber.e(e);
            }

            @Override
            public void onNext(Integer value) {
            }
        });
    }

    private void launchMain(int tab) {
        try {
            // Push extras are captured before the main screen opens; any failure is logged and the
            // launch continues.
            txMessage(getIntent());
        } catch (Exception e) {
            Timber.e(e);
        }
        BadgeNumber.clear();

        SensorsSdk.track("app_start",
                new MapBuilder<String, Object>()
                        .put("is_visitor", SettingUtils.getLoginState() ? 0 : 1)
                        .put("attach", new MapBuilder<String, Object>()
                                .put("device_id", DataUtil.getStrValue(() -> DeviceUtils.produceDeviceId())).get())
                        .get());
        SensorsSdk.immediatelyReport();
        // Time already spent since App.LAUNCH_TIME; the delay tops the splash up to about one
        // second. For example, 300 ms elapsed gives a delay of 700, and more than 1000 elapsed
        // gives 0. Math.min caps the delay at 1000 if the elapsed time comes out negative.
        long d1 = System.currentTimeMillis() - App.LAUNCH_TIME;
        long delay = d1 > 1000 ? 0 : Math.min(1000, 1000 - d1);
        if (showTime != 0) {
            // With an ad, the delay value is only logged; the timer below does the actual waiting.
            delay = showTime * 1000;
            try {
                if (timer != null) {
                    timer.cancel();
                }
            } catch (Exception e) {
            }
            timer = new Timer();
            // Ticks start immediately, once a second. With showTime 3 the label shows 3, 2, 1, 0
            // and launchReal runs on the fourth tick, about three seconds in.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Once launchReal has finished the activity, later ticks do nothing.
                    if (!isFinishing() && !isDestroyed()) {
                        SplashActivity.this.runOnUiThread(() -> {
                            if (textSkip != null) {
                                textSkip.setText(String.format("跳过 %s", showTime));
                            }
                            if (showTime <= 0) {
                                launchReal(tab);
                            }
                            showTime -= 1;
                        });
                    }
                }
            }, 0, 1000);
        } else {
            handler.postDelayed(() -> launchReal(tab), delay);
        }
        Timber.d("启动延迟时间 %s", delay);
    }

    private void launchReal(int tab) {
        // The tab icon data is loaded just before the main screen is opened.
        showTabIcon();
        Routerfit.register(RouterApi.class).skipMainActivity(tab, 0, false);
        finish();
        checkAppVersion(this);
    }

    private boolean launchWelcome() {
        // 启动欢迎页面
        if ((int) KVUtils.get("key_welcome_launch", 0) < WELCOME_VERSION) {
            Routerfit.register(RouterApi.class).launchWelcomeActivity();
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        // Handles the body extra delivered through the notification-click base class.
        if (intent == null) return;
        try {
            String message = intent.getStringExtra("body");
            Timber.w("push onMessage %s", message);
            // An empty body is neither parsed nor cached.
            if (CommonUtil.isEmptyStr(message)) return;
            JsonObject jsonObject = GsonUtil.getObj(message);
            if (jsonObject != null) {
                JsonElement extra = jsonObject.get("extra");
                if (extra != null) {
                    JsonObject extraObj = extra.getAsJsonObject();
                    JsonElement content = extraObj.get("MsgContent");
                    // A payload with extra.MsgContent is always consumed here and never cached,
                    // whether or not it matches text_alter.
                    if (content != null) {
                        JsonObject msgContent = content.getAsJsonObject();
                        // Data is itself a JSON string inside MsgContent, so it is parsed a second
                        // time.
                        JsonObject data = GsonUtil.getObj(GsonUtil.getString(msgContent, "Data"));
                        String groupId = GsonUtil.getString(data, "groupId");
                        String custom_way = GsonUtil.getString(data, "custom_way");
                        String className = GsonUtil.getString(data, "className");
                        // Only text_alter payloads with a non-empty groupId queue a group jump;
                        // className is passed on as groupName.
                        if ("text_alter".equals(custom_way) && CommonUtil.isNotEmptyStr(groupId)) {
                            ImCore.skipMessage.set(String.format("{\"groupId\":\"%s\", \"groupName\":\"%s\"}", groupId, className));
                        }
                        return;
                    }
                }
            }
            // Any other parseable or unparseable body is kept in the disk cache under pushMessage.
            CacheDiskUtils.getInstance().put("pushMessage", message);
        } catch (Exception e) {
            Timber.e(e, "推送消息解析失败");
        }
    }

    private void txMessage(Intent intent) {
        // Only the first matching brand branch runs. The first two read a String "ext" extra, the
        // third reads "ext" from the serialized MiPushMessage, and the last serializes every extra
        // to JSON.
        if (IMBrandUtil.isBrandHuawei()) {
            Bundle bd = intent.getExtras();
            if (bd == null) return;
            Object ext = bd.get("ext");
            if (ext instanceof String) {
                String message = (String) ext;
                Timber.d("华为 推送消息透传成功 %s", message);
                ImCore.skipMessage.set(message);
            }
        } else if (IMBrandUtil.isBrandMeizu()) {
            Bundle bd = intent.getExtras();
            if (bd == null) return;
            Object ext = bd.get("ext");
            if (ext instanceof String) {
                String message = (String) ext;
                Timber.d("魅族 推送消息透传成功 %s", message);
                ImCore.skipMessage.set(message);
            }
        } else if (IMBrandUtil.isBrandXiaoMi()) {
            // This branch reads the activity's own launch intent rather than the parameter.
            Bundle bd = getIntent().getExtras();
            if (bd != null) {
                MiPushMessage message = (MiPushMessage) bd.getSerializable("key_message");
                if (message != null) {
                    Object ext = message.getExtra().get("ext");
                    if (ext instanceof String) {
                        String message1 = (String) ext;
                        Timber.d("小米 推送消息透传成功 %s", message1);
                        ImCore.skipMessage.set(message1);
                    }
                }
            }
        } else if (IMBrandUtil.isBrandOppo()) {
            Bundle bd = intent.getExtras();
            if (bd != null) {
                Map<String, String> map = new HashMap<>();
                Set<String> keys = bd.keySet();
                // Every extra key is copied through getString, so the JSON mirrors the whole
                // bundle.
                for (String key : keys) {
                    map.put(key, bd.getString(key));
                }
                String message = GsonUtil.get().toJson(map);
                Timber.w("oppo 推送消息透传成功 %s ", message);
                ImCore.skipMessage.set(message);
            }
        }
    }

    private void showAd() {
        try {
            // Only logged-in users see the ad, and only when its JSON, its file path and an
            // existing local file are all present.
            if (!SettingUtils.getLoginState()) return;
            String appStartAdDataJson = KVUtils.get("key_app_start_ad_data", "");
            if (CommonUtil.isEmptyStr(appStartAdDataJson)) return;
            CheckAppVersionEntity.Celebration.PopupBean adData = GsonUtil.get().fromJson(appStartAdDataJson, CheckAppVersionEntity.Celebration.PopupBean.class);
            if (adData == null) return;
            String appStartAdDataFilePath = KVUtils.get("key_app_start_ad_data_file", "");
            boolean isGif = KVUtils.get("key_app_start_ad_data_file_is_gif", false);
            if (CommonUtil.isEmptyStr(appStartAdDataFilePath)) return;
            File file = new File(appStartAdDataFilePath);
            if (!file.exists()) return;
            int startTime = TimeUtil.getTimestamp(adData.getStart_time());
            int endTime = TimeUtil.getTimestamp(adData.getEnd_time());
            int adStatus = DataUtil.castInt(adData.getStatus());
            long currTime = TimeUtil.getTimestamp();
            // Timestamps are strict bounds, so the ad is skipped exactly at start_time or
            // end_time, and also when status is not 1.
            if (!(currTime > startTime && currTime < endTime && adStatus == 1)) return;
            // 已显示过 不再显示
            if ((int) KVUtils.get("key_app_start_ad_data_reset", 0) == DataUtil.castInt(adData.getReset())) {
                return;
            }
            KVUtils.put("key_app_start_ad_data_reset", DataUtil.castInt(adData.getReset()));
            // From here on launchMain uses the countdown instead of the fixed delay.
            showTime = adData.getShow_time();
            RelativeLayout layout_ad = findViewById(R.id.layout_ad);
            ImageView img_ad = layout_ad.findViewById(R.id.img_ad);
            textSkip = layout_ad.findViewById(R.id.text_skip);
            layout_ad.setVisibility(View.VISIBLE);
            // The stored is_gif flag chooses Glide's GIF decoder instead of a static image load.
            if (isGif) {
                Glide.with(this).asGif().load(file).into(img_ad);
            } else {
                Glide.with(this).load(file).into(img_ad);
            }
            textSkip.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // Skipping opens the main screen at once; the countdown stops because the
                    // activity is finishing.
                    launchReal(0);
                }
            });
            img_ad.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // The tapped ad is stored in the static field before the tracking event and
                    // the launch.
                    SplashActivity.adData = adData;
                    String adType = DataUtil.getStrValue(() -> SplashActivity.adData.getType_name());
                    SensorsSdk.track("entry_activity", new MapBuilder<String, Object>()
                            .put("element_name", CommonUtil.isEmptyStr(adType) ? "APP启动广告" : adType)
                            .put("ads_name", DataUtil.getStrValue(() -> SplashActivity.adData.getName()))
                            .get());
                    launchReal(0);
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void showTabIcon() {
        try {
            String tabIconJson = KVUtils.get("key_app_tab_icon_data", "");
            // A null parse result leaves the existing CommonConstant.tabIcon unchanged; a parse
            // error is only logged.
            CheckAppVersionEntity.Celebration.TabIcon tabIcon = GsonUtil.get().fromJson(tabIconJson, CheckAppVersionEntity.Celebration.TabIcon.class);
            if (tabIcon != null) {
                CommonConstant.tabIcon = tabIcon;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void showPrivacyUpdateDialog(boolean isShowAgain, VoidCallback callback) {
        // The dialog appears while the stored flag is unset or true, or when it is reopened from
        // the refusal dialog. Otherwise the callback runs at once.
        if (KVUtils.get("key_show_private_policy_update", true) || isShowAgain) {
            String message = getResources().getString(R.string.tip_secrecy_update);
            MyAlertDialog myAlertDialog = new MyAlertDialog(this)
                    .setTitle("温馨提示")
                    .setMessage(CommonUtil.getSpannableForLinkText(message, new String[]{"《隐私政策》"}, (index, key) -> {
                        // Only the first linked key, the privacy policy, opens a web page.
                        if (index == 0) {
                            Routerfit.register(RouterApi.class).launchWebViewNative(CommonConstant.PRIVATE_POLICY);
                        }
                    }), Gravity.START)
                    .setMessageTextMovementMethod(LinkMovementMethod.getInstance())
                    .setMessageTextSize(14)
                    .setCancelable(false).setWidth(260)
                    .setPositiveButton("同意", (dialog, which) -> {
                        // Agreeing clears the flag before continuing, so later starts skip the
                        // dialog.
                        KVUtils.put("key_show_private_policy_update", false);
                        if (callback != null) {
                            callback.done();
                        }
                    })
                    .setCancelButton("不同意", (dialog, which) -> new MyAlertDialog(this)
                            .setTitle("用户影响范围说明").setMessage("不同意将无法使用本软件，是否确认关闭。", Gravity.START)
                            .setCancelable(false).setMessageTextSize(14)
                            .setCancelButton("是，残忍退出", (dialog1, which1) -> {
                                finish();
                            })
                            .setPositiveButton("继续留下", (dialog1, which1) -> showPrivacyUpdateDialog(true, callback))
                            .show()
                    );
            myAlertDialog.show();
        } else {
            if (callback != null) {
                callback.done();
            }
        }
    }
}
