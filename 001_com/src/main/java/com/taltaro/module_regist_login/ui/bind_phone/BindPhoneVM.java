/*
 * Drives one-tap phone binding through the carrier authentication SDK. onCreate configures the
 * helper and its custom bind page, then asks it to check the environment. Results arrive in
 * tokenListener, which binds the returned token on the server, requests the token page, or falls
 * back to the manual phone-entry screen. A successful bind updates the local binding state and
 * runs the active-course check, after which the page closes. Navigation and closing run on the UI
 * thread, and the hosting activity's isFromLogin flag decides whether the main screen is opened
 * first.
 */
package com.taltaro.module_regist_login.ui.bind_phone;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.entity.LocalPhoneSecretBean;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.service.ICheckActiveCourseProvider;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.api.LoginRegisterApi;
import com.taltaro.module_regist_login.util.TokenListener;

import timber.log.Timber;

public class BindPhoneVM extends BaseViewModel<BindPhoneActivity> {

    /**
     * Created in initLocalPhone, which onCreate runs before any other method here uses the helper.
     */
    private PhoneNumberAuthHelper mAlicomAuthHelper;

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // initLocalPhone must come first because it creates the helper and installs the listener;
        // the loading indicator shown here is dismissed at the start of both listener callbacks.
        initLocalPhone();
        showLoading("加载中");
        mAlicomAuthHelper.checkEnvAvailable(2);
    }

    /**
     * Installed into TokenListener.listeners by initLocalPhone; result codes are parsed from the
     * JSON with DataUtil.castInt, and a null parse result is ignored.
     */
    TokenListener tokenListener = new TokenListener() {

        @Override
        public void onTokenSuccess(String resultJson) {
            Timber.d("一键绑定onTokenSuccess：%s", resultJson);
            dismissLoading();
            TokenRet ret = App.getGson().fromJson(resultJson, TokenRet.class);
            if (null == ret) {
                return;
            }
            switch (DataUtil.castInt(ret.getCode())) {
                // 600000 carries the token, so the bind request is started on the UI thread.
                case 600000:
                    //获取Token成功
                    SensorsSdk.trackClick("一键绑定", "一键绑定", PageData.PAGE_4048, null);
                    activity.runOnUiThread(() -> {
                        bindPhone(ret.getToken());
                    });

                    break;
                // On 600024 the token page is requested with bindView and a timeout argument of
                // 5000; its outcome returns to this same listener.
                case 600024:
                    mAlicomAuthHelper.getLoginToken(bindView, 5000);
                    break;
                case 600001:
                    //唤起授权页成功！
                    break;
                // Any other code falls back to manual entry after a 10 ms delay on the main
                // looper; with isFromLogin set, the main screen is opened with 0 here and again
                // with 1 inside launchPhoneAndFinishThisPage.
                default:
                    //其他返回码
                    Timber.e(resultJson);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        if (bindView.isFromLogin) {
                            Routerfit.register(RouterApi.class)
                                    .skipMainActivity(0, 0, true);
                        }
                        launchPhoneAndFinishThisPage();
                    }, 10);
                    break;
            }
        }

        @Override
        public void onTokenFailed(String resultJson) {
            Timber.e("一键绑定onTokenFailed：%s", resultJson);
            dismissLoading();
            SensorsSdk.trackClick("一键绑定", "一键绑定", PageData.PAGE_4048, null);

            TokenRet ret = App.getGson().fromJson(resultJson, TokenRet.class);
            if (null == ret) {
                return;
            }
            switch (DataUtil.castInt(ret.getCode())) {
                // On 600017 a new SDK secret is fetched while the user is sent to manual entry;
                // 700000 only closes the page; any other failure code also goes to manual entry.
                case 600017:
                    fetchLocalPhoneSecret();
                    launchPhoneAndFinishThisPage();
                    break;
                case 700000:
                    finishThisPage();
                    break;
                default:
                    launchPhoneAndFinishThisPage();
                    break;
            }
        }
    };

    /**
     * Fetches the encrypted secret and stores it decrypted through SettingUtils, where
     * initLocalPhone reads it the next time this view model is created; a failure is only logged.
     */
    private void fetchLocalPhoneSecret() {
        App.getRetrofit(HttpCommonApi.class).fetchLocalPhone()
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<LocalPhoneSecretBean>() {
                    @Override
                    public void onNext(LocalPhoneSecretBean localPhoneSecretBean) {
                        SettingUtils.setLocalPhoneSecret(CommonUtil.decodeAES(localPhoneSecretBean.getToken(),
                                "AES_KEY_16_CHARS"));
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Timber.e(e, "获取一键登录密钥：");
                    }
                });
    }

    /**
     * Closes the SDK page and this activity on the UI thread, opening the main screen first when
     * the activity came from login.
     */
    private void finishThisPage() {
        activity.runOnUiThread(() -> {
            mAlicomAuthHelper.quitLoginPage();

            if (bindView.isFromLogin) {
                Routerfit.register(RouterApi.class)
                        .skipMainActivity(0, 0, true);
            }

            finish();
        });
    }

    /**
     * Works like finishThisPage but also opens the phone-entry screen in bind mode; the from-login
     * route passes 1 as the first argument, where finishThisPage passes 0.
     */
    private void launchPhoneAndFinishThisPage() {
        activity.runOnUiThread(() -> {
            mAlicomAuthHelper.quitLoginPage();
            if (bindView.isFromLogin) {
                Routerfit.register(RouterApi.class)
                        .skipMainActivity(1, 0, true);
            }
            Routerfit.register(RouterApi.class)
                    .skipLoginWithPhoneActivity("bind");
            finish();
        });
    }

    /**
     * Sends the SDK token to the server; the subscription is tied to the activity through the
     * auto-dispose converter.
     */
    private void bindPhone(String token) {
        App.getRetrofit(LoginRegisterApi.class).bindPhoneInLogined(token)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity)).subscribe(new CommonObserver<Object>() {
            @Override
            public void onNext(Object d) {
                T.show("绑定成功");
                //存储绑定手机号成功
                SettingUtils.setBindPhoneState(true);
                GlobalInit.getAppVM().refreshUserPage.postValue(true);
                SettingUtils.setBindPhoneState(true);
                // The page is closed from the active-course callbacks rather than here, which
                // leaves the routing to the provider.
                checkUserActiveCourse();
            }

            @Override
            protected void onError(ApiException e) {
                // On failure the base observer handles the error first, then the activity and the
                // SDK page are closed without routing anywhere.
                super.onError(e);
                finish();
                mAlicomAuthHelper.quitLoginPage();
                Timber.e(e, "一键登录调用失败");
            }
        });
    }

    /**
     * Both outcomes close this page and the SDK page in the same way; the provider does the
     * routing to the main or gift-course screen.
     */
    void checkUserActiveCourse() {
        Routerfit.register(ServiceApi.class).getCheckActiveCourseProvider().execute(new ICheckActiveCourseProvider.CheckActiveCourseCallback() {
            @Override
            public void active() {
                finish();
                mAlicomAuthHelper.quitLoginPage();
            }

            @Override
            public void unActive() {
                finish();
                mAlicomAuthHelper.quitLoginPage();
            }
        });
    }

    private void initLocalPhone() {
        // Assigned before the helper is built and checkEnvAvailable runs, so the static slot holds
        // this instance's listener by the time results arrive.
        TokenListener.listeners = tokenListener;
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(activity, TokenListener.mTokenListener);
        // Uses the secret stored by fetchLocalPhoneSecret; before any fetch it is whatever
        // SettingUtils returns.
        mAlicomAuthHelper.setAuthSDKInfo(SettingUtils.getLocalPhoneSecret());
        mAlicomAuthHelper.accelerateLoginPage(5, null);

        // Earlier view configs are cleared first, so custom layouts registered for another page do
        // not appear on this one, since the helper comes from getInstance.
        mAlicomAuthHelper.removeAuthRegisterViewConfig();
        mAlicomAuthHelper.removeAuthRegisterXmlConfig();
        // 自定义授权页控件
        mAlicomAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_phone_auth_bind, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        ImageView backBtn = view.findViewById(R.id.back);
                        TextView title = view.findViewById(R.id.title);
                        title.setText("绑定手机号");
                        backBtn.setImageResource(R.drawable.back_login);
                        backBtn.setOnClickListener(new View500OnClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                // The custom back button goes through finishThisPage, so it also
                                // closes the SDK page.
                                finishThisPage();
                            }
                        });
                        View otherText = view.findViewById(R.id.text_other);
                        otherText.setOnClickListener(new View500OnClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                SensorsSdk.trackClick("其他号码绑定", "其他号码绑定", PageData.PAGE_4048, null);
                                // Opens manual binding without closing this page, unlike the other
                                // exits.
                                Routerfit.register(RouterApi.class)
                                        .skipLoginWithPhoneActivity("bind");
                            }
                        });
                    }
                }).build());

        // 自定义授权页面样式
        mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavHidden(true)
                .setWebNavColor(App.getSafeColor(R.color.colorPrimary))
                .setWebNavTextColor(App.getSafeColor(R.color.textTitle))
                .setLogBtnHeight(50)
                .setLightColor(true)
                // 修改一键登录按钮背景
                .setLogBtnBackgroundPath("login_weixin_btn")
                // 登录按钮左右边距
                .setLogBtnMarginLeftAndRight(23)
                // 修改一键登录按钮文案文字⼤⼩
                .setLogBtnTextSize(17)
                // 修改一键登录按钮文案
                .setLogBtnText("一键绑定")
                // 修改“一键登录”按钮相对原始屏幕顶部偏移量
                .setLogBtnOffsetY(240)
                // 修改“协议”选择框架不选状态
                .setPrivacyState(false)

                // 设置协议栏文案字⾯⼤⼩为10dp
                .setPrivacyTextSize(10)
                // 设置条款和协议内容的字体颜色
                .setAppPrivacyColor(App.getSafeColor(R.color.textHint), App.getSafeColor(R.color.colorBlue1))
                // 修改“协议”文案前缀为“已阅读并同意”
                .setPrivacyBefore("已阅读并同意")
                // 设置协议栏距离屏幕左右边距
                .setPrivacyMargin(16)
                // 显示复选框
                .setCheckboxHidden(false)

                // 设置隐藏logo
                .setLogoHidden(true)

                // 设置“SLOGAN”文案相对“标题栏”底部Y偏移量
                .setSloganOffsetY(140)
                // 设置“SLOGAN”文字字体大小
                .setSloganTextSize(13)
                // 设置“SLOGAN”文字颜色
                .setSloganTextColor(App.getSafeColor(R.color.textHint))

                // 设置号码填写框相对原始屏幕顶部偏移量
                .setNumFieldOffsetY(110)
                // 设置手机号码字体大小
                .setNumberSize(21)

                // 设置协议栏运营商协议前⾯的字符
                .setVendorPrivacyPrefix("《")
                // 设置协议栏运营商协议后⾯的字符
                .setVendorPrivacySuffix("》")

                // 设置隐藏切换账号按钮
                .setSwitchAccHidden(true)

                .setUncheckedImgPath("icon_login_nomal")
                .setCheckedImgPath("icon_login_select")

                .create());
    }

    /**
     * Guards against finishing twice, since the bind error, the active-course callbacks and the
     * finish helpers can each reach this.
     */
    private void finish() {
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
