/*
 * Runs the first-launch guide: a three-page pager of WelcomeFragment instances with an indicator
 * image, plus a consent dialog that must be accepted before anything else starts. Accepting clears
 * the stored consent flags and, after a short delay on the main thread, initialises the SDKs and
 * runs firstStart. firstStart records two tracking events, imports a login token from a file under
 * the app data directory, and reads a channel value from the clipboard. When a refresh token is
 * present in the file, two network requests update the stored WeChat-binding and phone-binding
 * states.
 */
package com.taltaro.shenji.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.UserInfoEntity;
import com.taltaro.lib_common.im.ImCore;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.oppo.OCPX;
import com.taltaro.lib_common.utils.BundleUtil;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.DeviceUtils;
import com.taltaro.lib_common.utils.EncryptRxUtils;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.shenji.R;
import com.taltaro.shenji.databinding.ActivityWelcomeBinding;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 资源引导与授权页
 */
public class WelcomeActivity extends BaseVMActivity<ActivityWelcomeBinding, BaseViewModel<WelcomeActivity>> {


    /**
     * Guards initSDK so the SDK set-up runs at most once for this activity instance, even if the
     * agree handler fires again.
     */
    private boolean isInit = false;

    @Override
    public void handleView() {

        // Each fragment gets a 1-based "index" argument (1, 2, 3), while pager positions are
        // 0-based (0, 1, 2).
        final List<Fragment> fragmentList = new ArrayList<>();
        final WelcomeFragment welcomeFragment1 = new WelcomeFragment();
        welcomeFragment1.setArguments(new BundleUtil()
                .put("index", 1)
                .get());
        fragmentList.add(welcomeFragment1);

        final WelcomeFragment welcomeFragment2 = new WelcomeFragment();
        welcomeFragment2.setArguments(new BundleUtil()
                .put("index", 2)
                .get());
        fragmentList.add(welcomeFragment2);

        final WelcomeFragment welcomeFragment3 = new WelcomeFragment();
        welcomeFragment3.setArguments(new BundleUtil()
                .put("index", 3)
                .get());
        fragmentList.add(welcomeFragment3);

        binding.viewPager.setAdapter(new WelcomePagerAdapter(getSupportFragmentManager(), fragmentList));
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps pager position to indicator image, e.g. position 1 shows the second
                // fragment (index 2) and welcome_indicatior_2; positions outside 0..2 leave the
                // image unchanged.
                switch (position) {
                    case 0:
                        binding.imageIndicator.setImageResource(R.mipmap.welcome_indicatior_1);
                        break;
                    case 1:
                        binding.imageIndicator.setImageResource(R.mipmap.welcome_indicatior_2);
                        break;
                    case 2:
                        binding.imageIndicator.setImageResource(R.mipmap.welcome_indicatior_3);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selecting page 0 while it is already current does not fire onPageSelected, so the first
        // indicator image is set here directly.
        binding.imageIndicator.setImageResource(R.mipmap.welcome_indicatior_1);
        binding.viewPager.setCurrentItem(0);

        // 启动隐私检测和初始化SDK
        showSecrecyDialog(false);
    }

    private void showSecrecyDialog(final boolean isContin) {
        // The stored flag defaults to true when absent, so the dialog shows on first run; isContin
        // forces it from the "stay" path. When the flag is false and isContin is false, nothing
        // here runs, so initSDK and firstStart are not called from this method.
        if ((Boolean) KVUtils.get("key_show_private_policy", true) || isContin) {
            // Substitutes the app name for every "***" placeholder in the consent text.
            String message = getResources().getString(R.string.tip_secrecy).replace("***", getResources().getString(R.string.app_name));
            new MyAlertDialog(this)
                    .setTitle("温馨提示")
                    .setMessage(CommonUtil.getSpannableForLinkText(message, new String[]{
                            "《用户协议》",
                            "《隐私政策》"
                    }, (which, text) -> {
                        // which is the index into the link-text array above: 0 opens the user
                        // agreement, 1 the privacy policy.
                        if (which == 0) { // (注册服务协议)
                            Routerfit.register(RouterApi.class).launchWebViewNative(CommonConstant.USER_AGREEMENT);
                        } else if (which == 1) { // (完整隐私政策)
                            Routerfit.register(RouterApi.class).launchWebViewNative(CommonConstant.PRIVATE_POLICY);
                        }
                    }), Gravity.START)
                    .setMessageTextMovementMethod(LinkMovementMethod.getInstance())
                    .setMessageTextSize(14)
                    .setCancelable(false)
                    .setWidth(260)
                    .setPositiveButton("同意", (dialog, which) -> {
                        // Clearing both flags makes later launches skip this dialog, because the
                        // check above then reads false.
                        KVUtils.put("key_show_private_policy", false);
                        KVUtils.put("key_show_private_policy_update", false);
                        // initSDK runs before firstStart, so the SDKs are set up before firstStart
                        // records its tracking events.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            initSDK();
                            firstStart();
                        }, 100);
                    })
                    .setCancelButton("不同意", (dialog, which) -> {
                        // Refusing opens a confirmation: exiting finishes the activity, while
                        // staying calls showSecrecyDialog(true) to show the consent dialog again.
                        new MyAlertDialog(WelcomeActivity.this)
                                .setTitle("用户影响范围说明")
                                .setMessage("不同意将无法使用本软件，是否确认关闭。", Gravity.START)
                                .setCancelable(false)
                                .setMessageTextSize(14)
                                .setCancelButton("是，残忍退出", (dialog1, which1) -> finish())
                                .setPositiveButton("继续留下", (dialog12, which12) -> showSecrecyDialog(true))
                                .show();
                    })
                    .show();
        }
    }

    /**
     * Order matters: the events are recorded before loadTokenInfo, so is_visitor reflects the
     * login state from before any token file is imported.
     */
    private void firstStart() {
        Timber.d("第一次启动APP");
        //Oppo Ocpx数据上报
        if (OCPX.REPORT_OPPO == 1) {
            OCPX.report(1);
        }
        SensorsSdk.track("app_download", new MapBuilder<String, Object>()
                .put("device_id", DataUtil.getStrValue(DeviceUtils::produceDeviceId))
                .put("attach", new MapBuilder()
                        .put("channel", CommonConstant.CHANNEL) //推广渠道
                        .put("system", "android") //系统类型
                        .put("platform", CommonConstant.PLATFORM_TYPE) //平台
                        .get())
                .get());

        // app_start 为激活统计
        SensorsSdk.track("app_start", new MapBuilder<String, Object>()
                // 当前是否为游客状态
                .put("is_visitor", SettingUtils.getLoginState() ? 0 : 1)
                .put("attach", new MapBuilder<String, Object>()
                        .put("device_id", DataUtil.getStrValue(DeviceUtils::produceDeviceId))
                        .get())
                .get());

        // 加载token
        loadTokenInfo();
        // 处理剪切板(课程转赠)
        resolveClipboard();
    }

    /**
     * Passes the Application instance, not the activity, to each initialiser.
     */
    private void initSDK() {
        if (isInit) return;
        isInit = true;
        // 初始化相关sdk
        GlobalInit.initMySensorsSDK(App.getApp());
        // 友盟
        GlobalInit.initUMeng(App.getApp());
        // 高德key
        GlobalInit.initAMapKey();
        // IM即时通讯
        GlobalInit.initTxIm(App.getApp(), ImCore.SDK_APP_ID);
        // 初始化Buggly
        GlobalInit.initBuggly(App.getApp());
    }

    /**
     * Reads a clipboard value carrying the "zhiliaoshare/string;" marker, Base64-decodes the rest,
     * parses it as JSON and stores its non-empty "channel" string. Other clipboard content is
     * ignored. Bad Base64, invalid JSON, a missing "channel" key or a null clipboard value throws,
     * and the catch below only logs it.
     */
    private void resolveClipboard() {
        // 获取剪口板
        try {
            String clipContent = CommonUtil.getClipContent();
            if (clipContent.startsWith("zhiliaoshare/string;")) {
                // 待解密信息
                String encodeStr = clipContent.replace("zhiliaoshare/string;", "");
                // The decoded bytes become a String with the platform default charset.
                String deEncodeStr = new String(Base64.decode(encodeStr.getBytes("UTF-8"), Base64.DEFAULT));
                Timber.d("解密后 %s", deEncodeStr);

                JsonElement parseData = GsonUtil.getJsonParser().parse(deEncodeStr);
                String channel = parseData.getAsJsonObject().get("channel").getAsString();
                if (CommonUtil.isNotEmptyStr(channel)) {
                    // 保存渠道
                    Timber.d("解析渠道为 %s", channel);
                    KVUtils.put("KEY_COURSE_GIFT_CHANNEL", channel);
                }
            }
        } catch (Exception e) {
            Timber.e(e, "解析剪切板失败");
        }
    }

    /**
     * Imports credentials from <app data dir>/box/log.txt, where the data dir is the parent of
     * getCacheDir(). The file holds Base64 text that decodes to URL-encoded JSON; key "b" becomes
     * the device id and key "a" the refresh token. When the file is missing, it returns before the
     * network checks.
     */
    private void loadTokenInfo() {
        try {
            String parentPath = App.getApp().getCacheDir().getParent();
            Timber.d("parent path  %s", parentPath);
            File tokenFile = new File(parentPath + "/box", "log.txt");
            boolean fileExist = tokenFile.exists();
            Timber.d("token file %s", fileExist);
            if (!fileExist) {
                Timber.w("token file 不存在");
                return;
            }
            String encodeStr = FileUtil.readTxt(tokenFile);
            // Base64 is decoded first, then URL-decoding as UTF-8 is applied, then the result is
            // parsed as JSON.
            String deEncodeStr = URLDecoder.decode(new String(Base64.decode(encodeStr.getBytes(), Base64.DEFAULT)), "UTF-8");
            Map<String, Object> map = GsonUtil.toMap(deEncodeStr);
            String deviceId = DataUtil.castString(map.get("b"));
            String refreshToken = DataUtil.castString(map.get("a"));

            // Empty or missing values leave the stored keys unchanged.
            if (CommonUtil.isNotEmptyStr(deviceId)) {
                KVUtils.put("key_random_device_id", deviceId);
            }
            if (CommonUtil.isNotEmptyStr(refreshToken)) {
                KVUtils.put("key_refresh_token", refreshToken);
                // The file is deleted only when a refresh token was found, so a file without one
                // stays for the next run.
                SettingUtils.setLoginState(true);
                // 删除文件
                FileUtil.delFile(tokenFile.getPath());
            }
            // 拉取userinfo
            checkUserIsBindWeixin();
            // 检查是否绑定手机号
            checkUserIsBindPhone();
        } catch (Exception e) {
            Timber.e(e, "处理token文件失败");
        }
    }

    /**
     * Fetches user info through the response-decrypting transformer. It only ever sets the binding
     * flags to true, never to false.
     */
    private void checkUserIsBindWeixin() {
        App.getRetrofit(HttpCommonApi.class)
                .getUserInfo(1)
                .compose(EncryptRxUtils.httpResponseEncryptTransformer(UserInfoEntity.class))
                .subscribe(new CommonObserver<UserInfoEntity>() {
                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        Timber.d("userInfoEntity  %s", userInfoEntity.getTelphone());
                        if (userInfoEntity != null) {
                            // Counts as WeChat-bound when wx_bind is 1 or user_type is anything
                            // other than 2, e.g. user_type 1 with wx_bind 0 still sets true.
                            if (userInfoEntity.getWx_bind() == 1 || userInfoEntity.getUser_type() != 2) {
                                // 已经绑定微信
                                SettingUtils.setBindWeixinState(true);
                            }
                        }
                        if (userInfoEntity != null) {
                            // user_type 2 also sets the phone-bound flag, which overlaps with
                            // checkUserIsBindPhone.
                            if (userInfoEntity.getUser_type() == 2) {
                                // 已经绑定手机
                                SettingUtils.setBindPhoneState(true);
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Timber.e(e);
                    }
                });
    }

    /**
     * Any successful response marks the phone as bound. Only error code 1006 marks it unbound;
     * other errors leave the stored state unchanged.
     */
    private void checkUserIsBindPhone() {
        App.getRetrofit(HttpCommonApi.class)
                .userIsBindPhone()
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // 已绑定
                        SettingUtils.setBindPhoneState(true);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        if (e.code == 1006) {
                            SettingUtils.setBindPhoneState(false);
                        }
                    }
                });
    }

    @Override
    public void initParam(Intent intent, Bundle bundle) {

    }

    @Nullable
    @Override
    public BaseViewModel<WelcomeActivity> bindViewModel(ActivityWelcomeBinding binding) {
        // No view model is used, so the base class receives null.
        return null;
    }

    @Override
    protected boolean isPushAgent() {
        // Returns false from the isPushAgent hook.
        return false;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public boolean getIsShowPopup() {
        // Returns false from the getIsShowPopup hook.
        return false;
    }
}
