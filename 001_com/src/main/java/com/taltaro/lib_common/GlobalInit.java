/*
 * Sets up the application when the process starts. Routing, the local database, Mavericks, skins
 * and the default pull-to-refresh styles are set up on every start. Analytics, IM, map, push and
 * crash reporting start only once the stored privacy-policy flag is false. Theme state is shared
 * through static fields: setThemeMode picks day or night from stored preferences or the system UI
 * mode, and setNightTheme loads the matching skin, records the choice in isNight and posts to the
 * application view model. Push setup runs on a background thread after the UMeng pre-init.
 */
package com.taltaro.lib_common;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.mvrx.Mavericks;
import com.amap.api.location.AMapLocationClient;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshInitializer;
import com.selnotro.yifei.route.Routerfit;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.utils.TUIKitNoPermissionUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.tag.TagManager;
import com.umeng.socialize.PlatformConfig;
import com.yanbo.lib_screen.VApplication;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.im.ImOppoRegister;
import com.taltaro.lib_common.im.ImVivoRegister;
import com.taltaro.lib_common.livedata.AppViewModel;
import com.taltaro.lib_common.service.IPushProvider;
import com.taltaro.lib_common.utils.AppUtils;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.DeviceUtils;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.view.NoPermissionDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.ProcessUtils;
import com.taltaro.lib_sensors.SensorsSdk;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

import skin.support.SkinCompatManager;
import skin.support.app.SkinAppCompatViewInflater;
import skin.support.constraint.app.SkinConstraintViewInflater;
import skin.support.load.SkinSDCardLoader;
import skin.support.utils.SkinFileUtils;

import timber.log.Timber;

public class GlobalInit extends App {

    /**
     * Both are assigned in initPushCore on the thread that initUMeng starts. They stay null until
     * then, and also stay null when that setup is skipped or throws, so getTagManager and
     * getPushAgent may return null.
     */
    private static TagManager tagManager;
    private static PushAgent mPushAgent;

    /**
     * Asset skin names. setNightTheme compares the loaded day skin with SKIN_DAY_NEW_YEAR to
     * decide whether to clear isMineDarkBar.
     */
    public static final String SKIN_NIGHT_NEW_YEAR = "night-new-year.skin"; // 春节包
    public static final String SKIN_DAY_NEW_YEAR = "day-new-year.skin"; // 春节包

    /**
     * setNightTheme sets this before the skin load finishes, so it reflects the requested mode
     * even if loading later fails. It is reset to false only when an exception is caught there.
     */
    public static boolean isNight; // 是否是暗黑主题色

    /**
     * Set to false only after day-new-year.skin loads successfully; nothing in this class sets it
     * back to true.
     */
    public static boolean isMineDarkBar = true; // 我的页面是深色状态栏

    /**
     * Assigned in onCreate after initSkin. Theme callbacks from that first skin load may therefore
     * see null, which is why every getAppVM use in setNightTheme checks for it.
     */
    private static AppViewModel appViewModel;

