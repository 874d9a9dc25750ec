/*
 * Lets the user pick subjects from a two-level list and sends the picks back. initParam turns the
 * "list" extra into a flat row list, and marks a row checked when its key is in the "select"
 * extra. handleView gives a copy of those rows to UserInfoSubjectAdapter. The copy holds the same
 * model objects, so the checks the adapter makes are visible here. On the button, every checked
 * row is turned back into a key in the same format and returned through Routerfit.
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
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ActivityUserInfoSubjectBinding;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class UserInfoSubjectActivity extends BaseVMActivity<ActivityUserInfoSubjectBinding, BaseViewModel<UserInfoSubjectActivity>> implements PageTrack {
    /**
     * Every row in order, with each parent followed directly by all of its children. Unlike the
     * adapter's copy, this list never loses collapsed children, so the collection done by the
     * button also sees checks on rows that are hidden.
     */
    private List<UserInfoSubjectModel> dataList = new ArrayList<>();

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_info_subject;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4004;
    }

    @Override
    public void initParam(Intent intent, Bundle bundle) {
        try {
            // Keys are "parentId_childId" for a child and "id_0" for a single. For example, single
            // "5" is checked if "5_0" is present, and child "12" under parent "3" is checked if
            // "3_12" is present.
            ArrayList<String> select = intent.getStringArrayListExtra("select");
            // Any failure here, such as a failed cast, goes to the catch below.
            ArrayList<UserInfoEditEntity.SignListBean> list = (ArrayList<UserInfoEditEntity.SignListBean>) intent.getSerializableExtra("list");
            // With no list there are no rows and the screen stays empty.
            if (list == null) {
                return;
            }
            for (UserInfoEditEntity.SignListBean bean : list) {
                // A bean with no child list becomes one checkable row. A non-null but empty child
                // list still gives a parent, but with nothing under it.
                if (bean.getChild() == null) {
                    UserInfoSubjectModel single = new UserInfoSubjectModel(UserInfoSubjectModel.TYPE_SINGLE);
                    single.id = bean.getId();
                    single.name = bean.getProfessionName();
                    single.isChecked = ListUtil.findFirstIndex(select, s -> String.format("%s_0", single.id).equals(s)) != -1;
                    dataList.add(single);
                } else {
                    UserInfoSubjectModel parent = new UserInfoSubjectModel(UserInfoSubjectModel.TYPE_PARENT);
                    parent.id = bean.getId();
                    parent.name = bean.getProfessionName();
                    // The parent is added before its children so that they sit right after it. The
                    // adapter's expand and collapse count on that placement.
                    dataList.add(parent);
                    for (UserInfoEditEntity.SignListBean.ChildBean bean1 : bean.getChild()) {
                        UserInfoSubjectModel child = new UserInfoSubjectModel(UserInfoSubjectModel.TYPE_CHILD);
                        child.id = bean1.getId();
                        child.parentId = bean.getId();
                        child.name = bean1.getSubjectName();
                        child.isChecked = ListUtil.findFirstIndex(select, s -> String.format("%s_%s", parent.id, child.id).equals(s)) != -1;
                        dataList.add(child);
                        // The same child object goes into both lists, so a check made through
                        // either list is seen through the other.
                        parent.child.add(child);
                    }
                }
            }
        } catch (Exception e) {
            // The rows built before the failure are kept and shown.
            Timber.e(e);
        }
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(v -> onBackPressed());
        binding.actionBar.title.setText("已报考");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter removes collapsed children from its list, so it gets its own copy
        binding.recyclerView.setAdapter(new UserInfoSubjectAdapter(new ArrayList<>(dataList), this));
        binding.textBtn.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                ArrayList<String> select = new ArrayList<>();
                // The shown code never checks parent rows, so keys come only from singles and
                // children.
                ListUtil.forEach(dataList, value -> value.isChecked, item -> {
                    // Only child rows get a parentId. For example, a child with parent "3" and id
                    // "12" gives "3_12", and a single with id "5" gives "5_0".
                    if (!CommonUtil.isEmpty(item.parentId)) {
                        select.add(String.format("%s_%s", item.parentId, item.id));
                    } else {
                        select.add(String.format("%s_0", item.id));
                    }
                });
                // With nothing checked, a toast is shown and the screen stays open.
                if (select.isEmpty()) {
                    T.show("您还未勾选哦！");
                    return;
                }
                // The keys go back as the result with RESULT_OK, and the screen then closes.
                Routerfit.setResult(Activity.RESULT_OK, select);
                finish();
            }
        });
    }

    @Override
    public BaseViewModel<UserInfoSubjectActivity> bindViewModel(ActivityUserInfoSubjectBinding binding) {
        return null;
    }


}
