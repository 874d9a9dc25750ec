/*
 * Shows the screenshot settings screen. Its one switch reads and writes a stored boolean under
 * "k_s_s", and it sets the action-bar title and the "意见反馈" label.
 */
package com.taltaro.module_mine.ui.screenshots;

import android.content.Intent;
import android.os.Bundle;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityScreenshotsSettingBinding;

/**
 * @describe：截屏设置   截屏反馈
 * */
public class ScreenShotsSettingActivity extends BaseVMActivity<ActivityScreenshotsSettingBinding, BaseViewModel<ScreenShotsSettingActivity>> {
    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {

    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_screenshots_setting;
    }

    @Override
    public BaseViewModel<ScreenShotsSettingActivity> bindViewModel(ActivityScreenshotsSettingBinding binding) {
        return null;
    }

    @Override
    public void handleView() {
        //标题栏
        binding.actionBar.title.setText("截屏设置");
        binding.actionBar.back.setOnClickListener((view) -> finish());

        // The stored flag defaults to true, so the switch starts checked when nothing has been
        // saved yet.
        boolean s_s = (boolean) KVUtils.get("k_s_s", true);
        binding.tvTitle.setText("意见反馈");
        binding.sbDefaultAddress.setChecked(s_s);
        binding.sbDefaultAddress.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each toggle is written straight away. No save step exists, and leaving the screen
            // keeps the last state.
            KVUtils.put("k_s_s", isChecked);
        });
    }
}
