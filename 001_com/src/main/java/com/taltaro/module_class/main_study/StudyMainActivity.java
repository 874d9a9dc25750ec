/*
 * Hosts StudyMainFragment full screen and styles the status bar around it. handleView makes the
 * bar transparent, then puts into the container a fragment whose arguments carry showBack set to
 * true. onResume shows the popup on the smallActivity view each time the screen comes back. The
 * activity has no view model of its own, since bindViewModel returns null.
 */
package com.taltaro.module_class.main_study;

import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.ActivityStudyMainBinding;

import timber.log.Timber;

public class StudyMainActivity extends BaseVMActivity<ActivityStudyMainBinding, BaseViewModel<StudyMainActivity>> {

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_study_main;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {

    }

    @Override
    public BaseViewModel<StudyMainActivity> bindViewModel(ActivityStudyMainBinding binding) {
        return null;
    }

    @Override
    public void handleView() {
        transparentBar(true);
        StudyMainFragment targetFragment = new StudyMainFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("showBack", true);
        targetFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the replace go through even after state has been saved; any
        // exception is only logged, so the activity still opens without the fragment.
        try {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_contaniner, targetFragment)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only the first one.
        CommonUtil.showXunFuPopup(binding.smallActivity.getRoot());
    }

    public void transparentBar(boolean isDark) {
        // In bottom split-screen mode the status bar is hidden entirely. Otherwise it is made
        // transparent, with dark text only when isDark is true and the night theme is off.
        if (GlobalInit.getAppVM().isBottomSplitScreen.get()) {
            hideStatusBar();
        } else {
            ImmersionBar.with(this)
                    .reset()
                    .statusBarDarkFont(isDark && !CommonUtil.isNightThemImmediate())
                    .transparentStatusBar()
                    .init();
        }
    }
}
