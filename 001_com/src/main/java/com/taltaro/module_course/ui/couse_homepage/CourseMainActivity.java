/*
 * Hosts the course home page in an activity. It reads a profession id from the launching intent,
 * builds a CourseMainFragment with that id and a back-button flag, and places it in the container.
 * A RecyclerVIewScrollAnim wrapped around the small activity view is passed into the fragment so
 * that list scrolling can drive it. The status bar is made transparent, or is hidden in bottom
 * split-screen mode.
 */
package com.taltaro.module_course.ui.couse_homepage;

import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.view.RecyclerVIewScrollAnim;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityMainCourseBinding;

import timber.log.Timber;

public class CourseMainActivity extends BaseVMActivity<ActivityMainCourseBinding, BaseViewModel<CourseMainActivity>>
        implements PageTrack {
    private int professionId = 0;
    public RecyclerVIewScrollAnim scrollAnim;

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_main_course;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_2001;
    }

    @Override
    public void initParam(Intent intent, Bundle bundle) {
        // Falls back to 0 when the intent carries no profession id.
        professionId = intent.getIntExtra("professionId", 0);
    }

    @Override
    public void handleView() {
        // Built before the fragment because it is passed into the fragment's constructor.
        scrollAnim = new RecyclerVIewScrollAnim(binding.smallActivity.getRoot());
        //初始化沉浸式
        transparentBar(true);
        //设置fragment
        CourseMainFragment courseMainFragment = new CourseMainFragment(scrollAnim);
        // The fragment reads these arguments for the profession id and for whether to show a back
        // button.
        Bundle bundle = new Bundle();
        bundle.putInt("professionId", professionId);
        bundle.putBoolean("showBack", true);
        courseMainFragment.setArguments(bundle);
        // commitAllowingStateLoss lets the replace go through even after state has been saved, and
        // any other failure is logged instead of crashing the page.
        try {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fl_contaniner, courseMainFragment)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on creation, so the popup check repeats each time the
        // page comes back.
        CommonUtil.showXunFuPopup(binding.smallActivity.getRoot());
    }

    public void transparentBar(boolean statusBarDarkFont) {
        // In bottom split-screen the status bar is hidden. Otherwise dark icons are used only when
        // requested and the night theme is off.
        if (GlobalInit.getAppVM().isBottomSplitScreen.get()) {
            hideStatusBar();
        } else {
            ImmersionBar.with(this)
                    .reset()
                    .statusBarDarkFont(statusBarDarkFont && !CommonUtil.isNightThemImmediate())
                    .transparentStatusBar()
                    .init();
        }
    }

    @Override
    public BaseViewModel<CourseMainActivity> bindViewModel(ActivityMainCourseBinding binding) {
        // No view model is created for this activity.
        return null;
    }
}
