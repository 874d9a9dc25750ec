/*
 * Drives the SMS code screen: a countdown from RxUtils.rxCountDown gates resending, and the
 * completed code is sent either as a login or as a phone-binding check, depending on from.
 * onCreate starts the countdown, and its terminate step writes to the activity's btnResend and
 * llService fields, so those must be set by then. A successful resend restarts the countdown. Both
 * submit paths share the isLogging guard, and their success branches can end in
 * checkUserActiveCourse, which closes the activity only when the course check reports active.
 */
package com.taltaro.module_regist_login.ui.input_msgcode;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.LoginResult;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.service.ICheckActiveCourseProvider;
import com.taltaro.lib_common.utils.ActivityUtils;
import com.taltaro.lib_common.utils.AppUtils;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DeviceUtils;
import com.taltaro.lib_common.utils.EncryptRxUtils;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.api.LoginRegisterApi;
import com.taltaro.module_regist_login.entity.MsgCodeEntity;
import com.taltaro.module_regist_login.entity.MsgCodeReq;
import com.taltaro.module_regist_login.ui.login_weixin.LoginWithWeiXinVM;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

public class InputMsgCodeVM extends BaseViewModel<InputMsgCodeActivity> {

    /**
     * Holds the phone as passed in, possibly with spaces; every request strips them first.
     */
    public ObservableField<String> phone = new ObservableField<>();
    /**
     * Resend label bound to the view; ticks write the remaining seconds, and termination writes
     * the plain resend text.
     */
    public ObservableField<String> resendCode = new ObservableField<>();
    private String from;
    /**
     * Holds the most recent countdown; timeDown overwrites it, and onDestroy disposes whatever it
     * holds at that point.
     */
    private Disposable disposable;
    /**
     * False from countdown subscription until termination; resendCodeClick refuses to send while
     * it is false.
     */
    private boolean canClickResend;
    // 防止连续登录.
    private boolean isLogging = false;

    // 判断成功登录后微信是否绑定，如果没绑定，进行绑定微信流程。
    private boolean isbindWeixin;

