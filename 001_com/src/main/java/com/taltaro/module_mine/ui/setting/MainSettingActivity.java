/*
 * Hosts the main settings screen. It takes the optional user info passed in the launch intent and
 * creates a MainSettingVM, which the layout reaches through binding.setVm. It then wires the back
 * button and title. While the screen lives, it re-applies the status-bar style on every theme
 * change. Logout visibility is decided once, from the login state.
 */
package com.taltaro.module_mine.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.entity.UserInfoEntity;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.SettingUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityMainSettingBinding;

public class MainSettingActivity extends BaseActivity<ActivityMainSettingBinding, MainSettingVM> implements PageTrack {

    /**
     * Null when the launching intent carried no "userInfo" extra. MainSettingVM reads it in
     * onCreate and in the top-list click handler to decide which account rows exist.
     */
    protected UserInfoEntity userInfoEntity;
    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        userInfoEntity = intent.getParcelableExtra("userInfo");
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_main_setting;
    }

    @Override
    public MainSettingVM bindViewModel(ActivityMainSettingBinding binding) {
        MainSettingVM vm=new MainSettingVM();
        // Hands the VM to the layout so its binding commands (list setup, logout) can be wired
        // from XML.
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> finish());
        binding.actionBar.title.setText("设置");

        // Fires on each theme value, so a day/night switch repaints the status bar with the
        // current status color. Dark icons are used only when the night theme is off.
        GlobalInit.getAppVM().theme.observe(this, s -> {
            ImmersionBar.with(this).reset()
                    .statusBarColorInt(App.getSafeColor(R.color.statusColor))
                    .statusBarDarkFont(!CommonUtil.isNightTheme())
                    .supportActionBar(false)
                    .fullScreen(false)
                    .fitsSystemWindows(true)
                    .init();
        });

        // Checked only here, so a login state change while the screen is open does not update the
        // button.
        binding.textLogin.setVisibility(SettingUtils.getLoginState()?View.VISIBLE:View.GONE);
    }



    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4021;
    }
}
