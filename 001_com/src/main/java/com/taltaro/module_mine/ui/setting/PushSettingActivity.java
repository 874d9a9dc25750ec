/*
 * Hosts the push settings screen bound to PushSettingVM. It reads the pushStatus, areaPushStatus
 * and query extras into fields and sets the action-bar title.
 */
package com.taltaro.module_mine.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityPushSettingBinding;

public class PushSettingActivity extends BaseVMActivity<ActivityPushSettingBinding, PushSettingVM> {


    int pushStatus;
    int areaPushStatus;
    int query;

    @Override
    public void initParam(Intent intent, Bundle extra) {
        // Missing extras fall back to 0, 0 and 1.
        pushStatus = intent.getIntExtra("pushStatus", 0);
        areaPushStatus = intent.getIntExtra("areaPushStatus", 0);
        query = intent.getIntExtra("query", 1);
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_push_setting;
    }

    @Override
    public PushSettingVM bindViewModel(ActivityPushSettingBinding binding) {
        PushSettingVM vm = new PushSettingVM();
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> finish());
        binding.actionBar.title.setText("推送设置");

    }

    /**
     * Every finish, including the one from the back button, first reports RESULT_OK with no data
     * through Routerfit, so the opening screen gets a result.
     */
    @Override
    public void finish() {
        Routerfit.setResult(Activity.RESULT_OK, null);
        super.finish();
    }
}
