/*
 * Shows the terms-of-service screen. It inflates its layout, binds a new ServiceSettingVM to it,
 * sets the action-bar title and closes when the back button is tapped.
 */
package com.taltaro.module_mine.ui.setting;

import android.content.Intent;
import android.os.Bundle;

import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityServiceSettingBinding;

public class ServiceSettingActivity extends BaseActivity<ActivityServiceSettingBinding, ServiceSettingVM> {

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_service_setting;
    }

    @Override
    public ServiceSettingVM bindViewModel(ActivityServiceSettingBinding binding) {
        ServiceSettingVM vm = new ServiceSettingVM();
        binding.setVm(vm);
        return vm;
    }

    /**
     * No intent extras are read.
     */
    @Override
    public void initParam(Intent intent, Bundle extra) {

    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> {
            finish();
        });
        binding.actionBar.title.setText("服务条款");
    }


}
