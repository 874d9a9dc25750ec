/*
 * Hosts the login and registration screen, whose buttons are bound to LoginWithWeiXinVM through
 * data binding. The activity holds the agreement checkbox state and the one-tap auth helper, and
 * the view model reads and fills in both. How the screen is left depends on how it was opened: if
 * it came from the splash it jumps to the main screen, otherwise it hands a back result to the
 * router caller. When a helper exists, finish closes its auth page first.
 */
package com.taltaro.module_regist_login.ui.login_weixin;

import android.content.Intent;
import android.os.Bundle;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.utils.ActivityUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.databinding.ActivityLoginWithWeixinBinding;

import timber.log.Timber;

public class LoginWithWeiXinActivity extends BaseActivity<ActivityLoginWithWeixinBinding, LoginWithWeiXinVM> implements PageTrack {
    /**
     * Created and configured by the view model's one-tap setup. It stays null until the phone
     * login button is tapped, which is why finish checks it.
     */
    public PhoneNumberAuthHelper
            mAlicomAuthHelper;
    /**
     * Agreement checkbox state. The view model reads it before starting WeChat login, and its
     * checkBox command toggles it.
     */
    public boolean isCheck;
    private boolean isFromSplash;

    /**
     * Set only on the non-splash back path, so that finish skips the fade transition.
     */
    private boolean isBackLastActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with ActivityUtils, whose finishAllActivity the view model calls
        // after a login that was requested for a result.
        ActivityUtils.addActivity(this);
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_login_with_weixin;
    }

    @Override
    public LoginWithWeiXinVM bindViewModel(ActivityLoginWithWeixinBinding binding) {
        LoginWithWeiXinVM vm = new LoginWithWeiXinVM();
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // A missing extra gives false, so back then returns a result to the caller.
        this.isFromSplash = intent.getBooleanExtra("isFromSplash", false);
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setImageDrawable(App.getSafeDrawable(R.drawable.back_login));
        binding.actionBar.title.setText("登录/注册");

        // The box starts unchecked each time the view is set up, so WeChat login is refused until
        // the user ticks the agreement.
        checkBox(false);

        binding.actionBar.back.setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        if (isFromSplash) {
                // Opens the main screen on the tab stored under main_bottom_tab_position, or on
                // tab 0 when nothing is stored.
                int index = KVUtils.get("main_bottom_tab_position", 0);
                Routerfit.register(RouterApi.class).skipMainActivity(index, 0, true);
                finish();
        } else {
            // Must be set before finish, which reads it to decide whether to apply the fade.
            isBackLastActivity = true;
            Routerfit.setResult(-1, "back");
            finish();
        }
    }

    void checkBox(boolean check) {
        isCheck = check;
        binding.imgCheck.setImageResource(check ? R.drawable.icon_login_select : R.drawable.icon_login_nomal);
    }

    @Override
    public void finish() {
        if (mAlicomAuthHelper != null){
            // Exceptions from quitting the auth page are swallowed so that the activity still
            // finishes.
            try {
                mAlicomAuthHelper.quitLoginPage();
            } catch (Exception ignore){
            }
        }
        super.finish();
        Timber.d("LoginWithWeiXinActivity-->finish");
        if (!isBackLastActivity) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4041;
    }

    @Override
    public boolean getIsShowPopup() {
        return false;
    }
}
