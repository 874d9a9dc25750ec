/*
 * Shows the course-update feed for one profession, using the profession id stored under
 * "key_user_select_profession_id" (0 means none is chosen) to set the action-bar title. The list
 * itself is loaded and shown by CourseUpdateVM, which this activity creates and binds. The "选择专业"
 * text menu opens SelectUpdateProfessionActivity through Routerfit. When that screen returns
 * RESULT_OK with an IdNameEntity, the title changes to its name and the view model reloads the
 * feed for its id.
 */
package com.taltaro.module_mine.ui.course_update;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.entity.cache_entity.IdNameEntity;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityCourseUpdateBinding;

import java.util.ArrayList;

/**
 * 课程动态
 */
public class CourseUpdateActivity extends BaseActivity<ActivityCourseUpdateBinding, CourseUpdateVM> implements PageTrack {
    /**
     * Every profession known to ProfessionUtils, or null when it has none; while it is null,
     * handleView returns early.
     */
    private ArrayList<IdNameEntity> allProfessions;
    /**
     * Index in allProfessions of the stored profession; it stays 0 when no entry matches.
     */
    int currentTabPosition = 0;

    @Override
    public void initParam(Intent intent, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public int layoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_course_update;
    }

    @Override
    public CourseUpdateVM bindViewModel(ActivityCourseUpdateBinding binding) {
        CourseUpdateVM mVM = new CourseUpdateVM();
        binding.setVm(mVM);
        return mVM;
    }

    @Override
    public void handleView() {
        // Same key and default the view model reads in onCreate, so the title and the first fetch
        // refer to the same profession.
        int kvProfessionId = (int) KVUtils.get("key_user_select_profession_id", 0);
        binding.actionBar.back.setOnClickListener(v -> finish());
        if (kvProfessionId == 0) {
            T.show("请选择您的专业");
            binding.actionBar.textMenu.callOnClick();
        } else {
            IdNameEntity profession = ProfessionUtils.getProfessionById(kvProfessionId);
            if (profession != null) {
                binding.actionBar.title.setText(profession.getName());
            } else {
                binding.actionBar.title.setText("");
            }
        }
        binding.actionBar.textMenu.setText("选择专业");
        binding.actionBar.textMenu.setTextColor(App.getSafeColor(com.taltaro.module_mine.R.color.actionBarBlueColor));
        allProfessions = ProfessionUtils.getAllProfessions();
        ArrayList<String> professionsStr = new ArrayList<>();
        // Returning here also skips attaching the menu's click listener below.
        if (allProfessions == null) {
            T.show("请去题库选择您的科目");
            return;
        } else {
            // For example, with a stored id of 7 and professions with ids [3, 5, 7],
            // currentTabPosition becomes 2 and professionsStr holds the three names in order.
            for (int i = 0, size = allProfessions.size(); i < size; i++) {
                if (allProfessions.get(i).getId() == kvProfessionId) {
                    currentTabPosition = i;
                }
                professionsStr.add(allProfessions.get(i).getName());
            }
        }

        binding.actionBar.textMenu.setOnClickListener(view ->
                Routerfit.register(RouterApi.class).skipSelectUpdateProfessionActivity((integer, o) -> {
                    // Only a RESULT_OK result carrying an IdNameEntity changes anything, so
                    // backing out of the picker keeps the current title and list.
                    if (integer == RESULT_OK && o instanceof IdNameEntity) {
                        IdNameEntity idNameEntity = (IdNameEntity) o;
                        binding.actionBar.title.setText(idNameEntity.getName());
                        binding.getVm().fetchCourseUpdateDatas(idNameEntity.getId());

                    }
                }));

    }

    @NonNull
    @Override
    public PageData getPageTrackData() {
        // SelectUpdateProfessionVM reads its own screen's page code from getPageTrackData for the
        // page_id of its tracking event.
        return PageData.PAGE_4015;
    }
}
