/*
 * Holds the state and actions of the password reset screen: bound fields for the phone, the SMS
 * code and the new password entered twice, plus commands to fetch a code, submit, and open
 * customer service. The phone is kept twice, as a masked copy for display and as the raw value
 * used in requests, and a callback keeps them in sync. fetchMsgCode sends the encrypted number
 * and, on success, starts a countdown that blocks resends and relabels the button. postNewPassword
 * validates the input, then calls one of two endpoints chosen by the from tag passed in by the
 * activity.
 */
package com.taltaro.module_regist_login.ui.setting_pwd;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.LoginResult;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.ActivityUtils;
import com.taltaro.lib_common.utils.AppUtils;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DeviceUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_regist_login.api.LoginRegisterApi;
import com.taltaro.module_regist_login.entity.MsgCodeEntity;
import com.taltaro.module_regist_login.entity.MsgCodeReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class SettingPasswordVM extends BaseViewModel<SettingPasswordActivity> {

    /**
     * Compared with "LoginWithPasswordVM" and "AccountSecurityVM" to choose the submit endpoint
     * and to decide whether the code response's auth token is used.
     */
    private String from;

    public ObservableField<String> mPhone = new ObservableField<>();
    /**
     * Bound to the visible phone text. It starts as the deIdentity form of phone, while mPhone
     * keeps the raw value for requests.
     */
    public ObservableField<String> mUIPhone = new ObservableField<>();
    public ObservableField<String> mShortCode = new ObservableField<>();
    public ObservableField<String> mNewPassword = new ObservableField<>();
    public ObservableField<String> mNewPasswordAgain = new ObservableField<>();
    public ObservableField<String> resendCode = new ObservableField<>("获取验证码");

    /**
     * Subscription of the resend countdown, disposed in onDestroy.
     */
    private Disposable disposable;

    public SettingPasswordVM(String from, String phone) {
        this.from = from;
        // Both fields are set before the callback is registered, so the initial masked text never
        // reaches mPhone through it.
        mUIPhone.set(CommonUtil.deIdentity(phone));
        mPhone.set(phone);
        // Only take the displayed number as the real one once it is no longer masked
        mUIPhone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String ui = mUIPhone.get();
                if (ui != null && !ui.contains("*")) {
                    mPhone.set(ui);
                }
            }
        });
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Disposing stops the countdown. doOnTerminate does not run on dispose, so the label and
        // llService are left unchanged.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Nothing is sent unless checkParams passes. A from value that matches neither tag ends here
     * without a request.
     */
    public BindingCommand<View> postNewPassword = new BindingCommand<>(view -> {
        if (checkParams()) {
            if (TextUtils.equals(from, "LoginWithPasswordVM")) {
                postNewPasswordInlogin();
            } else if (TextUtils.equals(from, "AccountSecurityVM")) {
                postNewPasswordInAccountSecurity();
            }
        }
    });

    private void postNewPasswordInlogin() {
        // Spaces are stripped from the phone before sending. The doOnNext step hands the tokens,
        // openid, PAGERECORDER and wx_bind (true only when it equals 1) to the login-success
        // provider before observeOn moves delivery to the main thread, so that setup runs before
        // onNext.
        App.getRetrofit(LoginRegisterApi.class).forgetPasswordInLogin("android", DeviceUtils.produceDeviceId(),
                DeviceUtils.produceDeviceId(), AppUtils.getAppInfo().getVersionName(), mPhone.get().replaceAll(" ", ""), mShortCode.get(),
                mNewPassword.get()).compose(RxUtils.httpResponseTransformer(false))
                .doOnNext(new Consumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult entity) throws Exception {
                        Routerfit.register(ServiceApi.class).getLoginSuccessSetupProvider().execute(true, entity.getWx_bind() == 1,
                                entity.getRefresh_token(), entity.getAuth_token(), entity.getOpenid(), entity.getPAGERECORDER());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.<LoginResult>autoDisposeConverter(activity))
                .subscribe(new CommonObserver<LoginResult>() {
                    @Override
                    public void onNext(LoginResult result) {
                        // isLoginForResult may be null. Only an explicit true closes every
                        // registered activity; otherwise the success toast is shown and the
                        // active-course check runs.
                        Boolean isLoginResult = GlobalInit.getAppVM().isLoginForResult.get();
                        if (isLoginResult != null && isLoginResult) {
                            ActivityUtils.finishAllActivity();
                        } else {
                            T.show("新密码设置成功");
                            checkUserActiveCourse();
                        }
                    }
                });
    }

    private void postNewPasswordInAccountSecurity() {
        // On the account-security path no tokens are handled. Success shows the toast and closes
        // only this screen.
        App.getRetrofit(LoginRegisterApi.class)
                .setNewPassword(mPhone.get().replaceAll(" ", ""), mShortCode.get(), mNewPassword.get())
                .compose(RxUtils.<Object>httpResponseTransformer())
                .as(RxUtils.<Object>autoDisposeConverter(activity))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        T.show("新密码设置成功");
                        activity.finish();
                    }
                });
    }

    private void checkUserActiveCourse() {
        Routerfit.register(ServiceApi.class).getCheckActiveCourseProvider().execute();
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: a valid phone, a
     * code of exactly 6 characters, a non-empty password of at least 6, a matching confirmation,
     * then the special-character test. For example, the password "abc12" fails the length check
     * before the confirmation is compared.
     */
    private boolean checkParams() {
        if (!CommonUtil.isValidPhoneNumber(mPhone.get())) {
            T.show("请输入正确的手机号码");
            return false;
        } else if (TextUtils.isEmpty(mShortCode.get()) || mShortCode.get().length() != 6) {
            T.show("验证码不正确");
            return false;
        } else if (TextUtils.isEmpty(mNewPassword.get())) {
            T.show("请输入新的密码");
            return false;
        } else if (mNewPassword.get().length() < 6) {
            T.show("至少输入6位密码");
            return false;
        } else if (TextUtils.isEmpty(mNewPasswordAgain.get()) || !TextUtils.equals(mNewPassword.get(), mNewPasswordAgain.get())) {
            T.show("两次密码不一致");
            return false;
        } else if (CommonUtil.isContainSpeciallStr(mNewPassword.get())) {
            T.show("密码只能设置数字+字母");
            return false;
        } else {
            return true;
        }
    }

    public BindingCommand<View> connectService = new BindingCommand<>(v -> {
        Routerfit.register(RouterApi.class).launchKeFuActivity(-1, 2);
    });

    /**
     * Set to false when the countdown subscribes and back to true when it terminates. While it is
     * false, fetchMsgCode only shows a toast.
     */
    private boolean canClickResend = true;

    public BindingCommand<View> fetchMsgCode = new BindingCommand<>(v -> {
        if (canClickResend) {
            if (!CommonUtil.isValidPhoneNumber(mPhone.get())) {
                T.show("请输入正确的手机号码");
            } else {
                MsgCodeReq req = new MsgCodeReq();
                // The phone is stripped of spaces and AES-encrypted with CommonConstant.AES_KEY
                // before it goes into the request.
                req.telphone = CommonUtil.encryptAES(mPhone.get().replaceAll(" ", ""), CommonConstant.AES_KEY);
                App.getRetrofit(LoginRegisterApi.class).fetchCodeWithLogin(req, 6)
                        .compose(RxUtils.httpResponseTransformer())
                        .doOnNext(new Consumer<MsgCodeEntity>() {
                            @Override
                            public void accept(MsgCodeEntity entity) throws Exception {
                                // Only in the login flow is the response's auth token passed on to
                                // build a new HTTP client.
                                if (TextUtils.equals(from, "LoginWithPasswordVM")) {
                                    Routerfit.register(ServiceApi.class).getBuildNewHttpClientProvider().build(entity.getAuth_token());
                                }
                            }
                        })
                        .as(RxUtils.<MsgCodeEntity>autoDisposeConverter(activity))
                        .subscribe(new CommonObserver<MsgCodeEntity>() {
                            @Override
                            public void onNext(MsgCodeEntity entity) {
                                T.show("发送成功");
                                // The countdown starts only after a successful send, so a failed
                                // request leaves resending open.
                                timeDown();
                            }
                        });
            }
        } else {
            T.show("请稍后再试");
        }
    });

    private void timeDown() {
        // doOnSubscribe locks resending as soon as the countdown starts. doOnTerminate unlocks it,
        // switches the label to the plain resend text and shows the service row through the
        // activity's llService.
        disposable = RxUtils.rxCountDown(1, 60).subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        canClickResend = false;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        canClickResend = true;
                        resendCode.set("重新发送");
                        bindView.llService.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Only positive ticks write the seconds left into the label. A tick of 0
                        // or below leaves the text for doOnTerminate to set.
                        if (integer > 0) {
                            resendCode.set("重新发送(" + integer + "s)");
                        }
                    }
                });
    }
}
