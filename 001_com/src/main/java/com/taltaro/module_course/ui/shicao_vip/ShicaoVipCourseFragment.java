/*
 * Shows one tab of VIP courses as a list. Arguments supply the tab, a course id, owned and
 * recommended course lists and an optional learning record, and handleView turns them into
 * ShicaoVipCourseModel rows for ShicaoVipCourseAdapter. Rows go in this order: record, then owned
 * courses or an empty tip, then a recommend title with recommended courses, then a trailing 9832
 * row. notifyRecord lets a caller refresh just the record row after updating the arguments.
 */
package com.taltaro.module_course.ui.shicao_vip;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.base_ui.BaseVMFragment;
import com.taltaro.lib_common.entity.ShicaoRecommendRep.CourseListBean;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.FragmentShicaoCourseVipBinding;
import com.taltaro.module_course.http.request.shicao_vip.ShicaoVipLearnRecordRep;

import java.util.ArrayList;
import java.util.List;

public class ShicaoVipCourseFragment extends BaseVMFragment<FragmentShicaoCourseVipBinding, BaseViewModel<ShicaoVipCourseFragment>> {
    private List<ShicaoVipCourseModel> dataList = new ArrayList<>();
    /**
     * tab and courseId come from arguments and are copied into every row model built here.
     */
    private int tab = -1;
    private int courseId = 0;
    private ArrayList<CourseListBean> courseList;
    private ArrayList<CourseListBean> courseRecommendList;
    private ShicaoVipLearnRecordRep.DataBean record;

    @Override
    public void initParam(Bundle arg) {
        tab = arg.getInt("tab", -1);
        courseId = arg.getInt("id", 0);
        courseList = (ArrayList<CourseListBean>) arg.getSerializable("courseList");
        courseRecommendList = (ArrayList<CourseListBean>) arg.getSerializable("courseRecommendList");
        record = (ShicaoVipLearnRecordRep.DataBean) arg.getSerializable("record");
    }

    @Override
    public void handleView() {
        // Clearing first keeps a re-created view from doubling rows; handleRecord puts any record
        // row at index 0 before handleData appends the rest.
        dataList.clear();
        handleRecord();
        handleData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new ShicaoVipCourseAdapter(dataList, getContext()));
    }

    private void handleData() {
        // A null or empty course list yields the empty-state row, and the loop below adds nothing
        // in that case.
        if (courseList == null || courseList.isEmpty()) {
            ShicaoVipCourseModel m = new ShicaoVipCourseModel(3, courseId, tab);
            dataList.add(m);
        }
        if (courseList != null) {
            int index = 0;
            for (CourseListBean course : courseList) {
                if (course == null) continue;
                ShicaoVipCourseModel m = new ShicaoVipCourseModel(1, courseId, tab);
                m.course = course;
                // Split lines go on all cards but the last; with three courses, indexes 0 and 1
                // get a split and index 2 does not.
                m.isShowSplit = index < courseList.size() - 1;
                dataList.add(m);
                index++;
            }
        }
        if (courseRecommendList != null) {
            // The recommend title appears only when there is at least one recommendation.
            if (!courseRecommendList.isEmpty()) {
                ShicaoVipCourseModel m = new ShicaoVipCourseModel(2, courseId, tab);
                dataList.add(m);
            }
            int index = 0;
            for (CourseListBean course : courseRecommendList) {
                if (course == null) continue;
                ShicaoVipCourseModel m = new ShicaoVipCourseModel(1, courseId, tab);
                m.course = course;
                m.isRecommend = true;
                m.isShowSplit = index < courseRecommendList.size() - 1;
                dataList.add(m);
                index++;
            }
        }
        // The 9832 row is added on every build after all other rows, so it stays last.
        ShicaoVipCourseModel bottomSpace = new ShicaoVipCourseModel(9832, courseId, tab);
        dataList.add(bottomSpace);
    }

    public void handleRecord() {
        if (record == null) return;
        // Drops any earlier record row, so repeated calls keep at most one at the top.
        ListUtil.remove(dataList, it -> it.type == ShicaoVipCourseModel.TYPE_COURSE_RECORD);

        ShicaoVipCourseModel m = new ShicaoVipCourseModel(4, courseId, tab);
        m.record = record;
        dataList.add(0, m);
        // During handleView the adapter is not attached yet, so this refresh only fires on later
        // calls through notifyRecord.
        if (binding != null && binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public void notifyRecord() {
        if (getArguments() == null) return;
        // Re-reads the record from the arguments; if it is now null, handleRecord returns early
        // and the existing record row stays.
        record = (ShicaoVipLearnRecordRep.DataBean) getArguments().getSerializable("record");
        handleRecord();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.fragment_shicao_course_vip;
    }

    @Override
    protected BaseViewModel<ShicaoVipCourseFragment> bindViewModel() {
        return null;
    }

    @Override
    protected String analyticsName() {
        return ShicaoVipCourseFragment.class.getSimpleName();
    }
}
