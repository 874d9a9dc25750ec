/*
 * Shows the bound-phone screen. initParam reads the phone extra, bindViewModel hands it to a new
 * BindedPhoneVM and sets that on the binding, and handleView sets the title and makes back finish
 * the activity. The VM receives the phone in its constructor, so initParam must run before
 * bindViewModel.
 */
package com.taltaro.module_mine.ui.bind_phone;

import android.content.Intent;
import android.os.Bundle;

import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityBindedPhoneBinding;

public class BindedPhoneActivity extends BaseActivity<ActivityBindedPhoneBinding, BindedPhoneVM>
        implements PageTrack {
    private String phone;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // Null when the extra is absent; passed to the VM unchanged.
        phone = intent.getStringExtra("phone");
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_binded_phone;
    }

    @Override
    public BindedPhoneVM bindViewModel(ActivityBindedPhoneBinding binding) {
        BindedPhoneVM bindedPhoneVM = new BindedPhoneVM(phone);
        binding.setVm(bindedPhoneVM);
        return bindedPhoneVM;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("绑定手机");
        binding.actionBar.back.setOnClickListener(view -> finish());
    }

    @Override
    public PageData getPageTrackData() {
        // Same tracking page value as BindedWeixinActivity.
        return PageData.PAGE_4027;
    }
}
