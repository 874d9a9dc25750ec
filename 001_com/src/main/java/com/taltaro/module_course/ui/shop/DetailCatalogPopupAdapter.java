/*
 * Renders the dialog's row list as titles, course rows, a teacher detail card, and wrapping chip
 * lists for classes, subjects or teachers. Taps call back into the owning DetailCatalogPopup,
 * which edits the shared list. The whole list is then refreshed with notifyDataSetChanged, because
 * one choice can change rows elsewhere. initFlow rebuilds a chip group on each bind and highlights
 * the chosen chip.
 */
package com.taltaro.module_course.ui.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.DoubleConsumer;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.FlowLayout;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.PopupShopDetailCatalogCourseBinding;
import com.taltaro.module_course.databinding.PopupShopDetailCatalogFlowBinding;
import com.taltaro.module_course.databinding.PopupShopDetailCatalogFlowLabelBinding;
import com.taltaro.module_course.databinding.PopupShopDetailCatalogTeacherBinding;
import com.taltaro.module_course.databinding.PopupShopDetailCatalogTitleBinding;

import java.util.List;

public class DetailCatalogPopupAdapter extends RecyclerView.Adapter {

    /**
     * Same list instance as the dialog's dataList; the dialog changes it and this adapter only
     * reads it.
     */
    private List<DetailCatalogPopupModel> list;
    private DetailCatalogPopup popup;

