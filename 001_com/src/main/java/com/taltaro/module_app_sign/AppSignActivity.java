/*
 * This screen answers an authorization deep link sent by another app. handleView sends users who
 * are not logged in to the skipLoginWithWeiXinActivity route. For logged-in users it checks the
 * link's scheme, host, invoke_type, url_scheme and timestamp, and if all pass it builds
 * openIdResult. Tapping sign opens openIdResult when it is set. Cancel, back and failed checks
 * open the bare mUri return link instead.
 */
package com.taltaro.module_app_sign;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.AppUtils;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_app_sign.databinding.ActivityAppSignBinding;

public class AppSignActivity extends BaseActivity<ActivityAppSignBinding, BaseViewModel<AppSignActivity>> {

    /**
     * The reply link is set only when every check passes; while it is null, the sign button calls
     * signFail.
     */
    String openIdResult;
    /**
     * The return link opened on cancel and on failure, and the prefix of the success reply.
     */
    String mUri = "zlketangadmin://";

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_app_sign;
    }

    @Override
    public void initParam(Intent intent, Bundle bundle) {

    }

    @Override
    public void handleView() {
        // The method returns before the buttons below are wired.
        if (!SettingUtils.getLoginState()) {
            Routerfit.register(RouterApi.class).skipLoginWithWeiXinActivity();
            return;
        }

        Uri data = getIntent().getData();
        if (data != null) {
            // Scheme, host and url_scheme mismatches return right after signFail, so the buttons
            // stay unwired; a timeout, another invoke_type or a missing link falls through and
            // still wires them.
            if (!TextUtils.equals("zlketangapp", data.getScheme())) {
                T.show("非法请求");
                signFail();
                return; //illegal
            }

            if (!TextUtils.equals("com.taltaro", data.getHost())) {
                T.show("非法请求");
                signFail();
                return; //illegal
            }

            String invokeType = data.getQueryParameter("invoke_type");
            if (TextUtils.equals(invokeType, "auth")) {
                String urlScheme = data.getQueryParameter("url_scheme");
                if (!TextUtils.equals(urlScheme, "com.taltaro.admin")) {
                    T.show("非法请求");
                    signFail();
                    return; //illegal
                }
                // The timestamp is in seconds and is compared with the current epoch second. For
                // example, with current 1000, a timestamp of 700 differs by 300 and times out,
                // while 701 differs by 299 and passes.
                int time = (int) DataUtil.castDouble(data.getQueryParameter("timestamp"));
                long current = System.currentTimeMillis() / 1000;
                // 请求时间戳需在5分钟内
                if (current - time >= 5 * 60) {
                    T.show("授权超时");
                    signFail();
                } else {
                    StringBuilder resultPath = new StringBuilder(mUri);
                    OpenId openId = new OpenId();
                    // The stored open id, or an empty string if there is none, is Base64 encoded;
                    // Base64.DEFAULT ends it with a line break, which Gson escapes in the JSON.
                    openId.openid = Base64.encodeToString(((String) KVUtils.get("key_login_user_open_id", "")).getBytes(), Base64.DEFAULT);
                    openId.packageName = AppUtils.getAppInfo().getPackageName();
                    resultPath.append(App.getGson().toJson(openId));
                    openIdResult = resultPath.toString();
                }
            } else {
                T.show("授权失败");
                signFail();
            }
        } else {
            signFail();
        }

        binding.actionBar.back.setOnClickListener(v -> {
            signCancel();
        });
        binding.actionBar.title.setText("应用授权");
        binding.tvCancelSign.setOnClickListener(v -> signCancel());
        binding.tvSign.setOnClickListener(v -> {
            if (TextUtils.isEmpty(openIdResult)) {
                signFail();
            } else {
                signSuccess();
            }
        });
    }

    private void signSuccess() {
        try {
            Intent intent = new Intent();
            // Exceptions, such as no app handling the link, are printed instead of propagating.
            intent.setData(Uri.parse(openIdResult));
            //跳转到对方(原)APP
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void signCancel() {
        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse(mUri));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This behaves the same as signCancel: both open the bare return link.
     */
    private void signFail() {
        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse(mUri));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseViewModel<AppSignActivity> bindViewModel(ActivityAppSignBinding binding) {
        return null;
    }
}
