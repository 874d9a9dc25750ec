/*
 * Shows a bottom dialog where the user picks a course year and then a teacher who teaches in that
 * year, and returns the matching catalog class through a callback. onCreate reads the serialized
 * Data argument, and initData builds the flat row list dataList that the adapter renders. When a
 * label is tapped, the adapter calls back into selectYear or selectTeacher, which rewrite dataList
 * in place before the adapter redraws. The chosen pair is kept in selectYear and selectTeacherId.
 * The confirm button looks up the DirClasses for that pair and hands a DetailCatalogFragment.Data
 * to submitCallback, which must be set beforehand for the result to go anywhere.
 */
package com.taltaro.module_course.ui.course1;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.PopupCourse1DetailCatalogBinding;
import com.taltaro.module_course.http.request.course.CourseDetailRep;
import com.taltaro.module_course.ui.video_offline.VideoOfflinePlay1Activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import timber.log.Timber;

public class DetailCatalogPopup extends MyDialogFragment {

    /**
     * Arguments read from the "data" key; null until onCreate runs. Its rep is needed by initData,
     * selectYear and the confirm button.
     */
    private Data data;
    /**
     * The same list instance is handed to the adapter, so it is only ever cleared, added to or
     * removed from, never reassigned; a new list would leave the adapter rendering the old one.
     */
    private List<DetailCatalogPopupModel> dataList = new ArrayList<>();
    /**
     * Zero or below means no teacher chosen, and confirm refuses to continue in that case.
     */
    private int selectTeacherId;
    private String selectYear;
    /**
     * The descending-sorted years, copied into the result as yearNameAll; stays null when rep has
     * no years.
     */
    private List<String> yearList;
    private Consumer<DetailCatalogFragment.Data> submitCallback;

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams attr) {
        attr.gravity = Gravity.BOTTOM;
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is 80 percent of screen height, e.g. a 2000 px screen gives a 1600 px dialog.
        attr.height = (int) (0.8 * ScreenUtils.getScreenH());
        attr.windowAnimations = R.style.popWindow_anim_style;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data == null check means arguments are parsed and rows built once per instance, not
        // again if onCreate repeats on the same object.
        if (getArguments() != null && data == null) {
            data = (Data)getArguments().getSerializable("data");
            initData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PopupCourse1DetailCatalogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_course1_detail_catalog, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives this popup so label taps can call selectYear and selectTeacher.
        DetailCatalogPopupAdapter adapter = new DetailCatalogPopupAdapter(dataList,  this);
        binding.recyclerView.setAdapter(adapter);
        binding.imgClose.setOnClickListener(view -> {
            // A non-cancelable dialog finishes the hosting Activity on close instead of just
            // dismissing itself.
            if (isCancelable()) {
                dismiss();
            } else {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
        binding.textBtn.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Checks run teacher first, then year; each failure shows a toast and stops before
                // dismissing.
                if (selectTeacherId <= 0) {
                    T.show("请选择老师");
                    return;
                }
                if (CommonUtil.isEmptyStr(selectYear)) {
                    T.show("请选择年份");
                    return;
                }
                // Requires a class whose year and teacher id both match the current selection;
                // calling equals on selectYear keeps a null year on an item from failing.
                CourseDetailRep.DirClasses dirClasses = ListUtil.find(data.rep.getDirClasses(),
                        it -> selectYear.equals(it.getYear()) && selectTeacherId == it.getTeacherId());
                if (dirClasses == null) {
                    T.show("未找到有效的课程目录");
                    return;
                }
                Timber.d("进入目录");
                // The dialog is dismissed before the callback runs.
                dismiss();
                if (submitCallback != null) {
                    DetailCatalogFragment.Data d = new DetailCatalogFragment.Data();
                    d.classes = dirClasses;
                    d.teacherId = selectTeacherId;
                    // Fills teacherName by matching the chosen id against rep's teacher list.
                    ListUtil.find(data.rep.getTeachers(),
                            it -> it.getTeacherId() == d.teacherId,
                            it -> d.teacherName = it.getTeacherName());
                    // A copy is passed so the result does not share the popup's list; an empty
                    // list is used when no years were loaded.
                    d.yearNameAll = yearList == null ? new ArrayList<>() : new ArrayList<>(yearList);
                    d.yearName = selectYear;
                    d.isShowSwitch = true;
                    // The tracked label joins teacher name and year with an underscore, e.g. name
                    // X and year Y give "X_Y".
                    SensorsSdk.trackClick(
                            "确认选择老师",
                            String.format("%s_%s", d.teacherName, d.yearName),
                            DataUtil.getValue(() -> {
                                if (getContext() instanceof CourseDetailActivity) {
                                    return ((CourseDetailActivity)getContext()).getTrackClickExtra();
                                } else if (getContext() instanceof VideoOfflinePlay1Activity) {
                                    return ((VideoOfflinePlay1Activity)getContext()).getTrackClickExtra();
                                }
                                return null;
                            })
                    );
                    submitCallback.accept(d);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Builds only the year section and any preselection; with null or empty years nothing is added
     * and dataList stays empty.
     */
    private void initData() {
        if (data == null) {
            return;
        }
        if (data.rep == null) {
            return;
        }
        dataList.clear();
        DetailCatalogPopupModel title;
        DetailCatalogPopupModel flowModel;
        if (data.rep.getYears() != null && !data.rep.getYears().isEmpty()) {
            title = new DetailCatalogPopupModel(DetailCatalogPopupModel.TYPE_TITLE);
            title.text = "课程年份";
            title.isShowSplit = false;
            title.labelType = DetailCatalogPopupModel.LABEL_YEARS;
            flowModel = new DetailCatalogPopupModel(DetailCatalogPopupModel.TYPE_LABEL);
            // 根据时间排序
            List<String> years = new ArrayList<>(data.rep.getYears());
            // Reversing compareTo sorts descending by string order, e.g. "a","c","b" becomes
            // "c","b","a".
            Collections.sort(years, new Comparator<String>() {
                @Override
                public int compare(String p1, String p2) {
                    return p2.compareTo(p1);
                }
            });
            flowModel.yearList = years;
            yearList = years;
            flowModel.labelType = DetailCatalogPopupModel.LABEL_YEARS;
            // 实操课不显示年份筛选
            if (DataUtil.castInt(data.rep.getIndustryIsPractice()) != 1) {
                dataList.add(title);
                dataList.add(flowModel);
            }
            if (CommonUtil.isNotEmptyStr(data.selectYear)) {
                flowModel.selectYear = data.selectYear;
                // init = true stops selectYear from auto-selecting the first teacher, so the given
                // selectTeacherId can be applied instead.
                DetailCatalogPopupModel teacherFlowModel = selectYear(flowModel.selectYear, true);
                if (data.selectTeacherId > 0) {
                    if (teacherFlowModel != null) {
                        teacherFlowModel.selectId = data.selectTeacherId;
                        selectTeacher(teacherFlowModel);
                    }
                }
            }
        }
    }

    /**
     * Entry point for year taps; init = false makes the first teacher of that year selected
     * automatically.
     */
    public DetailCatalogPopupModel selectYear(String selectYear) {
        return selectYear(selectYear, false);
    }

    /**
     * Returns the new teacher label row, or null when no class or teacher matches the year. In
     * that case no teacher rows are added, because the old ones were removed first.
     */
    public DetailCatalogPopupModel selectYear(String selectYear, boolean init) {
        this.selectYear = selectYear;
        // 移除名师
        ListUtil.remove(dataList, it -> it.labelType == DetailCatalogPopupModel.LABEL_TEACHER
                || it.type == DetailCatalogPopupModel.TYPE_TEACHER);
        // 查找年份名师
        List<CourseDetailRep.DirClasses> list = ListUtil.filter(data.rep.getDirClasses(),
                it -> selectYear.equals(it.getYear()));
        if (!list.isEmpty() && data.rep.getTeachers() != null) {
            List<CourseDetailRep.Teacher> teachers = new ArrayList<>();
            // Keeps rep's teacher order, taking each teacher with at least one class in the chosen
            // year.
            for (CourseDetailRep.Teacher teacher : data.rep.getTeachers()) {
                CourseDetailRep.DirClasses dirClasses = ListUtil.find(list,
                        it -> it.getTeacherId() == teacher.getTeacherId());
                if (dirClasses != null) {
                    teachers.add(teacher);
                }
            }
            if (!teachers.isEmpty()) {
                DetailCatalogPopupModel title = new DetailCatalogPopupModel(DetailCatalogPopupModel.TYPE_TITLE);
                title.text = "授课名师";
                title.isShowSplit = true;
                title.labelType = DetailCatalogPopupModel.LABEL_TEACHER;
                dataList.add(title);
                DetailCatalogPopupModel flowModel = new DetailCatalogPopupModel(DetailCatalogPopupModel.TYPE_LABEL);
                flowModel.teacherList = teachers;
                flowModel.labelType = DetailCatalogPopupModel.LABEL_TEACHER;
                dataList.add(flowModel);
                if (!init && !teachers.isEmpty()) {
                    flowModel.selectId = teachers.get(0).getTeacherId();
                    selectTeacher(flowModel);
                }
                return flowModel;
            }
        }
        return null;
    }

    /**
     * Stores the id, then points the single teacher detail row at that teacher; the row is reused
     * if present, otherwise appended at the end, after the teacher label row added by selectYear.
     */
    public void selectTeacher(DetailCatalogPopupModel model) {
        if (model == null) {
            return;
        }
        selectTeacherId = model.selectId;
        DetailCatalogPopupModel item = ListUtil.find(dataList, it -> it.type == DetailCatalogPopupModel.TYPE_TEACHER);
        if (item == null) {
            item = new DetailCatalogPopupModel(DetailCatalogPopupModel.TYPE_TEACHER);
            dataList.add(item);
        }
        item.isShowSplit = true;
        // The teacher is looked up in the given label row's teacherList by its selectId, so
        // selectId must be set before calling.
        item.teacher = ListUtil.find(model.teacherList, it -> model.selectId == it.getTeacherId());
    }

    public void setSubmitCallback(Consumer<DetailCatalogFragment.Data> submitCallback) {
        this.submitCallback = submitCallback;
    }

    /**
     * Only stores the year; it does not rebuild rows or change the teacher selection.
     */
    public void setSelectYear(String selectYear) {
        this.selectYear = selectYear;
    }

    /**
     * Serializable so it can be put in the arguments bundle under "data".
     */
    public static class Data implements Serializable {
        public CourseDetailRep rep;
        public int selectTeacherId;
        public String selectYear;
    }
}
