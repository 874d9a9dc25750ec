/*
 * Supplies the data-binding commands for the phone screen and requests SMS verification codes.
 * fetMsgCode checks the activity's button state and the phone's validity, then passes a
 * space-stripped number to fetchCode. fetchCode branches on the activity's type. In bind mode it
 * calls the common API with base64-encoded values. In login mode it needs the agreement box
 * checked, sends an AES-encrypted number, and rebuilds the HTTP client with the returned auth
 * token. Both branches open the code-input screen on success, and error 1110 shows a dialog that
 * closes the screen.
 */
package com.taltaro.module_regist_login.ui.login_phone;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.EncryptRxUtils;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_regist_login.api.LoginRegisterApi;
import com.taltaro.module_regist_login.entity.MsgCodeEntity;
import com.taltaro.module_regist_login.entity.MsgCodeReq;

import io.reactivex.functions.Consumer;

public class LoginWithPhoneVM extends BaseViewModel<LoginWithPhoneActivity> {

    /**
     * Phone text from the layout; it may contain spaces, which are removed before any request.
     */
    public ObservableField<String> phone = new ObservableField<>();

    public BindingCommand<View> loginWithPwd = new BindingCommand<>(view -> {
        SensorsSdk.trackClick("账号密码登录");
        Routerfit.register(RouterApi.class).skipLoginWithPasswordActivity();
    });

    // 获取验证码
    public BindingCommand<View> fetMsgCode = new BindingCommand<>(view -> {
        // Second gate besides setClickable: taps are ignored unless the activity recorded the
        // enabled background.
        if (!bindView.canClick()) {
            return;
        }
        // Validation sees the raw text before spaces are stripped.
        if (!CommonUtil.isValidPhoneNumber(phone.get())) {
            T.show("请输入正确的手机号码");
        } else {
            SensorsSdk.trackClick("获取验证码");
            // replaceAll(" ", "") removes only plain spaces, not other whitespace.
            fetchCode(phone.get().replaceAll(" ", ""));
        }
    });

    // 用户协议
    public BindingCommand<View> userAgreement = new BindingCommand<>(view -> {
        Routerfit.register(RouterApi.class).launchWebViewNoLogin(CommonConstant.USER_AGREEMENT);
    });

    // 隐私政策
    public BindingCommand<View> privacyAgreement = new BindingCommand<>(view -> {
        Routerfit.register(RouterApi.class).launchWebViewNoLogin(CommonConstant.PRIVATE_POLICY);
    });

    public BindingCommand<View> checkBox = new BindingCommand<>(view -> {
        // Toggles by passing the negation of the activity's current state.
        bindView.checkBox(!bindView.isCheck);
    });

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
    }

    /**
     * Does nothing, not even a loading indicator, when type is neither "bind" nor "login".
     */
    private void fetchCode(String phoneNumber) {
        MsgCodeReq msgCodeReq = new MsgCodeReq();
        // Only the login branch sends this encrypted request; the bind branch builds its own
        // base64 arguments.
        msgCodeReq.telphone = CommonUtil.encryptAES(phoneNumber, CommonConstant.AES_KEY);
        if (LoginWithPhoneActivity.TYPE_BIND.equals(bindView.type)) {
            showLoading("发送中");
            // Bind mode does not check the agreement box.
            App.getRetrofit(HttpCommonApi.class).fetchCode("1",
                    EncryptRxUtils.covertToBase64(new MapBuilder().put("telphone", 4)),
                    EncryptRxUtils.covertToBase64(phone.get().replaceAll(" ", "")), 6)
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            dismissLoading();
                            T.show("发送成功");
                            // Passes the space-stripped number with source tag "LoginWithWX" to
                            // the code-input screen.
                            Routerfit.register(RouterApi.class).skipInputMsgCodeActivity(phone.get().replaceAll(" ", ""), "LoginWithWX");
                        }

                        @Override
                        protected void onError(ApiException e) {
                            dismissLoading();
                            // Error 1110 shows a non-cancelable dialog whose only button finishes
                            // the activity; other errors go to the default handling.
                            if (e.code == 1110) {
                                new MyAlertDialog(bindView).setTitle("提示")
                                        .setMessage(DataUtil.castString(e.message))
                                        .setPositiveButton("确定", (dialog, which) -> {
                                            bindView.finish();
                                        })
                                        .setCancelable(false)
                                        .show();
                            } else {
                                super.onError(e);
                            }
                        }
                    });
        } else if (LoginWithPhoneActivity.TYPE_LOGIN.equals(bindView.type)) {
            // Runs after phone validation but before the loading indicator, so an unchecked box
            // sends no request and shows only a toast.
            if (!bindView.isCheck) {
                T.show("请先阅读并同意协议");
                return;
            }
            showLoading("发送中");
            App.getRetrofit(LoginRegisterApi.class).fetchCodeWithLogin(msgCodeReq, 6)
                    .compose(RxUtils.httpResponseTransformer())
                    .doOnNext(new Consumer<MsgCodeEntity>() {
                        @Override
                        public void accept(MsgCodeEntity msgCodeResult) throws Exception {
                            Routerfit.register(ServiceApi.class).getBuildNewHttpClientProvider()
                                    .build(msgCodeResult.getAuth_token());
                        }
                    })
                    .as(RxUtils.autoDisposeConverter(activity))
                    .subscribe(new CommonObserver<MsgCodeEntity>() {
                        @Override
                        public void onNext(MsgCodeEntity msgCodeResult) {
                            // Loading is left showing here and dismissed in onComplete, which
                            // follows the response.
                            T.show("发送成功");
                            Routerfit.register(RouterApi.class).skipInputMsgCodeActivity(phoneNumber, "LoginWithPhone");
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            dismissLoading();
                        }

                        @Override
                        protected void onError(ApiException e) {
                            dismissLoading();
                            if (e.code == 1110) {
                                new MyAlertDialog(bindView).setTitle("提示")
                                        .setMessage(DataUtil.castString(e.message))
                                        .setPositiveButton("确定", (dialog, which) -> {
                                            bindView.finish();
                                        })
                                        .setCancelable(false)
                                        .show();
                            } else {
                                super.onError(e);
                            }
                        }
                    });
        }

    }

}
