/*
 * Shows the bound-WeChat screen. It reads no intent extras, creates a BindedWeixinVM and sets it
 * on the binding, and in handleView sets the title and makes back finish the activity. It reports
 * the same tracking page as the bound-phone screen.
 */
package com.taltaro.module_mine.ui.bind_weixin;

import android.content.Intent;
import android.os.Bundle;

import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityBindedWeixinBinding;

public class BindedWeixinActivity extends BaseActivity<ActivityBindedWeixinBinding, BindedWeixinVM>
        implements PageTrack {

    /**
     * Nothing to read, because the VM takes no input.
     */
    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {

    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_binded_weixin;
    }

    @Override
    public BindedWeixinVM bindViewModel(ActivityBindedWeixinBinding binding) {
        // Created with no arguments; its only member is the support command.
        BindedWeixinVM bindedWeixinVM = new BindedWeixinVM();
        binding.setVm(bindedWeixinVM);
        return bindedWeixinVM;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("绑定微信");
        binding.actionBar.back.setOnClickListener(view -> finish());
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4027;
    }
}
