/*
 * View model for the phone and password login screen; the layout's button commands drive it.
 * Logging in takes two chained requests: first it fetches a token and rebuilds the HTTP client
 * with its auth token. Then it sends the hashed phone and password and saves the returned login
 * data. On the main thread, the result is routed by two things: whether login was opened for a
 * result, and whether a WeChat account is bound.
 */
package com.taltaro.module_regist_login.ui.login_pwd;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.LoginResult;
import com.taltaro.lib_common.entity.LoginToken;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.service.ICheckActiveCourseProvider;
import com.taltaro.lib_common.utils.ActivityUtils;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DeviceUtils;
import com.taltaro.lib_common.utils.KeyboardUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_regist_login.api.LoginRegisterApi;
import com.taltaro.module_regist_login.ui.login_weixin.LoginWithWeiXinVM;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * 账号密码登录
 */
public class LoginWithPasswordVM extends BaseViewModel<LoginWithPasswordActivity> {

    /**
     * Two-way bound input fields; they are read only when the login command fires.
     */
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();

    /**
     * Written inside the login request chain from wx_bind and read later in onNext, so it always
     * reflects the latest successful login.
     */
    private boolean isBindWeixin;

    // 忘记密码
    public BindingCommand<View> forgetPassword = new BindingCommand<>(view -> {
        SensorsSdk.trackClick("忘记密码");
        Routerfit.register(RouterApi.class).skipSettingPasswordActivity("LoginWithPasswordVM", null);
    });

    // 立即登录
    public BindingCommand<View> loginWithPassword = new BindingCommand<>(view -> {
        // Checked first, so a rejected click leaves the keyboard and agreement state untouched.
        if (!bindView.canClick()) {
            return;
        }

        KeyboardUtils.hideSoftInput(view);
        // If the agreement box is unticked, only a toast is shown; no tracking event is sent and
        // no request is made.
        if (!bindView.isCheck) {
            T.show("请先阅读并同意协议");
            return;
        }
        SensorsSdk.trackClick("立即登录");
        excuteLogin(phone.get(), password.get());
    });

    // 用户协议
    public BindingCommand<View> userAgreement = new BindingCommand<>(view -> {
        Routerfit.register(RouterApi.class).launchWebViewNoLogin(CommonConstant.USER_AGREEMENT);
    });

    // 隐私政策
    public BindingCommand<View> privacyAgreement = new BindingCommand<>(view -> {
        Routerfit.register(RouterApi.class).launchWebViewNoLogin(CommonConstant.PRIVATE_POLICY);
    });

    /**
     * The activity owns the checked state; this command only passes it the negation of the current
     * value.
     */
    public BindingCommand<View> checkBox = new BindingCommand<>(view -> {
        bindView.checkBox(!bindView.isCheck);
    });


    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);

    }

    /**
     * The steps must run in order: token request, client rebuild, login request, then save. The
     * login call needs the token from the first response.
     */
    public void excuteLogin(String phoneNum, String password) {
        showLoading("登录中");
        // 获取登录 token
        App.getRetrofit(LoginRegisterApi.class).userLoginToken()
                .compose(RxUtils.httpResponseTransformer(false))
                .doOnNext(new Consumer<LoginToken>() {
                    @Override
                    public void accept(LoginToken loginToken) throws Exception {
                        // Runs as each token arrives, before the flatMap below issues the login
                        // call.
                        Routerfit.register(ServiceApi.class).getBuildNewHttpClientProvider()
                                .build(loginToken.getAuthToken());
                    }
                })
                .flatMap(new Function<LoginToken, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(LoginToken token) throws Exception {
                        // The phone is sent as md5(phone). The password is hashed twice: with
                        // token "t", the outer hash input is md5(password) followed by "t". The
                        // same device id fills both trailing parameters.
                        return App.getRetrofit(LoginRegisterApi.class).userLogin(CommonUtil.md5(phoneNum),
                                CommonUtil.md5(CommonUtil.md5(password) + token.getToken()),
                                DeviceUtils.produceDeviceId(),
                                DeviceUtils.produceDeviceId())
                                .compose(RxUtils.httpResponseTransformer(false))
                                .doOnNext(new Consumer<LoginResult>() {
                                    @Override
                                    public void accept(LoginResult loginResult) throws Exception {
                                        // 存储用户登录信息
                                        Routerfit.register(ServiceApi.class).getLoginSuccessSetupProvider()
                                                .execute(true, isBindWeixin = (loginResult.getWx_bind() == 1), loginResult.getRefresh_token(),
                                                        loginResult.getAuth_token(), loginResult.getOpenid(), loginResult.getPAGERECORDER());
                                    }
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        dismissLoading();
                        // A null flag counts as false.
                        Boolean isLoginForResult = GlobalInit.getAppVM().isLoginForResult.get();
                        if (isLoginForResult != null && isLoginForResult) {
                            // When login was requested for a result, every activity is finished
                            // and the binding and course checks are skipped.
                            ActivityUtils.finishAllActivity();
                            return;
                        }
                        // A bound account goes straight to the course check. An unbound one opens
                        // the bind page and runs the static course check from the WeChat login
                        // view model.
                        if (isBindWeixin) {
                            checkUserActiveCourse();
                        } else {
                            // 如果未绑定微信，跳到绑定微信页面
                            Routerfit.register(RouterApi.class).skipBindWeixinActivity(true);

                            // 检测激活课程
                            LoginWithWeiXinVM.onlyCheckActiveCourse();
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        // The parent handles the error; the loading dialog is cleared here so it
                        // doesn't stay open after a failure.
                        dismissLoading();
                    }

                });
    }

    /**
     * Finishes this screen only when the course is active and the activity is still attached;
     * unActive leaves the screen as it is.
     */
    private void checkUserActiveCourse() {
        Routerfit.register(ServiceApi.class).getCheckActiveCourseProvider()
                .execute(new ICheckActiveCourseProvider.CheckActiveCourseCallback() {
                    @Override
                    public void active() {
                        if (activity != null) {
                            activity.finish();
                        }
                    }

                    @Override
                    public void unActive() {

                    }
                });
    }

}
