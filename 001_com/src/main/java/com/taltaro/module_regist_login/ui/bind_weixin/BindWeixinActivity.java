/*
 * Shows the WeChat binding screen and passes the isFromLogin flag from the launching intent into
 * BindWeixinVM. The toolbar back arrow and the system back key follow one rule: arriving from
 * login sends the user to the main screen, and any other entry simply closes this screen. On
 * creation the screen adds itself to the activity stack kept by ActivityUtils, and it reports a
 * fixed page-tracking id.
 */
package com.taltaro.module_regist_login.ui.bind_weixin;

import android.content.Intent;
import android.os.Bundle;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.utils.ActivityUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_regist_login.R;
import com.taltaro.module_regist_login.databinding.ActivityBindWeixinBinding;

/**
 * 绑定微信的界面
 */
public class BindWeixinActivity extends BaseActivity<ActivityBindWeixinBinding, BindWeixinVM> implements PageTrack {
    // 是否是从登录成功后跳入
    private boolean isFromLogin;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        if (intent != null) {
            // A missing extra reads as false, so a plain launch behaves as an ordinary screen that
            // closes.
            isFromLogin = intent.getBooleanExtra("isFromLogin", false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 添加activity到栈中进行管理
        ActivityUtils.addActivity(this);
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_bind_weixin;
    }

    @Override
    public BindWeixinVM bindViewModel(ActivityBindWeixinBinding binding) {
        // The flag read in initParam goes into the view model's constructor, so both objects see
        // the same entry path.
        BindWeixinVM vm = new BindWeixinVM(isFromLogin);
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        // 修改导航栏样式
        binding.actionBar.back.setImageResource(R.drawable.back_login);
        binding.actionBar.title.setText("微信绑定");

        binding.actionBar.back.setOnClickListener(v -> {
            // Routing to the main screen instead of finishing means a user who arrived from login
            // never drops back into the login flow.
            if (isFromLogin) {
                // 从登录页面进入，点击返回，直接到主页
                Routerfit.register(RouterApi.class).skipMainActivity(0, 0, true);
            } else {
                // 不是从登录页进入，点击返回，直接关闭界面
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Matches the toolbar arrow's handler, so system back and the arrow lead to the same
        // place.
        if (isFromLogin) {
            // 从登录页面进入，点击返回，直接到主页
            Routerfit.register(RouterApi.class).skipMainActivity(0, 0, true);
        } else {
            // 不是从登录页进入，点击返回，直接关闭界面
            super.onBackPressed();
        }
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4066;
    }

    @Override
    public boolean getIsShowPopup() {
        return false;
    }
}
