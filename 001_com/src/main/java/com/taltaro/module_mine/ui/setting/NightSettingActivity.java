/*
 * Hosts the dark-mode setting screen. It binds a NightSettingVM to the layout, reports its page id
 * for tracking and re-styles the status bar after each theme change. It also offers methods to
 * show or hide a tip image; none of the code here calls them.
 */
package com.taltaro.module_mine.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityNightSettingBinding;

/**
 * 深色模式
 */
public class NightSettingActivity extends BaseActivity<ActivityNightSettingBinding, NightSettingVM> implements PageTrack {

    @Override
    public PageData getPageTrackData() {
        // Page id reported for tracking this screen.
        return PageData.PAGE_4029;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {

    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_night_setting;
    }

    @Override
    public NightSettingVM bindViewModel(ActivityNightSettingBinding binding) {
        NightSettingVM vm = new NightSettingVM();
        // Exposes the VM to the layout so its bindings can drive the mode choices.
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> finish());
        binding.actionBar.title.setText("深色模式");

        // The status-bar reset is posted with a 10 ms delay rather than run right away. Dark
        // status-bar icons are used only when the night theme is off, and the status color is
        // re-read on every theme value.
        GlobalInit.getAppVM().theme.observe(this, s -> {
            //当前主题模式
            new Handler().postDelayed(() -> ImmersionBar.with(this).reset()
                    .statusBarColorInt(App.getSafeColor(R.color.statusColor))
                    .statusBarDarkFont(!CommonUtil.isNightTheme())
                    .supportActionBar(false)
                    .fullScreen(false)
                    .fitsSystemWindows(true)
                    .init(), 10);
        });

    }

    /**
     * 显示提示图片
     */
    public void showTipImg() {
        // Makes the tip image visible; hideTipImg reverses it with GONE, so the image takes no
        // space while hidden.
        binding.imgTip.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏提示图片
     */
    public void hideTipImg() {
        binding.imgTip.setVisibility(View.GONE);
    }

}
