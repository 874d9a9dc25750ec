/*
 * Screen for picking a profession for the course-update feed. SelectUpdateProfessionVM fills its
 * list. A tap on a row calls dropActivity, which hands the chosen IdNameEntity back to the caller
 * through Routerfit and closes the screen.
 */
package com.taltaro.module_mine.ui.course_update;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.entity.cache_entity.IdNameEntity;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivitySelectUpdateProfessionBinding;

public class SelectUpdateProfessionActivity extends BaseActivity<ActivitySelectUpdateProfessionBinding, SelectUpdateProfessionVM> implements PageTrack {

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_update_profession;
    }

    @Override
    public void initParam(Intent intent, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public SelectUpdateProfessionVM bindViewModel(ActivitySelectUpdateProfessionBinding binding) {
        SelectUpdateProfessionVM mVM = new SelectUpdateProfessionVM();
        binding.setVm(mVM);
        return mVM;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("选择专业");
        binding.actionBar.back.setOnClickListener(v -> finish());
    }


    /**
     * The result is set before finish so the caller's Routerfit callback receives RESULT_OK
     * together with the entity. That callback in CourseUpdateActivity checks both.
     */
    void dropActivity(IdNameEntity idNameEntity) {
        Routerfit.setResult(Activity.RESULT_OK, idNameEntity);
        finish();
    }

    @NonNull
    @Override
    public PageData getPageTrackData() {
        // The view model reads this code for the page_id of its certificate_selected event.
        return PageData.PAGE_4016;
    }
}
