/*
 * Shows a course's classes in a left list and the selected class's teachers in a right list.
 * setData either applies data at once or queues it in createdCallbackList until onCreateView
 * inflates the layout and runs executeCallback, because the adapters are set only in initView.
 * handleData replaces the left list, picks the default class or else the first one, marks it
 * selected and fills the right list with its teachers. selectLeftClass switches the right list to
 * another class, and startVideoFragment builds a title and hands playback to the parent
 * VideoCatalogBaseFragment. When the host is VideoOfflinePlayActivity, the chosen class and
 * teacher ids are written to that activity.
 */
package com.taltaro.module_course.ui.course.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.base_ui.BaseFragment;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.module_course.R;
import com.taltaro.module_course.http.course.CourseDetailClass;
import com.taltaro.module_course.ui.course.detail.adapter.CatalogMainLeftAdapter;
import com.taltaro.module_course.ui.course.detail.adapter.CatalogMainRightAdapter;
import com.taltaro.module_course.ui.video_catalog.VideoCatalogBaseFragment;
import com.taltaro.module_course.ui.video_offline.VideoOfflinePlayActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

// 课程目录右侧view列表数据主界面
public class CatalogMainFragment extends BaseFragment {

    private static final String TAG =CatalogMainFragment.class.getSimpleName();
    private View root;

    private RecyclerView recyclerViewLeft;
    private RecyclerView recyclerViewRight;

    /**
     * These lists are passed to the adapters in initView and afterwards only cleared and refilled,
     * never reassigned.
     */
    private List<CourseDetailClass> dataList = new ArrayList<>();       // 左侧列表数据
    private List<CourseDetailClass.Teacher> teacherList = new ArrayList<>();  // 右侧列表数据

    private CourseDetailClass currentSelectDetail;                            // 当前选中左侧分类数据

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and reused on later calls, so initView and the queued
        // callbacks run only the first time.
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_course_detail_catalog_main, container, false);
            initView(root);
            executeCallback();
        }
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public void setData(List<CourseDetailClass> dataList) {
        // Before the view exists the adapters are not set, so the update is deferred until
        // executeCallback runs in onCreateView.
        if (this.getView() == null) {
            createdCallbackList.add((VoidCallback) () -> handleData(dataList));
        } else {
            handleData(dataList);
        }
    }

    /**
     * 触发数据更新
     * @param data
     */
    private void handleData(List<CourseDetailClass> data) {
        this.dataList.clear();
        this.dataList.addAll(data);
        Objects.requireNonNull(recyclerViewLeft.getAdapter()).notifyDataSetChanged();
        Timber.tag(TAG).d("班次左侧数据触发更新");

        // With an empty list the right side keeps its previous teachers and currentSelectDetail is
        // left unchanged.
        if (!this.dataList.isEmpty()) {
            // 选中默认班级，没有则选中第一个
            CourseDetailClass classData = setDefaultSelect(data);
            // Only the chosen class is flagged here; selection flags on the other items stay as
            // they arrived.
            classData.setSelected(true);
            this.teacherList.clear();
            this.teacherList.addAll(classData.getTeachers());
            this.currentSelectDetail = classData;
            Objects.requireNonNull(recyclerViewRight.getAdapter()).notifyDataSetChanged();
        }
    }

    /**
     * 选中默认班级
     * @param dataList
     */
    private CourseDetailClass setDefaultSelect(List<CourseDetailClass> dataList) {
        CourseDetailClass classData = null;
        // The first item with isDefault wins, e.g. if items 2 and 3 are both default, item 2 is
        // picked; with none, index 0 is used, which is safe because handleData calls this only for
        // a non-empty list.
        for (CourseDetailClass data : dataList) {
            if (data.isDefault()) {
                classData = data;
                break;
            }
        }
        if (classData == null) {
            classData = dataList.get(0);
        }
        // 设置离线默认选中班次id
        if (getActivity() instanceof VideoOfflinePlayActivity) {
            ((VideoOfflinePlayActivity) getActivity()).currentClassId = classData.getClassId();
        }
        return classData;
    }

    /**
     * 切换左侧选中班次
     * @param courseDetailClass
     */
    public void selectLeftClass(CourseDetailClass courseDetailClass, List<CourseDetailClass.Teacher> teachers) {
        // Swaps the right list to the given teachers and remembers the class for the play title;
        // the left list's selection flags are not touched here.
        this.teacherList.clear();
        this.teacherList.addAll(teachers);
        this.currentSelectDetail = courseDetailClass;
        Objects.requireNonNull(recyclerViewRight.getAdapter()).notifyDataSetChanged();
    }

    /**
     * 触发开始播放
     */
    public void startVideoFragment(CourseDetailClass.Teacher data) {
        // Without a parent fragment nothing happens, including the offline teacher id update.
        if (getParentFragment() != null) {
            // The title is the teacher name plus the teacher and course suffixes, prefixed by the
            // class name and a hyphen when a class is selected; e.g. class "A" and teacher "X"
            // give "A-X老师课程".
            String title = data.getTeacherName() + "老师" + "课程";
            if (this.currentSelectDetail != null) {
                title = this.currentSelectDetail.getClassName() + "-" + title;
            }
            ((VideoCatalogBaseFragment) getParentFragment()).startVideoFragment(title, data);
            // 设置离线默认选中老师id
            if (getActivity() instanceof VideoOfflinePlayActivity) {
                ((VideoOfflinePlayActivity) getActivity()).currentTeacherId = data.getTeacherId();
            }
        }
    }

    protected String analyticsName() {
        return this.getClass().getName();
    }

    private void initView(View root) {
        recyclerViewLeft = root.findViewById(R.id.recyclerView_left);
        recyclerViewRight = root.findViewById(R.id.recyclerView_right);

        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerViewLeft.setAdapter(new CatalogMainLeftAdapter(this, dataList));

        recyclerViewRight.setAdapter(new CatalogMainRightAdapter(this, teacherList));
    }
}
