/*
 * Hosts the address management list screen. initParam reads the entry-source string "from" out of
 * the Intent, and bindViewModel passes it to AddressManagerVM. handleView sets the title and a
 * back button that closes the page. The page always reports PAGE_4023 for tracking.
 */
package com.taltaro.module_mine.ui.address;

import android.content.Intent;
import android.os.Bundle;

import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityAddressManagerBinding;

public class AddressManagerActivity extends BaseActivity<ActivityAddressManagerBinding, AddressManagerVM> implements PageTrack {
    //入口页标识
    private String from = "UserMainFragment";

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is missing, so the "UserMainFragment" default
        // is replaced by null in that case.
        from = intent.getStringExtra("from");
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_address_manager;
    }

    @Override
    public AddressManagerVM bindViewModel(ActivityAddressManagerBinding binding) {
        // Whatever initParam stored, possibly null, is what the view model receives as its entry
        // source.
        AddressManagerVM vm = new AddressManagerVM(from);
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("地址管理");
        binding.actionBar.back.setOnClickListener(v -> finish());
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4023;
    }

}
