/*
 * Runs the two login paths of the screen. For WeChat login, a tap sends an auth request through
 * the WeChat SDK. The result comes back through the app-wide weixinAuthResult, which onCreate
 * observes. The auth code is exchanged on the server, then the phone-binding and course-activation
 * checks decide whether to finish or to navigate on. For one-tap phone login, initLocalPhone must
 * run before startPhoneAuthPage, and mTokenListener then routes the helper's result codes either
 * to the server login or back to the phone-entry screen. The view model shares state with its
 * activity through bindView.isCheck and bindView.mAlicomAuthHelper.
 */
package com.taltaro.module_regist_login.ui.login_weixin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.LocalPhoneSecretBean;
import com.taltaro.lib_common.entity.LoginResult;
import com.taltaro.lib_common.entity.WXRxBusEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.service.ICheckActiveCourseProvider;
import com.taltaro.lib_common.utils.ActivityUtils;
import com.taltaro.lib_common.utils.AppUtils;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.DeviceUtils;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.api.LoginRegisterApi;
import com.taltaro.module_regist_login.util.TokenListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class LoginWithWeiXinVM extends BaseViewModel<LoginWithWeiXinActivity> {

    /**
     * Written inside doOnNext of the one-tap server login and read in onNext for the same
     * response. The WeChat path never sets it.
     */
    private boolean isBindWeixin = false;

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Must be registered before any tap, since the WeChat result never returns through
        // loginWithWeixin itself.
        observeWXAuth();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
    }

    /**
     * 微信登录
     * */
    public BindingCommand<View> loginWithWeixin = new BindingCommand<>(view -> {
        // Without the ticked agreement, no request is sent and only a toast is shown.
        if (bindView.isCheck) {

            SensorsSdk.trackClick("微信登录");

            // sendReq only hands the request off. The outcome arrives later through
            // weixinAuthResult, and the loading dialog shown below stays up until the observer
            // dismisses it.
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(activity, CommonConstant.WEIXIN_APP_ID, true);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "taltaro_auth";
            iwxapi.sendReq(req);

            showLoading("登录中");
        } else {
            T.show("请先阅读并同意协议");
        }
    });
    //微信授权
    private void observeWXAuth() {
        // The observer is bound to the activity as lifecycle owner. Status 0 carries an auth code
        // on to the server login. Null, -2 and -4 only close the loading dialog.
        GlobalInit.getAppVM().weixinAuthResult.observe(activity, new Observer<WXRxBusEntity>() {
            @Override
            public void onChanged(WXRxBusEntity rx) {
                if (rx == null) {
                    dismissLoading();
                } else if (rx.getStatus() == 0) {//授权ok
                    loginWithWXAuthCode(rx.getAuthCode());
                } else if (rx.getStatus() == -2) {//取消授权
                    dismissLoading();
                } else if (rx.getStatus() == -4) {//授权失败
                    dismissLoading();
                }
            }
        });
    }
    //微信授权后，通过授权码登录
    private void loginWithWXAuthCode(String code) {
        // The device id is sent twice along with the app version and the code. doOnNext runs the
        // login setup provider before observeOn, so it runs before the UI step below. It receives
        // whether telphone_bind is 1, true, the two tokens, the openid and PAGERECORDER.
        App.getRetrofit(HttpCommonApi.class)
                .weixinAuth(
                        "android",
                        DeviceUtils.produceDeviceId(),
                        DeviceUtils.produceDeviceId(),
                        AppUtils.getAppInfo().getVersionName(),
                        code)
                .compose(RxUtils.httpResponseTransformer(false))
                .doOnNext((Consumer<LoginResult>) result -> Routerfit.register(ServiceApi.class).getLoginSuccessSetupProvider().execute(result.getTelphone_bind() == 1, true, result.getRefresh_token(), result.getAuth_token(), result.getOpenid(), result.getPAGERECORDER()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<LoginResult>() {
                    @Override
                    public void onNext(LoginResult result) {
                        dismissLoading();
                        // Any value other than 1 triggers the server binding check rather than
                        // trusting this field alone.
                        if (result.getTelphone_bind() != 1) {//判断手机是否绑定
                            //绑定手机号码
                            checkUserIsBindPhone();
                        } else {
                            // A null flag counts as false, so the course check runs.
                            Boolean isLoginForResult = GlobalInit.getAppVM().isLoginForResult.get();
                            if (isLoginForResult != null && isLoginForResult) {
                                ActivityUtils.finishAllActivity();
                            } else {
                                //检查用户有讲没有激活过课程
                                checkUserActiveCourse();
                            }
                        }
                    }
                });
    }
    //检查当前用户有没有绑定手机号码
    private void checkUserIsBindPhone() {
        // A success response stores the bound state as true. Error 1006 stores false, opens the
        // bind-phone screen and starts a background course check. Any other error shows the
        // message and code as a toast. The request is disposed on ON_DESTROY.
        App.getRetrofit(HttpCommonApi.class)
                .userIsBindPhone()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity, Lifecycle.Event.ON_DESTROY))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        SettingUtils.setBindPhoneState(true);

                        Boolean isLoginForResult = GlobalInit.getAppVM().isLoginForResult.get();
                        if (isLoginForResult != null && isLoginForResult) {
                            ActivityUtils.finishAllActivity();
                        } else {
                            //检查用户有讲没有激活过课程
                            checkUserActiveCourse();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Only this code is treated as an unbound phone, and only this branch
                        // closes the loading dialog.
                        if (e.code == 1006) {
                            dismissLoading();
                            SettingUtils.setBindPhoneState(false);
                            Routerfit.register(RouterApi.class).skipBindPhoneActivity(true);

                            //用户没有绑定手机，检查是否激活课程
                            onlyCheckActiveCourse();

                        } else
                            T.show(e.message + ":" + e.code);
                    }
                });
    }
    //检查有没有激活过课程
    public static void onlyCheckActiveCourse() {
        // Static and not tied to any lifecycle. Its only effect is the key_is_new_user flag: false
        // on success, true on error 1006, and unchanged on any other error. This lets it run after
        // the screen has been left for the bind screens.
        App.getRetrofit(LoginRegisterApi.class)
                .checkActiveCourse()
                .compose(RxUtils.httpResponseTransformer(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        KVUtils.put("key_is_new_user", false);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Timber.i("检查有没有激活过课程：" + e.code + ":" + e.message);
                        if (e.code == 1006) {
                            KVUtils.put("key_is_new_user", true);
                        }
                    }
                });
    }
    private void checkUserActiveCourse() {
        // active closes the login screen if the view model is still attached. unActive does
        // nothing, so the user stays on this screen.
        Routerfit.register(ServiceApi.class).getCheckActiveCourseProvider().execute(new ICheckActiveCourseProvider.CheckActiveCourseCallback() {
            @Override
            public void active() {
                //已经激活，finish
                if (LoginWithWeiXinVM.this.activity != null) LoginWithWeiXinVM.this.activity.finish();
            }

            @Override
            public void unActive() {
                //没有激活课程
            }
        });
    }

    /**
     * 初始化一键登录
     */
    private void initLocalPhone() {
        // Each phone-login tap reruns this setup. startPhoneAuthPage dereferences the helper
        // assigned here, so it must run afterwards.
        TokenListener.listeners = mTokenListener;
        bindView.mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(activity, TokenListener.mTokenListener);
        // The secret comes from SettingUtils, and fetchLocalPhoneSecret refreshes it when the
        // token callback reports 600017.
        bindView.mAlicomAuthHelper.setAuthSDKInfo(SettingUtils.getLocalPhoneSecret());
        bindView.mAlicomAuthHelper.accelerateLoginPage(5, null);
        // Clears configs from earlier taps so the custom layout below is not registered twice.
        bindView.mAlicomAuthHelper.removeAuthRegisterViewConfig();
        bindView.mAlicomAuthHelper.removeAuthRegisterXmlConfig();
        //自定义布局
        bindView.mAlicomAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_phone_auth, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {

                        // The custom back arrow only quits the auth page. The "other number" link
                        // opens the phone-entry login screen without quitting it.
                        ImageView imageBack = view.findViewById(R.id.back);
                        TextView textTitle = view.findViewById(R.id.title);
                        ImageView imageLogo = view.findViewById(R.id.image_logo);
                        imageLogo.setImageResource(R.drawable.icon_login_logo);
                        textTitle.setText("登录/注册");
                        imageBack.setImageResource(R.drawable.back_login);
                        imageBack.setOnClickListener(new View500OnClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                bindView.mAlicomAuthHelper.quitLoginPage();
                            }
                        });
                        view.findViewById(R.id.text_other).setOnClickListener(new View500OnClickListener() {
                            @Override
                            public void onMultiClick(View v) {
                                SensorsSdk.trackClick("其他号码登录", "其他号码登录", PageData.PAGE_4042, null);

                                Routerfit.register(RouterApi.class).skipLoginWithPhoneActivity("login");
                            }
                        });
                    }
                }).build());

        // The helper's own nav bar, logo and account switch are hidden in favour of the custom
        // layout. Its privacy checkbox starts unchecked and links to the same agreement URLs as
        // this screen. Images such as the button background and checkbox are named by resource
        // name rather than by id.
        bindView.mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setNavHidden(true)//导航栏隐藏
                .setWebNavColor(App.getSafeColor(R.color.colorWhite))
                .setWebNavTextColor(App.getSafeColor(R.color.textTitle))
                .setLogBtnHeight(50)
                .setLightColor(true)
                .setLogBtnBackgroundPath("login_weixin_btn")
                .setLogBtnMarginLeftAndRight(23)
                .setLogBtnTextSize(17)
                .setLogBtnText("一键登录")
                .setLogBtnOffsetY(380)
                .setPrivacyState(false)
                .setPrivacyTextSize(10)
                .setAppPrivacyColor(App.getSafeColor(R.color.textHint), App.getSafeColor(R.color.textActiveBlue))
                .setPrivacyBefore(" 已阅读并同意")

                .setAppPrivacyOne("《之了课堂用户协议》", CommonConstant.USER_AGREEMENT)
                .setAppPrivacyTwo("《隐私政策》", CommonConstant.PRIVATE_POLICY)
                .setUncheckedImgPath("icon_login_nomal")
                .setCheckedImgPath("icon_login_select")
                .setCheckBoxWidth(14)
                .setCheckBoxHeight(14)
                .setPrivacyMargin(16)
                .setCheckboxHidden(false)
                .setLogoHidden(true)
                        //手机号描述
                .setSloganOffsetY(280)
                .setSloganTextSize(13).setSloganTextColor(App.getSafeColor(R.color.textHint))

                .setNumFieldOffsetY(250)
                .setNumberSize(21)
                        //供应商隐私声明前缀
                .setVendorPrivacyPrefix("《")
                //供应商隐私声明后缀
                .setVendorPrivacySuffix("》")
                .setSwitchAccHidden(true)
                .create()
        );
    }

    /**
     * Unlike WeChat login, this command does not check bindView.isCheck, because the auth page has
     * its own privacy checkbox. The loading dialog is dismissed in the token callbacks.
     */
    public BindingCommand<View> loginWithPhone = new BindingCommand<>(view -> {

        SensorsSdk.trackClick("手机登录");

        showLoading();
        initLocalPhone();
        startPhoneAuthPage();
    });

    /**
     * Both agreement links open in a web view that needs no login.
     */
    public BindingCommand<View> userAgreement = new BindingCommand<>(view ->
            Routerfit.register(RouterApi.class).launchWebViewNoLogin(CommonConstant.USER_AGREEMENT));
    public BindingCommand<View> privacyAgreement = new BindingCommand<>(view ->
            Routerfit.register(RouterApi.class).launchWebViewNoLogin(CommonConstant.PRIVATE_POLICY));

    /**
     * Flips the current state and updates the checkbox image through the activity.
     */
    public BindingCommand<View> checkBox = new BindingCommand<>(view -> bindView.checkBox(!bindView.isCheck));

    private void startPhoneAuthPage() {
        try {
            // Passes the activity as the context and 5000 as the timeout argument. Exceptions are
            // logged only, so the failure shows up as no auth page.
            bindView.mAlicomAuthHelper.getLoginToken(bindView, 5000);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Decodes the returned token with CommonUtil.decodeAES and stores it, so the next
     * initLocalPhone uses it. A failure is only logged.
     */
    private void fetchLocalPhoneSecret() {
        App.getRetrofit(HttpCommonApi.class)
                .fetchLocalPhone()
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<LocalPhoneSecretBean>() {
                    @Override
                    public void onNext(LocalPhoneSecretBean result) {
                        SettingUtils.setLocalPhoneSecret(CommonUtil.decodeAES(result.getToken(), "YOUR_AES_KEY"));
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Timber.e(e, "获取一键登录密钥：");
                    }
                });
    }

    /**
     * 唤醒本机判断失败，回到非本机登录页
     */
    private void wakeLocalPhoneFailure(){
        // Runs on the UI thread so that the token callbacks can call it from any thread. It closes
        // the auth page and falls back to the phone-entry screen.
        activity.runOnUiThread(() -> {
            bindView.mAlicomAuthHelper.quitLoginPage();
            Routerfit.register(RouterApi.class).skipLoginWithPhoneActivity("login");
        });
    }

    // 本机认证接口
    private void loginWithLocalPhone(String getTokenStr) {

        // Exchanges the helper's token for a login. doOnNext calls the setup provider with the
        // phone counted as bound, and records whether wx_bind is 1. On the main thread, a login
        // requested for a result finishes all activities. A user with WeChat bound goes to the
        // course check. Otherwise the bind-WeChat screen opens and a background course check runs.
        // The request is disposed with the activity.
        App.getRetrofit(LoginRegisterApi.class)
                .loginWithLocalPhone(
                        "android",
                        DeviceUtils.produceDeviceId(),
                        DeviceUtils.produceDeviceId(),
                        AppUtils.getAppInfo().getVersionName(),
                        getTokenStr)
                .compose(RxUtils.httpResponseTransformer(false))
                .doOnNext(new Consumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult result) throws Exception {
                        // The assignment inside the argument both stores isBindWeixin for onNext
                        // and passes the same value to the provider.
                        Routerfit.register(ServiceApi.class).getLoginSuccessSetupProvider().execute(true, isBindWeixin = result.getWx_bind() == 1, result.getRefresh_token(), result.getAuth_token(), result.getOpenid(), result.getPAGERECORDER());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<LoginResult>() {
                    @Override
                    public void onNext(LoginResult result) {
                        Boolean isLoginForResult = GlobalInit.getAppVM().isLoginForResult.get();
                        if (isLoginForResult != null && isLoginForResult) {
                            ActivityUtils.finishAllActivity();
                        } else if (isBindWeixin) {
                            checkUserActiveCourse();
                        } else {
                            Routerfit.register(RouterApi.class).skipBindWeixinActivity(true);
                            onlyCheckActiveCourse();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        Timber.e(e, "一键登录调用失败");
                    }
                });

    }

    /**
     * Receives the helper's results as JSON strings. Both callbacks close the loading dialog
     * before parsing, so the dialog is gone whatever the outcome.
     */
    TokenListener mTokenListener = new TokenListener() {
        @Override
        public void onTokenSuccess(String ret) {
            Timber.d("一键登录回调");

            dismissLoading();

            // If the JSON parses to null, the page falls back to phone-entry login instead of
            // reading a code.
            TokenRet tokenRet = App.getGson().fromJson(ret, TokenRet.class);
            if (tokenRet == null) {
                wakeLocalPhoneFailure();
                return;
            }

            // DataUtil.castInt turns the string code into an int for the switch. Only 600000 leads
            // to a login, and it posts loginWithLocalPhone to the UI thread with the returned
            // token.
            switch (DataUtil.castInt(tokenRet.getCode())) {

                case 600000:
                    SensorsSdk.trackClick("一键登录", "一键登录", PageData.PAGE_4042, null);

                    activity.runOnUiThread(() -> {
                        loginWithLocalPhone(tokenRet.getToken());
                    });
                    break;
                // 不处理
                case 600001:
                case 600024:
                    break;
                // Any other code logs the raw JSON and falls back to phone-entry login.
                default:
                    Timber.e(ret);
                    wakeLocalPhoneFailure();
                    break;
            }
        }

        @Override
        public void onTokenFailed(String ret) {
            Timber.e("一键登录：%s", ret);

            dismissLoading();

            // If this JSON parses to null, nothing further happens beyond the dismissed loading
            // dialog.
            TokenRet tokenRet = App.getGson().fromJson(ret, TokenRet.class);
            if (tokenRet == null) {
                return;
            }

            switch (DataUtil.castInt(tokenRet.getCode())) {

                // Requests a fresh secret for the next attempt, then falls back to phone-entry
                // login for this one.
                case 600017:
                    fetchLocalPhoneSecret();
                    wakeLocalPhoneFailure();
                    break;

                // Only closes the auth page, leaving the user on this screen.
                case 700000:
                    activity.runOnUiThread(() -> bindView.mAlicomAuthHelper.quitLoginPage());
                    break;

                // Opens phone-entry login without quitting the auth page.
                case 700001:
                    activity.runOnUiThread(() -> Routerfit.register(RouterApi.class).skipLoginWithPhoneActivity("login"));
                    break;

                default:
                    wakeLocalPhoneFailure();
                    break;
            }
        }

    };
}
