/*
 * Shows each goal passed in the "target" extra as a checkable row, and pre-checks those whose id
 * is in the "select" extra. The activity and UserInfoLearnTargetAdapter share dataList, so toggles
 * made in the adapter are read straight back here. The confirm button collects the checked ids and
 * returns them with RESULT_OK through Routerfit.
 */
package com.taltaro.module_mine.ui.my_info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.UserInfoEditEntity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityUserInfoLearnTargetBinding;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class UserInfoLearnTargetActivity extends BaseVMActivity<ActivityUserInfoLearnTargetBinding, BaseViewModel<UserInfoLearnTargetActivity>> implements PageTrack {

    /**
     * Shared by reference with the adapter, which flips isChecked on these same model objects.
     */
    private List<UserInfoLearnTargetModel> dataList = new ArrayList<>();

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_info_learn_target;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4003;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        try {
            // Any failure, such as a missing extra or a wrong type, is caught and logged, which
            // leaves dataList empty or only partly filled.
            ArrayList<UserInfoEditEntity.GoalsListBean> target = (ArrayList<UserInfoEditEntity.GoalsListBean>) intent.getSerializableExtra("target");
            ArrayList<String> select = (ArrayList<String>) intent.getSerializableExtra("select");
            for (UserInfoEditEntity.GoalsListBean bean : target) {
                // Null entries in the target list are skipped, so they never become rows.
                if (bean != null) {
                    UserInfoLearnTargetModel model = new UserInfoLearnTargetModel();
                    model.target = bean;
                    // A goal starts checked when its id is found among the selected ids. For
                    // example, select ["2"] checks only the goal whose id is "2".
                    model.isChecked = ListUtil.findFirstIndex(select, id -> id.equals(bean.getId())) != -1;
                    dataList.add(model);
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.actionBar.title.setText("学习目标");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new UserInfoLearnTargetAdapter(dataList, this));
        binding.textBtn.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Checked ids are collected in dataList order, which is the order of the incoming
                // target list.
                ArrayList<String> select = new ArrayList<>();
                for (UserInfoLearnTargetModel model : dataList) {
                    if (model.isChecked) { // 使用的id，而不是名称
                        select.add(model.target.getId());
                    }
                }
                // At least one goal must be chosen; with none, a toast is shown and the screen
                // stays open.
                if (select.isEmpty()) {
                    T.show("您还未勾选哦！");
                    return;
                }
                Routerfit.setResult(Activity.RESULT_OK, select);
                // Finishing right after setting the result hands the id list back to the caller.
                finish();
            }
        });
    }

    @Override
    public BaseViewModel<UserInfoLearnTargetActivity> bindViewModel(ActivityUserInfoLearnTargetBinding binding) {
        return null;
    }
}
