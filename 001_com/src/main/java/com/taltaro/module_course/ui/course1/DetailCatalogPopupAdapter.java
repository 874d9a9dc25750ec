/*
 * Renders DetailCatalogPopup's row list with three row kinds chosen by the model's type: a title,
 * a flow of tappable labels for years or teachers, and a teacher detail card. A label tap writes
 * the choice into the row model and calls the popup's selectYear or selectTeacher, which rebuild
 * the shared list. notifyDataSetChanged then redraws every row. initFlow builds one label per item
 * and highlights the selected one, which gets no click listener.
 */
package com.taltaro.module_course.ui.course1;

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
import com.taltaro.module_course.databinding.PopupCourse1DetailCatalogTeacherBinding;
import com.taltaro.module_course.databinding.PopupShopDetailCatalogFlowBinding;
import com.taltaro.module_course.databinding.PopupShopDetailCatalogFlowLabelBinding;
import com.taltaro.module_course.databinding.PopupShopDetailCatalogTitleBinding;
import com.taltaro.module_course.http.request.course.CourseDetailRep;

import java.util.List;

public class DetailCatalogPopupAdapter extends RecyclerView.Adapter {

    /**
     * This is the popup's own dataList, so the popup's edits show up at the next notify.
     */
    private List<DetailCatalogPopupModel> list;
    private DetailCatalogPopup popup;

    public DetailCatalogPopupAdapter(List<DetailCatalogPopupModel> list, DetailCatalogPopup popup) {
        this.list = list;
        this.popup = popup;
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type constant is the view type that onCreateViewHolder switches on.
        return list.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == DetailCatalogPopupModel.TYPE_TITLE) {
            // Layouts are inflated with the popup's context, not the parent's.
            PopupShopDetailCatalogTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()), R.layout.popup_shop_detail_catalog_title, parent, false);
            return new TitleHolder(binding);
        } else if (viewType == DetailCatalogPopupModel.TYPE_LABEL) {
            PopupShopDetailCatalogFlowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()), R.layout.popup_shop_detail_catalog_flow, parent, false);
            return new FlowHolder(binding);
        } else if (viewType == DetailCatalogPopupModel.TYPE_TEACHER) {
            PopupCourse1DetailCatalogTeacherBinding binding = DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()), R.layout.popup_course1_detail_catalog_teacher, parent, false);
            return new TeacherHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final DetailCatalogPopupModel model = list.get(position);
        if (model.type == DetailCatalogPopupModel.TYPE_TITLE) {
            TitleHolder titleHolder = (TitleHolder)holder;
            titleHolder.b.text.setText(DataUtil.castString(model.text));
            titleHolder.b.split.setVisibility(model.isShowSplit ? View.VISIBLE : View.GONE);
        } else if (model.type == DetailCatalogPopupModel.TYPE_TEACHER) {
            TeacherHolder holder1 = (TeacherHolder)holder;
            holder1.b.layout_3.setVisibility(View.VISIBLE);
            // The avatar is loaded only while the popup still has a context; the text fields are
            // set regardless.
            if (popup.getContext() != null) {
                Glide.with(popup.getContext())
                        .load(CommonUtil.getImageUrl(model.teacher.getTeacherAvatar()))
                        .placeholder(App.getSafeDrawable(R.mipmap.user_img_default_avatar))
                        .into(holder1.b.imgAvatar);
            }
            holder1.b.textName.setText(DataUtil.castString(model.teacher.getTeacherName()));
            holder1.b.textLabel.setText(DataUtil.castString(model.teacher.getTeacherTitle()));
            holder1.b.text.setText(DataUtil.castString(model.teacher.getTeacherDesc()));
        } else if (model.type == DetailCatalogPopupModel.TYPE_LABEL) {
            FlowHolder titleHolder = (FlowHolder)holder;
            if (model.labelType == DetailCatalogPopupModel.LABEL_TEACHER) {
                // The highlighted label is found by matching each teacher id to the row's
                // selectId.
                initFlow(
                    titleHolder.b.flowLayout,
                    model.teacherList,
                    ListUtil.findFirstIndex(model.teacherList, it -> it.getTeacherId() == model.selectId),
                        new DoubleConsumer<CourseDetailRep.Teacher, PopupShopDetailCatalogFlowLabelBinding>() {
                        @Override
                        public void accept(CourseDetailRep.Teacher p1, PopupShopDetailCatalogFlowLabelBinding p2) {
                            p2.text.setText(DataUtil.castString(p1.getTeacherName()));
                        }
                    },
                    new Consumer<CourseDetailRep.Teacher>() {
                        @Override
                        public void accept(CourseDetailRep.Teacher teacher) {
                            // selectId is set before selectTeacher because selectTeacher reads it
                            // from the model.
                            model.selectId = teacher.getTeacherId();
                            popup.selectTeacher(model);
                            // A full refresh is needed because selectTeacher may append a detail
                            // row, not just change this one.
                            notifyDataSetChanged();
                        }
                    }
                );
            } else if (model.labelType == DetailCatalogPopupModel.LABEL_YEARS) {
                initFlow(
                        titleHolder.b.flowLayout,
                        model.yearList,
                        ListUtil.findFirstIndex(model.yearList, it -> it.equals(model.selectYear)),
                        new DoubleConsumer<String, PopupShopDetailCatalogFlowLabelBinding>() {
                            @Override
                            public void accept(String p1, PopupShopDetailCatalogFlowLabelBinding p2) {
                                p2.text.setText(DataUtil.castString(p1));
                            }
                        },
                        new Consumer<String>() {
                            @Override
                            public void accept(String p1) {
                                model.selectYear = p1;
                                // selectYear replaces the teacher rows and picks that year's first
                                // teacher, so every row after the year flow can change.
                                popup.selectYear(model.selectYear);
                                notifyDataSetChanged();
                            }
                        }
                );
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Rebuilds the flow from scratch on every bind, since holders are recycled. doubleConsumer
     * fills each label from its item and click receives the tapped item. Only the label at
     * selectIndex is styled as selected.
     */
    public <T> void initFlow(FlowLayout flowLayout, List<T> list, int selectIndex, DoubleConsumer<T, PopupShopDetailCatalogFlowLabelBinding> doubleConsumer, final Consumer<T> click) {
        flowLayout.removeAllViews();
        int i = 0;
        for (final T t : list) {
            PopupShopDetailCatalogFlowLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(popup.getContext()), R.layout.popup_shop_detail_catalog_flow_label, flowLayout, false);
            doubleConsumer.accept(t, binding);
            // The selected label gets the highlight style and no listener, so tapping the current
            // choice does nothing.
            if (selectIndex == i) {
                binding.text.setBackgroundResource(R.drawable.shape_shop_detail_popup_label_select);
                binding.text.setTextColor(App.getSafeColor(R.color.color1Blue));
            } else {
                binding.text.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        click.accept(t);
                    }
                });
            }
            flowLayout.addView(binding.getRoot());
            i++;
        }
    }

    static class TitleHolder extends MyViewHolder<PopupShopDetailCatalogTitleBinding> {
        public TitleHolder(PopupShopDetailCatalogTitleBinding binding) {
            super(binding);
        }
    }

    static class FlowHolder extends MyViewHolder<PopupShopDetailCatalogFlowBinding> {
        public FlowHolder(PopupShopDetailCatalogFlowBinding binding) {
            super(binding);
        }
    }

    static class TeacherHolder extends MyViewHolder<PopupCourse1DetailCatalogTeacherBinding> {
        public TeacherHolder(PopupCourse1DetailCatalogTeacherBinding binding) {
            super(binding);
        }
    }
}
