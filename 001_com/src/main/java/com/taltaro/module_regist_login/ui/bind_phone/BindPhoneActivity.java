/*
 * Hosts the phone-binding screen, whose work lives in BindPhoneVM, and registers itself with
 * ActivityUtils on creation. It records whether its instance state has been saved. Once that has
 * happened, returning to the foreground closes it two seconds later. The back key opens the main
 * screen when the screen came from login; otherwise it is ignored after state was saved.
 */
package com.taltaro.module_regist_login.ui.bind_phone;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.utils.ActivityUtils;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.databinding.ActivityBindPhoneBinding;

import timber.log.Timber;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, BindPhoneVM> {

    /**
     * Read from the isFromLogin extra; BindPhoneVM also reads it to decide where to route.
     */
    public boolean isFromLogin;
    private boolean mStateSaved = false;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        if (intent != null) {
            isFromLogin = intent.getBooleanExtra("isFromLogin", false);
        }
    }

    @Override
    public BindPhoneVM bindViewModel(ActivityBindPhoneBinding binding) {
        return new BindPhoneVM();
    }

    @Override
    public boolean getIsShowPopup() {
        return false;
    }

    @Override
    public void handleView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mStateSaved) {
            new Handler().postDelayed(() -> {
                //状态已保存过，延迟关闭页面
                try {
                    finish();
                } catch (Exception e) {
                    Timber.e(e);
                }
            }, 2000);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The flag is also written to the bundle so that onRestoreInstanceState can recover it
        // after the activity is recreated.
        mStateSaved = true;
        outState.putBoolean("mStateSaved", true);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mStateSaved = savedInstanceState.getBoolean("mStateSaved", false);
    }

    @Override
    public void onBackPressed() {
        if (isFromLogin) {
            Routerfit.register(RouterApi.class).skipMainActivity(0, 0, true);
        } else {
            // Skips the default back handling while finishing, when destroyed or after state was
            // saved, and logs any exception it throws.
            if (!isFinishing() && !isDestroyed() && !mStateSaved) {
                try {
                    super.onBackPressed();
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }
    }
}