    public DetailCatalogPopupAdapter(List<DetailCatalogPopupModel> list, DetailCatalogPopup popup) {
        this.list = list;
        this.popup = popup;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the row's type constant, so each constant maps to one holder kind in
        // onCreateViewHolder.
        return list.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == DetailCatalogPopupModel.TYPE_TITLE) {
            return new TitleHolder((PopupShopDetailCatalogTitleBinding) DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()), R.layout.popup_shop_detail_catalog_title, parent, false));
        }
        if (viewType == DetailCatalogPopupModel.TYPE_LABEL) {
            return new FlowHolder((PopupShopDetailCatalogFlowBinding) DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()), R.layout.popup_shop_detail_catalog_flow, parent, false));
        }
        if (viewType == DetailCatalogPopupModel.TYPE_TEACHER) {
            return new TeacherHolder((PopupShopDetailCatalogTeacherBinding) DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()), R.layout.popup_shop_detail_catalog_teacher, parent, false));
        }
        if (viewType == DetailCatalogPopupModel.TYPE_COURSE) {
            return new CourseHolder((PopupShopDetailCatalogCourseBinding) DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()), R.layout.popup_shop_detail_catalog_course, parent, false));
        }
        // No holder exists for other type values.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DetailCatalogPopupModel model = list.get(position);
        if (model.type == DetailCatalogPopupModel.TYPE_TITLE) {           // 标题
            TitleHolder mHolder = (TitleHolder) holder;
            mHolder.b.text.setText(DataUtil.castString(model.text));
            mHolder.b.split.setVisibility(model.isShowSplit ? View.VISIBLE : View.GONE);
        } else if (model.type == DetailCatalogPopupModel.TYPE_TEACHER) {            // 老师
            TeacherHolder mHolder = (TeacherHolder) holder;
            // Loads the avatar only while the dialog is attached to a context.
            if (popup.getContext() != null) {
                Glide.with(popup.getContext())
                        .load(CommonUtil.getImageUrl(model.teacher.getTeacherAvatar()))
                        .placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar))
                        .into(mHolder.b.imgAvatar);
            }
            mHolder.b.textName.setText(DataUtil.castString(model.teacher.getTeacherName()));
            mHolder.b.textLabel.setText(DataUtil.castString(model.teacher.getTeacherTitle()));
            mHolder.b.text.setText(DataUtil.castString(model.teacher.getTeacherDesc()));
        } else if (model.type == DetailCatalogPopupModel.TYPE_COURSE) {          // 课程
            CourseHolder mHolder = (CourseHolder) holder;
            mHolder.b.text.setText(DataUtil.castString(model.course.getCourseName()));
            // A selected course shows blue text and the selected background; other courses use the
            // title color.
            mHolder.b.text.setTextColor(App.getSafeColor(model.select ? R.color.color1Blue : R.color.textTitle));
            mHolder.b.text.setBackgroundResource(model.select ? R.drawable.shape_shop_detail_popup_label_select : R.drawable.shape_shop_detail_popup_label);
            mHolder.b.split.setVisibility(model.isShowSplit ? View.VISIBLE : View.GONE);
            mHolder.b.text.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Tapping the course that is already selected does nothing.
                    if (model.select) {
                        return;
                    }
                    popup.selectCourse(model.course.getCourseId());
                    // Refreshes everything, since a course change also rewrites the teacher rows
                    // further down.
                    notifyDataSetChanged();
                }
            });
        } else if (model.type == DetailCatalogPopupModel.TYPE_LABEL) {            // 班级科目老师列表
            FlowHolder mHolder = (FlowHolder) holder;
            // The chip kind is chosen by which list is non-null, checked in the order classes,
            // subjects, teachers; labelType is not used here.
            if (model.classesList != null) {           // 班级列表
                // findFirstIndex returns -1 when selectId matches no item, and then no chip is
                // highlighted.
                initFlow(mHolder.b.flowLayout, model.classesList, ListUtil.findFirstIndex(model.classesList, x -> x.getClassesId() == model.selectId), (item, labelBinding) -> labelBinding.text.setText(DataUtil.castString(item.getClassesName())), item -> {
                    // selectId is written to the row before calling the dialog, so the tapped chip
                    // is highlighted on the next bind.
                    model.selectId = item.getClassesId();
                    popup.selectClasses(model.selectId, item.getSubjects());
                    notifyDataSetChanged();
                });
            } else if (model.subjectList != null) {           // 科目列表
                initFlow(mHolder.b.flowLayout, model.subjectList, ListUtil.findFirstIndex(model.subjectList, x -> x.getSubjectId() == model.selectId), (item, labelBinding) -> labelBinding.text.setText(DataUtil.castString(item.getSubjectName())), item -> {
                    model.selectId = item.getSubjectId();
                    popup.selectSubject(model.selectId);
                    notifyDataSetChanged();
                });
            } else if (model.teacherList != null) {           // 老师列表
                initFlow(mHolder.b.flowLayout, model.teacherList, ListUtil.findFirstIndex(model.teacherList, x -> x.getTeacherId() == model.selectId), (item, labelBinding) -> labelBinding.text.setText(DataUtil.castString(item.getTeacherName())), item -> {
                    model.selectId = item.getTeacherId();
                    popup.selectTeacher(model.selectId);
                    notifyDataSetChanged();
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class FlowHolder extends MyViewHolder<PopupShopDetailCatalogFlowBinding> {
        public FlowHolder(PopupShopDetailCatalogFlowBinding binding) {
            super(binding);
        }
    }

    static class TitleHolder extends MyViewHolder<PopupShopDetailCatalogTitleBinding> {
        public TitleHolder(PopupShopDetailCatalogTitleBinding binding) {
            super(binding);
        }
    }

    static class CourseHolder extends MyViewHolder<PopupShopDetailCatalogCourseBinding> {
        public CourseHolder(PopupShopDetailCatalogCourseBinding binding) {
            super(binding);
        }
    }

    static class TeacherHolder extends MyViewHolder<PopupShopDetailCatalogTeacherBinding> {
        public TeacherHolder(PopupShopDetailCatalogTeacherBinding binding) {
            super(binding);
        }
    }

    /**
     * Fills a FlowLayout with one chip per item: consumer sets the chip text, and click receives
     * the tapped item; selectIndex is the position to highlight.
     */
    public <T> void initFlow(FlowLayout flowLayout, List<T> data, int selectIndex, DoubleConsumer<T, PopupShopDetailCatalogFlowLabelBinding> consumer, Consumer<T> click) {
        // Cleared first because a recycled holder still has the chips from its last bind.
        flowLayout.removeAllViews();
        int index = 0;
        for (T item : data) {
            PopupShopDetailCatalogFlowLabelBinding binding = (PopupShopDetailCatalogFlowLabelBinding) DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()), R.layout.popup_shop_detail_catalog_flow_label, flowLayout, false);
            consumer.accept(item, binding);
            // The chosen chip gets the selected style and no click listener, so tapping it again
            // does nothing.
            if (selectIndex == index) {
                binding.text.setBackgroundResource(R.drawable.shape_shop_detail_popup_label_select);
                binding.text.setTextColor(App.getSafeColor(R.color.color1Blue));
            } else {
                binding.text.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        click.accept(item);
                    }
                });
            }
            flowLayout.addView(binding.getRoot());
            index++;
        }
    }

}
