/*
 * Holds the state behind a bottom-sheet dialog where the user picks a class, subject or course,
 * and then a teacher, before entering a course catalog. The course info is read from the "data"
 * argument in onCreate. initData then builds a flat list of row models. The select* methods change
 * that list in place as choices change; they are called from initData and from the adapter's click
 * handlers, and each click is followed by notifyDataSetChanged. The bottom button checks that a
 * course and a teacher are chosen, dismisses the dialog, and passes the result to the submit
 * callback.
 */
package com.taltaro.module_course.ui.shop;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltaro.lib_common.entity.ShopDetailRep;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyDialogFragment;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.PopupShopDetailCatalogBinding;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DetailCatalogPopup extends MyDialogFragment {

    /**
     * Row list that is shared by reference with the adapter, so every edit made here appears after
     * the adapter refreshes. Each section is a title row followed by a label or course rows, and
     * sections are appended in the order the select methods first run; showClass inserts the class
     * section at the top.
     */
    private List<DetailCatalogPopupModel> dataList = new ArrayList<>();

    private DetailCatalogPopupAdapter adapter;

    /**
     * Loaded once from the arguments; the select methods read options and courses from it and
     * expect it to be set.
     */
    private ShopDetailRep.CourseInfo data;

    /**
     * Course whose teachers fill the teacher chips; it stays null when no course matches the
     * chosen class and subject, and the submit button then refuses.
     */
    private ShopDetailRep.CourseInfo.Course selectCourse;

    private boolean isOnlyShowCourse = false;        // 标志是否只是显示课程

    private boolean isShowClassed = false;        // 标志是否进入班级状态

    /**
     * Stays -1 until selectClasses runs; selectSubject does nothing while this is 0 or less.
     */
    private int selectClassId = -1;

    private Consumer<DetailCatalogFragment.Data> submitCallback;

    @Override
    public void setWindowLayoutParams(WindowManager.LayoutParams params) {
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // For example, a 2000 px screen gives a 1600 px dialog.
        params.height = (int) ((double) ScreenUtils.getScreenH() * 0.8);    // 设置弹窗的高为屏幕0.8
        params.windowAnimations = R.style.popWindow_anim_style;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The data == null check means the list is built only once per instance, even if onCreate
        // runs again.
        if (getArguments() != null && data == null) {
            data = (ShopDetailRep.CourseInfo) getArguments().getSerializable("data");
            initData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PopupShopDetailCatalogBinding binding = (PopupShopDetailCatalogBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.popup_shop_detail_catalog, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the same list instance, so initData must have filled dataList before
        // this point for the first render.
        binding.recyclerView.setAdapter(adapter = new DetailCatalogPopupAdapter(dataList, this));

        binding.imgClose.setOnClickListener(v -> {     // 关闭弹窗
            dismiss();
        });

        binding.textBtn.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (selectCourse == null) {
                    T.show("未找到有效的课程目录");
                    return;
                }
                // The first row with a teacherList is the teacher label row; the adapter sets its
                // selectId when a chip is tapped, and the private selectCourse sets it back to 0
                // on each course change.
                DetailCatalogPopupModel item = ListUtil.find(dataList, x -> x.teacherList != null);
                if (item == null || item.selectId <= 0) {     // 没有选择老师
                    T.show("请选择老师");
                    return;
                }
                Timber.d("进入目录");
                dismiss();
                if (submitCallback != null) {
                    DetailCatalogFragment.Data model = new DetailCatalogFragment.Data();
                    model.course = selectCourse;
                    model.isShowOnlyCourse = isOnlyShowCourse;
                    // The teacher name and id are filled only if selectId is still found in the
                    // current teacherList; otherwise the model is sent without them.
                    ListUtil.find(item.teacherList, x -> x.getTeacherId() == item.selectId, x -> {
                        model.teacherName = x.getTeacherName();
                        model.teacherId = x.getTeacherId();
                    });
                    submitCallback.accept(model);
                }
                if (getContext() instanceof ShopDetailActivity) {
                    ShopDetailActivity mActivity = (ShopDetailActivity) getContext();
                }
            }
        });

        return binding.getRoot();
    }

    public void setSubmitCallback(Consumer<DetailCatalogFragment.Data> submitCallback) {
        this.submitCallback = submitCallback;
    }

    private void initData() {       // 初始化数据
        if (data == null) {
            return;
        }
        dataList.clear();
        // Reset here so that course-only mode is true only when the branch below runs.
        isOnlyShowCourse = false;
        if (data.getOptions() != null) {
            ShopDetailRep.CourseInfo.Options options = data.getOptions();
            if (options.getClassesOptions() != null && !options.getClassesOptions().isEmpty()) {        // 初始化班级
                // Math.random is in [0,1), so the index is always in 0..size-1; with 3 classes and
                // 0.7 the index is floor(2.1) = 2.
                int index = (int) Math.floor(Math.random() * options.getClassesOptions().size());
                ShopDetailRep.CourseInfo.Options.Classes classesMode = options.getClassesOptions().get(index);
                selectClasses(classesMode.getClassesId(), classesMode.getSubjects());
            }
            // Course-only mode applies only when there are neither classes nor subjects, which
            // leaves a plain list of the included courses.
            if ((options.getClassesOptions() == null || options.getClassesOptions().isEmpty())
                    && (options.getSubjectOptions() == null || options.getSubjectOptions().isEmpty())
                    && data.getCourse() != null) {        // 如果初始化班级和科目都为空，表示只是显示课程
                int firstCourseId = 0;
                isOnlyShowCourse = true;
                DetailCatalogPopupModel model = new DetailCatalogPopupModel(DetailCatalogPopupModel.TYPE_TITLE);
                model.text = "包含课程";
                dataList.add(model);
                int index = 0;
                for (ShopDetailRep.CourseInfo.Course item : data.getCourse()) {
                    if (item == null) {
                        continue;
                    }
                    model = new DetailCatalogPopupModel(DetailCatalogPopupModel.TYPE_COURSE);       // 初始化课程
                    model.course = item;
                    // Only the first course row shows a split line.
                    model.isShowSplit = index == 0;
                    if (index == 0) {
                        firstCourseId = item.getCourseId();
                    }
                    dataList.add(model);
                    index++;
                }
                // firstCourseId stays 0 if every course is null, and selectCourse(0) then changes
                // nothing.
                selectCourse(firstCourseId);       // 进入默认课程
            }
        }
    }

    public void showClass() {     // 进入班级展示状态
        // Runs at most once; a second run would insert the class title and label rows again.
        if (isShowClassed) {
            return;
        }
        if (data.getOptions() != null) {
            ShopDetailRep.CourseInfo.Options options = data.getOptions();
            if (options.getClassesOptions() != null && !options.getClassesOptions().isEmpty()) {
                // Existing titles get a split line first, so that only the new top title has none.
                ListUtil.forEach(dataList, x -> x.type == DetailCatalogPopupModel.TYPE_TITLE, x -> x.isShowSplit = true);
                DetailCatalogPopupModel model = new DetailCatalogPopupModel(DetailCatalogPopupModel.TYPE_TITLE);
                model.text = "包含班级";
                model.isShowSplit = false;
                dataList.add(0, model);
                DetailCatalogPopupModel listModel = new DetailCatalogPopupModel(DetailCatalogPopupModel.TYPE_LABEL);
                listModel.classesList = options.getClassesOptions();
                listModel.labelType = DetailCatalogPopupModel.LABEL_CLASSES;
                // Copies the class chosen in initData so that its chip appears highlighted.
                listModel.selectId = selectClassId;
                dataList.add(1, listModel);           // 添加班级集合
                isShowClassed = true;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * Subject ids arrive as strings and are compared with String.valueOf of each option's id; for
     * example, the list ["3","7"] keeps the subject options with ids 3 and 7, in the order of the
     * options list.
     */
    public void selectClasses(int selectId, List<String> subjectIdList) {         // 选择班级
        if (subjectIdList == null) {
            return;
        }
        if (data.getOptions().getSubjectOptions() == null) {
            return;
        }
        this.selectClassId = selectId;
        List<ShopDetailRep.CourseInfo.Options.Subject> subjects = ListUtil.filter(data.getOptions().getSubjectOptions(), x -> -1 != ListUtil.findFirstIndex(subjectIdList, y -> String.valueOf(x.getSubjectId()).equals(y)));
        // The subject title and label rows are added only the first time; later calls reuse the
        // label row and replace its list.
        DetailCatalogPopupModel listModel = ListUtil.find(dataList, x -> x.labelType == DetailCatalogPopupModel.LABEL_SUBJECT);
        if (listModel == null) {
            DetailCatalogPopupModel model = new DetailCatalogPopupModel(DetailCatalogPopupModel.TYPE_TITLE);
            model.text = "选择科目";
            model.isShowSplit = false;
            dataList.add(model);
            listModel = new DetailCatalogPopupModel(DetailCatalogPopupModel.TYPE_LABEL);
            listModel.labelType = DetailCatalogPopupModel.LABEL_SUBJECT;
            dataList.add(listModel);
        }
        listModel.subjectList = subjects;
        // Defaults to the first matching subject, or to 0 when there is none, which then usually
        // finds no course.
        listModel.selectId = subjects.isEmpty() ? 0 : subjects.get(0).getSubjectId();

        selectSubject(listModel.selectId);
    }

    public void selectSubject(int selectId) {               // 选择科目
        if (selectClassId <= 0) {
            return;
        }
        // find gives null when no course has both this class and this subject; the private
        // selectCourse then empties the teacher chips.
        selectCourse(ListUtil.find(data.getCourse(), x -> x.getClassesId() == selectClassId && x.getSubjectId() == selectId));
    }


    /**
     * Public entry used by course rows and by initData; the id 0 means no course.
     */
    public void selectCourse(int courseId) {           // 选择课程
        if (courseId == 0) {
            return;
        }
        ListUtil.forEach(dataList, x -> x.type == DetailCatalogPopupModel.TYPE_COURSE, x -> x.select = false);       // 清除所有选择
        // Expects a course row with this id to be in the list, so it is meant for course-only
        // mode, where such rows exist.
        DetailCatalogPopupModel courseModel = ListUtil.find(dataList, x -> x.type == DetailCatalogPopupModel.TYPE_COURSE && x.course.getCourseId() == courseId);
        courseModel.select = true;

        selectCourse(courseModel.course);
    }

    /**
     * Rebuilds the teacher section for a course, and adds its title and label rows the first time.
     */
    private void selectCourse(ShopDetailRep.CourseInfo.Course course) {
        selectCourse = course;
        DetailCatalogPopupModel listModel = ListUtil.find(dataList, x -> x.labelType == DetailCatalogPopupModel.LABEL_TEACHER);
        if (listModel == null) {
            DetailCatalogPopupModel model = new DetailCatalogPopupModel(DetailCatalogPopupModel.TYPE_TITLE);
            model.text = "包含名师";
            model.isShowSplit = true;
            dataList.add(model);
            listModel = new DetailCatalogPopupModel(DetailCatalogPopupModel.TYPE_LABEL);
            listModel.labelType = DetailCatalogPopupModel.LABEL_TEACHER;
            dataList.add(listModel);
        }
        // Cleared before the null checks, so a missing course or one without teachers leaves an
        // empty teacher row and blocks submit.
        listModel.teacherList = null;
        listModel.selectId = 0;
        if (course == null) {
            return;
        }
        if (course.getTeachers() == null || course.getTeachers().isEmpty()) {
            return;
        }
        // Keeps the teacher options whose id, as a string, appears in the course's teacher list;
        // for example, teachers ["12"] keeps option 12.
        listModel.teacherList = ListUtil.filter(data.getOptions().getTeacherOptions(), x -> -1 != ListUtil.findFirstIndex(course.getTeachers(), y -> String.valueOf(x.getTeacherId()).equals(y)));
        // 清除老师
        ListUtil.remove(dataList, x -> x.type == DetailCatalogPopupModel.TYPE_TEACHER);
    }

    /**
     * Keeps at most one teacher detail row at the end of the list and replaces its teacher on each
     * call.
     */
    public void selectTeacher(int selectId) {           // 选择老师
        DetailCatalogPopupModel teacherModel = ListUtil.find(dataList, x -> x.type == DetailCatalogPopupModel.TYPE_TEACHER);
        if (teacherModel == null) {
            teacherModel = new DetailCatalogPopupModel(DetailCatalogPopupModel.TYPE_TEACHER);
            dataList.add(teacherModel);
        }
        teacherModel.teacher = ListUtil.find(data.getOptions().getTeacherOptions(), x -> selectId == x.getTeacherId());

    }
}