    @Override
    public void onCreate() {
        super.onCreate();

        // Defaults to true, so on a fresh install the third-party SDK block below is skipped until
        // the stored flag becomes false.
        boolean showPrivatePolicy = (boolean) KVUtils.get("key_show_private_policy", true);

        XXPermissions.setScopedStorage(true);

        Routerfit.init(this);

        AppDao.initRoom(this);

        Mavericks.INSTANCE.initialize(this, null, null);

        // Makes the first theme choice from the current configuration, before appViewModel exists.
        initSkin();

        appViewModel = ViewModelProvider.AndroidViewModelFactory.getInstance(this).create(AppViewModel.class);

        initRefreshLayout();

        // Runs whatever the privacy flag is, unlike initUMeng below.
        preInitUMeng(this);

        if (!showPrivatePolicy) { // 无需再展示隐私政策时才初始化第三方SDK

            // Compares the package name with the current process name. Sensors analytics and IM
            // therefore start only in the main process, while the calls after this block run in
            // every process that reaches it.
            if (App.getApp().getPackageName().equals(ProcessUtils.getCurProcessName(this))) {
                Timber.d("***主进程***");

                initMySensorsSDK(this);

                initTxIm(this, ImCore.SDK_APP_ID);
            }

            initAMapKey();

            initUMeng(this);

            initBuggly(this);

            VApplication.init(App.getApp());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Timber.d("onConfigurationChanged");

        // Only the main process reapplies the theme on a configuration change. setThemeMode
        // ignores the new UI mode unless follow-system is on.
        if (App.getApp().getPackageName().equals(ProcessUtils.getCurProcessName(this))) {
            setThemeMode(newConfig);
        }
    }

    private void initSkin() {
        SkinCompatManager.withoutActivity(this)
                .addInflater(new SkinAppCompatViewInflater()) // 基础控件换肤初始化
                .addInflater(new SkinConstraintViewInflater())  // ConstraintLayout 控件换肤初始化[可选]
                .setSkinWindowBackgroundEnable(true)  // 支持Android L 使用windowbackground 作为主背景
                .loadSkin();
        // With both extra keys cleared, the setThemeMode call below loads night.skin for night and
        // restores the default theme for day.
        KVUtils.remove("key_skin_day_extra");
        KVUtils.remove("key_skin_night_extra");
        setThemeMode(getResources().getConfiguration());
    }

    /**
     * 主题设置
     *
     */
    private void setThemeMode(Configuration config) {

        // Follows the system only when the stored option is on (default true) and the device runs
        // Android 10 or later. For example, with the option on at API 28 this is false, so
        // key_my_night decides.
        boolean sysNight = (boolean) KVUtils.get("key_system_night", true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        boolean myNight = (boolean) KVUtils.get("key_my_night", false);
        if (sysNight) { // 开启跟随系统并且为安卓10及以上才跟随系统
            // Keeps only the night bits of uiMode. An undefined night value matches neither case
            // and leaves the current skin in place.
            switch (config.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                case Configuration.UI_MODE_NIGHT_YES:
                    GlobalInit.setNightTheme(true, null);
                    break;
                case Configuration.UI_MODE_NIGHT_NO:
                    GlobalInit.setNightTheme(false, null);
                    break;
            }
        } else {
            if (myNight) {
                GlobalInit.setNightTheme(true, null);
            } else {
                GlobalInit.setNightTheme(false, null);
            }

        }

    }

    /**
     * 设置黑暗主题
     *
     * @param isNightMode 是否切换为暗黑主题
     */
    public static void setNightTheme(boolean isNightMode, VoidCallback done) {
        // done runs only after a skin loads or the default theme is restored, never on a load
        // failure or an exception. Each success path posts true to the theme value whatever the
        // mode, so observers must read isNight for the actual mode.
        try {
            SkinCompatManager skinCompatManager = SkinCompatManager.getInstance();
            // Returns without changing isNight or calling done.
            if (skinCompatManager == null) return;
            if (isNightMode) {
                // An empty or missing stored night skin falls back to night.skin.
                final String skinName = (String) KVUtils.get("key_skin_night_extra", "");
                isNight = true;
                // Both loads use the assets strategy, so skin names refer to files in the app's
                // assets.
                skinCompatManager.loadSkin(CommonUtil.isEmptyStr(skinName) ? "night.skin" : skinName, new SkinCompatManager.SkinLoaderListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess() {
                        Timber.i("==========换肤成功====================");
                        if (done != null) done.done();
                        if (getAppVM() != null) getAppVM().theme.postValue(true);
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        Timber.e("加载暗黑主题失败：%s", errMsg);
                    }
                }, SkinCompatManager.SKIN_LOADER_STRATEGY_ASSETS);
            } else {
                isNight = false;
                String dayExtra = (String) KVUtils.get("key_skin_day_extra", "");
                // A non-empty day extra skin, such as day-new-year.skin, is loaded asynchronously.
                // Otherwise the default theme is restored and done runs at once on the calling
                // thread.
                if (CommonUtil.isNotEmptyStr(dayExtra)) {
                    skinCompatManager.loadSkin(dayExtra, new SkinCompatManager.SkinLoaderListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess() {
                            Timber.i("换肤成功 %s", dayExtra);
                            if (SKIN_DAY_NEW_YEAR.equals(dayExtra)) {
                                isMineDarkBar = false;
                            }
                            if (done != null) done.done();
                            if (getAppVM() != null) getAppVM().theme.postValue(true);
                        }

                        @Override
                        public void onFailed(String errMsg) {
                            Timber.e("加载皮肤失败：%s", errMsg);
                        }
                    }, SkinCompatManager.SKIN_LOADER_STRATEGY_ASSETS);
                } else {
                    skinCompatManager.restoreDefaultTheme();
                    if (done != null) done.done();
                    if (getAppVM() != null) getAppVM().theme.postValue(true);
                }
            }
        } catch (Exception e) {
            // After an exception the mode falls back to day even if night was requested, and done
            // is not called.
            isNight = false;
            Timber.e(e);
        }
    }

    /**
     * 自定义数据入口  sd_card
     */
    public class CustomSDCardLoader extends SkinSDCardLoader {

        /**
         * Extra set this loader strategy.
         */
        public static final int SKIN_LOADER_STRATEGY_SDCARD = Integer.MAX_VALUE;

        /**
         * 返回用户自定义的数据。例如
         * * 您需要通过context 获取内部sd卡中自定义皮肤存储地址。
         * * 您需要通过skinName 去获取对应到自定义数据入口的数据
         */
        @Override
        protected String getSkinPath(Context context, String skinName) {
            // 皮肤目录下的 skinName
            return new File(SkinFileUtils.getSkinDir(context), skinName).getAbsolutePath();
        }