    public InputMsgCodeVM(String phone, String from) {
        this.phone.set(phone);
        this.from = from;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Starting the countdown on creation keeps resend disabled until the first countdown ends.
        timeDown();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Disposing stops tick and terminate callbacks from touching views after the screen is
        // destroyed.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Starts a resend countdown. A tick of 42 shows the label with (42s) in the hint colour. The
     * terminate action runs on completion or error; it enables resend, resets the label, reveals
     * the service row and switches to the active colour.
     */
    private void timeDown() {
        disposable = RxUtils.rxCountDown(1, 60).subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Resend is disabled at subscription, before any tick arrives.
                        canClickResend = false;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        canClickResend = true;
                        resendCode.set("重新发送");
                        bindView.llService.setVisibility(View.VISIBLE);
                        bindView.btnResend.setTextColor(App.getSafeColor(R.color.textActiveBlue));
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer second) throws Exception {
                        // Ticks of zero or below leave the label as it is; the terminate action
                        // sets the final text.
                        if (second > 0) {
                            resendCode.set("重新发送("+second+"s)");
                            bindView.btnResend.setTextColor(App.getSafeColor(R.color.textHint));
                        }
                    }
                });
    }

    public BindingCommand<View> connectService = new BindingCommand<>(view ->
            Routerfit.register(RouterApi.class).launchKeFuActivity(-1, 2));

    public BindingCommand<View> resendCodeClick = new BindingCommand<>(view -> {
            // While a countdown runs, a press only shows a wait message and sends nothing.
            if (canClickResend) {
                // Validation sees the raw text; spaces are removed only afterwards.
                if (!CommonUtil.isValidPhoneNumber(phone.get())) {
                    T.show("请输入正确的手机号码");
                    return;
                }
                final String phoneNum = phone.get().replaceAll(" ", "");
                if (TextUtils.equals("LoginWithPhone", from)) {
                    MsgCodeReq data = new MsgCodeReq();
                    // In code-login mode the number is AES-encrypted with the shared key; the WX
                    // branch below Base64-encodes it instead, together with an encoded field map.
                    data.telphone = CommonUtil.encryptAES(phoneNum, CommonConstant.AES_KEY);

                    showLoading();
                    App.getRetrofit(LoginRegisterApi.class)
                            .fetchCodeWithLogin(data, 6)
                            .compose(RxUtils.httpResponseTransformer())
                            .as(RxUtils.autoDisposeConverter(activity))
                            .subscribe(new CommonObserver<MsgCodeEntity>() {
                                @Override
                                public void onNext(MsgCodeEntity data) {
                                    T.show("发送成功");
                                    dismissLoading();
                                    // The countdown restarts only on success, so resend stays
                                    // enabled after a failed request.
                                    timeDown();
                                }
                                @Override
                                protected void onError(ApiException e) {
                                    super.onError(e);
                                    dismissLoading();
                                }
                            });
                } else if (TextUtils.equals("LoginWithWX", from)) {
                    showLoading();
                    App.getRetrofit(HttpCommonApi.class)
                            .fetchCode("1", EncryptRxUtils.covertToBase64(
                                    new MapBuilder().put("telphone", 4)), EncryptRxUtils.covertToBase64(phoneNum), 6)
                            .compose(RxUtils.httpResponseTransformer())
                            .subscribe(new CommonObserver<Object>() {
                                @Override
                                public void onNext(Object data) {
                                    T.show("发送成功");
                                    dismissLoading();
                                    timeDown();
                                }
                                @Override
                                protected void onError(ApiException e) {
                                    super.onError(e);
                                    dismissLoading();
                                }
                            });
                }
            } else {
                T.show("请稍后再试");
            }
    });

    //微信登录后绑定手机号
    public void bindPhoneVerifyMsgCode(String codeMsg) {
        // A completed code is ignored while an earlier request is pending; onNext and onError both
        // clear the flag.
        if (isLogging) return;
        isLogging = true;
        showLoading();
        // Sends the space-stripped phone and the code, each Base64-encoded, plus an encoded map
        // naming both fields.
        App.getRetrofit(HttpCommonApi.class)
                .verifyCode("1", EncryptRxUtils.covertToBase64(
                        new MapBuilder()
                                .put("telphone", 4)
                                .put("code", 4)), EncryptRxUtils.covertToBase64(phone.get().replaceAll(" ", "")), EncryptRxUtils.covertToBase64(codeMsg))
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object entity) {
                        isLogging = false;
                        dismissLoading();
                        // The success effects apply only in LoginWithWX mode, the only mode in
                        // which the activity calls this method.
                        if (TextUtils.equals("LoginWithWX", from)) {
                            GlobalInit.getAppVM().refreshUserPage.postValue(true);
                            SettingUtils.setBindPhoneState(true);
                            T.show("绑定成功");
                            checkUserActiveCourse();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        isLogging = false;
                        dismissLoading();
                        // Only codes 1101 and 1006 produce a message here; super.onError is not
                        // called, so other failures just dismiss loading.
                        if (e.code == 1101 || e.code == 1006) {
                            T.show("验证码不正确");
                        }
                    }
                });
    }

    /**
     * Runs as request, then doOnNext saving the session through the login setup provider, then
     * onNext on the main thread choosing the next screen. isbindWeixin must be set in doOnNext
     * before onNext reads it.
     */
    public void loginWithCode(String msgCode) {
        if (isLogging) return;
        isLogging = true;
        showLoading("登录中");
        App.getRetrofit(LoginRegisterApi.class)
                .loginWithMsgCode("android", DeviceUtils.produceDeviceId(),
                        DeviceUtils.produceDeviceId(),
                        AppUtils.getAppInfo().getVersionName(),
                        phone.get().replaceAll(" ", ""),
                        msgCode)
                .compose(RxUtils.httpResponseTransformer(false))
                .doOnNext(new Consumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult loginEntity) throws Exception {
                        // The assignment inside the argument list makes isbindWeixin true only
                        // when wx_bind is 1; a value of 0 or 2 gives false, which later sends the
                        // user to bind WX.
                        Routerfit.register(ServiceApi.class).getLoginSuccessSetupProvider()
                                .execute(true, isbindWeixin = loginEntity.getWx_bind() == 1,
                                        loginEntity.getRefresh_token(),
                                        loginEntity.getAuth_token(),
                                        loginEntity.getOpenid(),
                                        loginEntity.getPAGERECORDER());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxUtils.autoDisposeConverter(activity))
                .subscribe(new CommonObserver<LoginResult>() {
                    @Override
                    public void onNext(LoginResult entity) {
                        isLogging = false;
                        dismissLoading();
                        Boolean aBoolean = GlobalInit.getAppVM().isLoginForResult.get();
                        // A null value counts as false, so only an explicit true closes every
                        // registered activity; otherwise the next screen depends on isbindWeixin.
                        if (aBoolean != null && aBoolean) {
                            // 登录成功关闭所有登录界面.
                            ActivityUtils.finishAllActivity();
                        } else {
                            if (isbindWeixin) {
                                checkUserActiveCourse();
                            } else {
                                // An unbound user is sent to the bind screen, while
                                // LoginWithWeiXinVM runs the active-course check.
                                Routerfit.register(RouterApi.class).skipBindWeixinActivity(true);
                                LoginWithWeiXinVM.onlyCheckActiveCourse();
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        isLogging = false;
                        dismissLoading();
                        // Code 1101 is shown as a wrong code; any other error is logged and shown
                        // with its message.
                        if (e.code == 1101) {
                            T.show("验证码不正确");
                        } else {
                            Timber.e(e, "用户验证码登录异常");
                            T.show("登录失败：" + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Delegates to the course-check provider. When active, this screen closes if the activity is
     * still attached; when not active, nothing happens here.
     */
    private void checkUserActiveCourse() {
        Routerfit.register(ServiceApi.class).getCheckActiveCourseProvider().execute(new ICheckActiveCourseProvider.CheckActiveCourseCallback() {
            @Override
            public void active() {
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void unActive() { }
        });
    }

}
