/*
 * Runs the course-activation screen. It inflates its layout, creates an ActiveCourseVM and binds
 * it as the layout's vm variable, titles the action bar, and makes the back button close the
 * screen. The launching intent is not read, and the screen reports PAGE_4014 for page tracking.
 */
package com.taltaro.module_mine.ui.active_course;

import android.content.Intent;
import android.os.Bundle;

import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityActiveCourseBinding;

/**
 * 激活课程
 */
public class ActiveCourseActivity extends BaseVMActivity<ActivityActiveCourseBinding, ActiveCourseVM> implements PageTrack {

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_active_course;
    }

    @Override
    public void initParam(Intent intent, Bundle extras) {

    }

    @Override
    public ActiveCourseVM bindViewModel(ActivityActiveCourseBinding binding) {
        // One instance goes both into the binding and back to the base class, so layout commands
        // and the activity share the same view model.
        ActiveCourseVM vm = new ActiveCourseVM();
        binding.setVm(vm);
        return vm;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("激活课程");
        binding.actionBar.back.setOnClickListener(v -> finish());
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4014;
    }
}
