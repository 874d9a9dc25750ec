/*
 * Starts WeChat authorization and finishes the account binding once the authorization result
 * arrives. The weixinAuth command sends a SendAuth request, and the reply comes back later through
 * the app-wide weixinAuthResult LiveData, which onCreate observes. A status of 0 passes the auth
 * code to requestAuthToken, which calls the bind endpoint. On success it stores the bound state,
 * asks the user page and home page to refresh through the shared app view model, and runs the
 * active-course check provider.
 */
package com.taltaro.module_regist_login.ui.bind_weixin;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.selnotro.yifei.route.Routerfit;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.ServiceApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.entity.WXRxBusEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_regist_login.api.LoginRegisterApi;

public class BindWeixinVM extends BaseViewModel<BindWeixinActivity> {
    // 绑定微信按钮
    public BindingCommand<View> weixinAuth = new BindingCommand<>(v -> {
        // 神策埋点
        SensorsSdk.trackClick("绑定微信");
        // 发起微信授权
        IWXAPI api = WXAPIFactory.createWXAPI(activity, CommonConstant.WEIXIN_APP_ID, true);
        // scope asks for user-info access, and state is a fixed marker that WeChat returns along
        // with the result.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "taltaro_auth";
        api.sendReq(req);
    });

    private final boolean isFromLogin;

    public BindWeixinVM(boolean isFromLogin) {
        this.isFromLogin = isFromLogin;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // The observer is tied to the activity's lifecycle, so results stop being delivered once
        // the activity is destroyed.
        GlobalInit.getAppVM().weixinAuthResult.observe(activity, new Observer<WXRxBusEntity>() {
            @Override
            public void onChanged(WXRxBusEntity event) {
                // 接收从微信授权回来的事件
                if (event != null) {
                    // Any non-zero status is ignored, so the screen stays open and no message is
                    // shown.
                    if (event.getStatus() == 0) {
                        // 微信授权成功，用授权code请求服务器绑定微信
                        requestAuthToken(event.getAuthCode());
                    }
                }
            }
        });
    }

    // 用微信授权code绑定微信
    private void requestAuthToken(String code) {
        // The auth code is sent to the server as it is, and the server does the actual binding.
        App.getRetrofit(LoginRegisterApi.class).bindWeixin(code)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object result) {
                        // 提示绑定成功
                        com.taltaro.lib_core.toast.T.show("绑定成功");
                        // The local bound flag changes only after the server confirms the binding.
                        SettingUtils.setBindWeixinState(true);
                        // 刷新个人中心
                        GlobalInit.getAppVM().refreshUserPage.postValue(true);
                        // 刷新首页
                        GlobalInit.getAppVM().refreshHomePage.postValue(true);
                        // 检测用户的激活课程
                        checkUserActiveCourse();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Failures are handled only by CommonObserver's default handling, and the
                        // stored bound state is left unchanged.
                        super.onError(e);
                    }
                });
    }

    // 检测用户的激活课程
    void checkUserActiveCourse() {
        Routerfit.register(ServiceApi.class).getCheckActiveCourseProvider().execute();
    }
}
