/*
 * Splash screen built on Umeng's in-app splash activity. Before the splash proceeds, it chooses
 * the activity to open afterwards. That is the package's ui.MainActivity when SettingUtils reports
 * a login, and the phone login activity otherwise. In-app message debug mode is turned off each
 * time.
 */
package com.taltaro.shenji.ui;

import com.umeng.message.inapp.InAppMessageManager;
import com.umeng.message.inapp.UmengSplashMessageActivity;
import com.taltaro.lib_common.utils.AppUtils;
import com.taltaro.lib_common.utils.SettingUtils;

import timber.log.Timber;

public class GuideActivity extends UmengSplashMessageActivity {

    @Override
    protected void onResume() {
        super.onResume();
        Timber.i("第一次启动：GuideActivity");
    }

    @Override
    public boolean onCustomPretreatment() {

        InAppMessageManager mInAppMessageManager = InAppMessageManager.getInstance(this);
        mInAppMessageManager.setInAppMsgDebugMode(false);

        Timber.i("第一次启动：onCustomPretreatment");
        if(SettingUtils.getLoginState()){
            //登陆了进主页
            mInAppMessageManager.setMainActivityPath(AppUtils.getAppInfo().getPackageName()+".ui.MainActivity");
        } else {
            //没登录进入登陆页面
            mInAppMessageManager.setMainActivityPath("com.taltaro.module_regist_login.ui.login_phone.LoginWithPhoneActivity");
        }
        // The main activity path is set before the superclass pretreatment runs, so the splash
        // uses the path chosen here.
        return super.onCustomPretreatment();
    }
}
