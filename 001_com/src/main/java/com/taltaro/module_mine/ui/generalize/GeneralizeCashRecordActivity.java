/*
 * Hosts two record lists in a tabbed pager, one for bonus details and one for withdrawal records,
 * each backed by its own fragment. initParam reads the starting tab from the "tab" extra.
 * handleView then builds the fragments, attaches them to the tab layout with their titles, and
 * selects that tab.
 */
package com.taltaro.module_mine.ui.generalize;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityGeneralizeCashRecordBinding;

import java.util.ArrayList;

public class GeneralizeCashRecordActivity
        extends BaseVMActivity<ActivityGeneralizeCashRecordBinding, BaseViewModel<GeneralizeCashRecordActivity>>
        implements PageTrack {

    /**
     * Filled in handleView, and its order must match the title array: index 0 is the bonus-details
     * fragment and index 1 is the withdrawal-records fragment.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>(2);
    private int tab = 0;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // Falls back to the first tab when the extra is absent.
        tab = intent.getIntExtra("tab", 0);
    }

    @Override
    public BaseViewModel<GeneralizeCashRecordActivity> bindViewModel(ActivityGeneralizeCashRecordBinding binding) {
        return null;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_generalize_cash_record;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("奖金记录");
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        fragmentList.add(new GeneralizeCashRecordFragment());
        fragmentList.add(new GeneralizeCashRecordFragment1());
        // The pager, the titles and the fragment list are linked together here, so the title at
        // each index labels the fragment at the same index.
        binding.tabLayout.setViewPager(binding.viewPager,
                new String[] {"奖金详情", "提现记录"},
                this,
                fragmentList);
        // Runs after setViewPager, so the tabs are already tied to the pager when the starting tab
        // is selected.
        binding.tabLayout.setCurrentTab(tab);
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4033;
    }
}