        /**
         * The class is an inner, not static, class, so creating one needs an enclosing GlobalInit
         * instance.
         */
        @Override
        public int getType() {
            // Type值不要与SDK中预留Type冲突
            return SKIN_LOADER_STRATEGY_SDCARD;
        }
    }

    /**
     * Tags crash reports with the channel and the app version name, marks this device as not a
     * development device, and attaches the current GlobalData maps to each crash.
     */
    public static void initBuggly(Application application) {
        CrashReport.setIsDevelopmentDevice(application, false);
        // 自定义策略
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        strategy.setAppChannel(CommonConstant.CHANNEL);
        strategy.setAppVersion(AppUtils.getAppInfo().getVersionName());
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            synchronized public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                Map<String, String> map = new HashMap<>();
                // 获取我们上面的自定义map数据
                map.putAll(GlobalData.userMap);
                map.putAll(GlobalData.questionMap);
                map.putAll(GlobalData.courseMap);

                // A crash before the main app was entered stores key_error as true. The flag is
                // also added to the report as "true" or "false".
                if (!GlobalData.isEnterMainApp) {
                    KVUtils.put("key_error", true);
                }

                map.put("isEnterMainApp", String.valueOf(GlobalData.isEnterMainApp));
                return map; // 设置到crash数据中
            }
        });
        // The third argument, false, turns off SDK debug mode.
        CrashReport.initCrashReport(application, CommonConstant.BUGGLY_APPID, false, strategy);
    }

    public static void initMySensorsSDK(Application application) {
        // Any exception here, including one from the login-id sync, is logged and does not stop
        // app start.
        try {
            SensorsSdk.init(application, "202005060001", "202005061001", CommonConstant.SENSORS_HOST, CommonConstant.CHANNEL, DeviceUtils.produceDeviceId());
            if (SettingUtils.getLoginState()) {
                // When logged in, the analytics login id is the "uid" entry of the map that
                // resolvePageRecord builds from the stored page record string.
                SensorsSdk.syncLoginId(DataUtil.castString(CommonUtil.resolvePageRecord((String) KVUtils.get("key_pagerecorder", "")).get("uid")));
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Sets defaults for SmartRefreshLayout instances created afterwards: content stays touchable
     * while loading, the footer follows the content when there is no more data, and footers are
     * ClassicsFooter.
     */
    private void initRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshInitializer(new DefaultRefreshInitializer() {
            @Override
            public void initialize(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setDisableContentWhenLoading(false);
                // The layout moves at 0.6 times the drag distance, so a 100 px finger drag moves
                // it 60 px.
                layout.setDragRate(0.6f);
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
                layout.setEnableFooterFollowWhenNoMoreData(true);
            }
        });


        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
        initRefreshColor(R.color.color1Blue);
    }

    /**
     * Installs the default header creator with the color resource id captured. Each new header
     * leaves the content in place (header translation off) and draws a MaterialHeader spinner in
     * that color, resolved through App.getSafeColor.
     */
    private static void initRefreshColor(int color) {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setEnableHeaderTranslationContent(false);
                return new MaterialHeader(context).setColorSchemeColors(App.getSafeColor(color));
            }
        });
    }

    /**
     * Initializes the IM UI kit with new default SDK, face and general configs.
     * ImCore.CURRENT_SDK_ID is recorded only if TUIKit.init does not throw, and NoPermissionDialog
     * is set to handle missing-permission prompts.
     */
    public static void initTxIm(Application application, int sdkAppId) {
        try {
            TUIKitConfigs configs = TUIKit.getConfigs();
            configs.setSdkConfig(new V2TIMSDKConfig());
            configs.setCustomFaceConfig(new CustomFaceConfig());
            configs.setGeneralConfig(new GeneralConfig());
            TUIKit.init(application, sdkAppId, configs);
            ImCore.CURRENT_SDK_ID = sdkAppId;
            TUIKitNoPermissionUtil.setNoPermission(NoPermissionDialog::show);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Configures the long-connection client with the UMeng app key prefixed by "umeng:" and the
     * "default" tag, and passes the same tag to TaobaoRegister. If that part throws, the trace is
     * printed and UMConfigure.preInit still runs.
     */
    public static void preInitUMeng(Application application) {
        try {
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            builder.setAppKey("umeng:" + CommonConstant.PushAccount.UMENG_PUSH_APP_KEY);
            builder.setAppSecret(CommonConstant.PushAccount.UMENG_PUSH_MESSAGE_SECRET);
            builder.setTag("default");
            ACCSClient.init(application, builder.build()); // 阿里云网关长连接
            TaobaoRegister.setAccsConfigTag(application, "default");
        } catch (Exception e) {
            e.printStackTrace();
        }
        UMConfigure.preInit(application, CommonConstant.PushAccount.UMENG_PUSH_APP_KEY, CommonConstant.CHANNEL); //预初始化
    }

    /**
     * Everything from UMConfigure.init onward runs on a new thread, so onCreate returns before
     * push is set up and getPushAgent can still return null meanwhile.
     */
    public static void initUMeng(Application app) {
        new Thread() {
            @Override
            public void run() {
                UMConfigure.init(app, CommonConstant.PushAccount.UMENG_PUSH_APP_KEY, CommonConstant.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, CommonConstant.PushAccount.UMENG_PUSH_MESSAGE_SECRET); //阻塞进程，最好在子线程中初始化

                // The authority is the package name plus ".fileprovider"; a package x.y gives
                // x.y.fileprovider.
                PlatformConfig.setQQFileProvider(AppUtils.getAppInfo().getPackageName() + ".fileprovider");
                PlatformConfig.setQQZone(CommonConstant.QQ_APP_ID, CommonConstant.QQ_APP_KEY);
                PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
                // initStatics, initPushCore and initOtherPush share one try block, so an exception
                // in an earlier step skips the later ones and is logged once.
                try {
                    initStatics(app);
                    initPushCore(app);
                    // Vendor push channels register only in the main process. initStatics and
                    // initPushCore run in every process that reaches here.
                    if (UMUtils.isMainProgress(app)) {
                        initOtherPush(app);
                    }
                } catch (Exception e) {
                    Timber.e(e, "友盟推送注册失败");
                }
            }
        }.start();
    }

    /**
     * Any exception from setting the map key is swallowed and does not stop app start.
     */
    public static void initAMapKey() {
        try {
            AMapLocationClient.setApiKey(CommonConstant.AMAP_KEY);
        } catch (Exception ignored) {
        }
    }

    /**
     * Mobclick catches uncaught exceptions, and page tracking is switched to manual mode.
     */
    private static void initStatics(Application application) {
        MobclickAgent.setCatchUncaughtExceptions(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }

    /**
     * The push provider comes from the router-registered ServiceApi and supplies the notification
     * click handler, the message handler and the register callback used below.
     */
    private static void initPushCore(Application application) {
        IPushProvider pushProvider = Routerfit.register(ServiceApi.class).getPushProvider();
        UMConfigure.setLogEnabled(false);
        mPushAgent = PushAgent.getInstance(application);
        mPushAgent.setNotificationOnForeground(true);
        mPushAgent.setNotificationClickHandler(pushProvider.getCustomNotificationClickHandler());
        mPushAgent.setDisplayNotificationNumber(0);
        mPushAgent.setNotificationPlaySound(1);
        mPushAgent.setNotificationPlayLights(1);
        mPushAgent.setNotificationPlayVibrate(1);

        mPushAgent.setPushCheck(true);
        mPushAgent.setMessageHandler(pushProvider.getCustomNotificationStyle()); // 自定义通知样式
        // Quiet hours run from 23:00 to 07:00, crossing midnight.
        mPushAgent.setNoDisturbMode(23, 0, 7, 0); // 设置免打扰时间
        mPushAgent.setMuteDurationSeconds(60);
        mPushAgent.register(pushProvider.getUMengRegisterCallBackImp());
        mPushAgent.setEnableForeground(application, true);
        // Assigned only after register is requested, so it stays null if any earlier step throws.
        tagManager = mPushAgent.getTagManager();
    }

    /**
     * Each vendor channel registers in its own try block, so a failing vendor is logged and the
     * others still register, one after another in a fixed order.
     */
    private static void initOtherPush(Application application) {
        try {
            MiPushRegistar.register(application, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        } catch (Exception e) {
            Timber.e(e, "小米推送渠道注册失败 %s", e.getMessage());
        }
        try {
            HuaWeiRegister.register(application);
        } catch (Exception e) {
            Timber.e(e, "华为推送渠道注册失败 %s", e.getMessage());
        }
        try {
            MeizuRegister.register(application, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        } catch (Exception e) {
            Timber.e(e, "魅族推送渠道注册失败 %s", e.getMessage());
        }
        try {
            Timber.w("开始 注册oppo推送");
            ImOppoRegister.register(application, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        } catch (Exception e) {
            Timber.e(e, "oppo推送渠道注册失败 %s", e.getMessage());
        }
        try {
            ImVivoRegister.register(application);
        } catch (Exception e) {
            Timber.e(e, "vivo推送渠道注册失败 %s", e.getMessage());
        }
    }


    public static TagManager getTagManager() {
        return tagManager;
    }

    public static PushAgent getPushAgent() {
        return mPushAgent;
    }

    public static AppViewModel getAppVM() {
        return appViewModel;
    }
}
