/*
 * Builds a flat list of row models for a trial-lesson page and shows it in a vertical RecyclerView
 * through ShopTrialFragmentAdapter. The fragment owns dataList and passes the same instance to the
 * adapter. Every change is therefore made in that list and then announced with
 * notifyDataSetChanged. refresh reads a Data object from the arguments, and initData either adds a
 * teacher row and selects the first teacher, or adds a no-data row. selectedTeacher keeps the
 * teacher row and rebuilds everything below it for the chosen teacher.
 */
package com.taltaro.module_course.ui.shop;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.FragmentShopTrialBinding;
import com.taltaro.module_course.http.request.shop.ShopTrialRep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ShopTrialFragment extends BaseVMFragment<FragmentShopTrialBinding, BaseViewModel<ShopTrialFragment>> {

    /**
     * The adapter holds this same instance, so the field is only ever cleared and refilled, never
     * reassigned.
     */
    private List<ShopTrialFragmentModel> dataList = new ArrayList<>();

    private Data data;

    @Override
    protected String analyticsName() {
        return ShopTrialFragment.class.getName();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_shop_trial;
    }

    @Override
    public void initParam(Bundle extras) {

    }

    @Override
    public void handleView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new ShopTrialFragmentAdapter(dataList, this));
        // First load once the view exists; refresh returns early while binding is null, so earlier
        // calls do nothing.
        refresh();
    }

    /**
     * Re-reads the data argument on every call, so the list reflects the current arguments.
     */
    public void refresh() {
        if (getArguments() == null) {
            return;
        }
        if (binding == null) {
            // 组件还没被实例化，等组件被实例化时再处理
            return;
        }
        data = (Data) getArguments().getSerializable("data");
        Timber.d("DetailCatalogFragment refresh");
        initData();
    }

    private void initData() {
        if (data == null) {
            return;
        }
        // Cleared before the audition check, so rows from an earlier load are dropped even when no
        // audition follows.
        dataList.clear();
        if (data.audition == null) {
            return;
        }
        if (data.audition.getTeacherList() != null && !data.audition.getTeacherList().isEmpty()) {
            ShopTrialFragmentModel model1 = new ShopTrialFragmentModel(ShopTrialFragmentModel.TYPE_TEACHER);
            model1.teacherList = data.audition.getTeacherList();
            dataList.add(model1);
            // The first teacher is selected by default; selectedTeacher adds the remaining rows
            // and notifies the adapter.
            selectedTeacher(model1.teacherList.get(0));
        } else {
            // With no teachers the whole list is a single no-data row.
            ShopTrialFragmentModel model = new ShopTrialFragmentModel(ShopTrialFragmentModel.TYPE_NO_DATA);
            dataList.add(model);

            if (binding.recyclerView.getAdapter() != null) {
                binding.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    public void selectedTeacher(ShopTrialRep.AuditionContent.Teacher teacher) {
        if (teacher == null) {
            return;
        }
        // 修改顶部选取老师
        ShopTrialFragmentModel model1 = ListUtil.find(dataList, (e) -> e.type == ShopTrialFragmentModel.TYPE_TEACHER);
        // The teacher row records the chosen teacher so the adapter can mark it as selected.
        model1.teacher = teacher;
        // 移除其它数据
        ListUtil.remove(dataList, (e) -> e.type != ShopTrialFragmentModel.TYPE_TEACHER);
        // 老师简介
        {
            ShopTrialFragmentModel model = new ShopTrialFragmentModel(ShopTrialFragmentModel.TYPE_TEACHER_DESC);
            model.teacher = teacher;
            dataList.add(model);
        }
        // Set once any class has trial sections; a class with none adds no rows.
        boolean hasAudition = false;
        if (teacher.getClassesList() != null && !teacher.getClassesList().isEmpty()) {
            for (ShopTrialRep.AuditionContent.Teacher.Classes classes : teacher.getClassesList()) {
                if (classes.getAuditionSection() != null && !classes.getAuditionSection().isEmpty()) {
                    hasAudition = true;
                    // 科目标题
                    {
                        ShopTrialFragmentModel model = new ShopTrialFragmentModel(ShopTrialFragmentModel.TYPE_CLASS_TITLE);
                        model.classes = classes;
                        dataList.add(model);
                    }
                    {
                        // 视频列表
                        ShopTrialFragmentModel model = new ShopTrialFragmentModel(ShopTrialFragmentModel.TYPE_VIDEO_LIST);
                        for (ShopTrialRep.AuditionContent.Teacher.Classes.Section section : classes.getAuditionSection()) {
                            // One section with recommend text is enough to give the whole video
                            // row the taller layout.
                            if (CommonUtil.isNotEmptyStr(section.getRecommendText())) {
                                model.isBigHeight = true;
                                break;
                            }
                        }
                        model.sectionList = classes.getAuditionSection();
                        model.productId = data.productId;
                        model.teacher = teacher;
                        // Converted from the audition's subject id through DataUtil.castInt.
                        model.subjectId = DataUtil.castInt(data.audition.getSubjectId());
                        dataList.add(model);
                    }
                }
            }
        }
        // E.g. classes A with two sections and B with none give teacher, description, A title, A
        // videos, buy; with no sections anywhere the list ends in a no-data row instead.
        if (hasAudition) {
            // 购买按钮
            {
                ShopTrialFragmentModel model = new ShopTrialFragmentModel(ShopTrialFragmentModel.TYPE_BUY);
                dataList.add(model);
            }
        } else {
            ShopTrialFragmentModel model = new ShopTrialFragmentModel(ShopTrialFragmentModel.TYPE_NO_DATA);
            dataList.add(model);
        }
        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected BaseViewModel<ShopTrialFragment> bindViewModel() {
        // The fragment uses no view model; all state is kept in dataList.
        return null;
    }

    /**
     * Serializable so it can be stored in the arguments Bundle that refresh reads.
     */
    public static class Data implements Serializable {
        public String productId;
        public ShopTrialRep.AuditionContent audition;
    }
}
