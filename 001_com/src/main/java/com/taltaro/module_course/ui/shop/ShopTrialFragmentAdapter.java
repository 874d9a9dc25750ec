/*
 * Turns ShopTrialFragmentModel rows into views, with one layout and holder for each of the six row
 * types. onCreateViewHolder picks the layout by comparing viewType with the model's type
 * constants. onBindViewHolder fills the holder from the row at that position. The teacher and
 * video-list holders each own a horizontal nested RecyclerView, whose list and adapter are created
 * in the holder constructor. Binding refills those lists and notifies the nested adapters. Buy and
 * no-data rows get no data in onBindViewHolder.
 */
package com.taltaro.module_course.ui.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemShopTrialFragmentBuyBinding;
import com.taltaro.module_course.databinding.ItemShopTrialFragmentClassTitleBinding;
import com.taltaro.module_course.databinding.ItemShopTrialFragmentNoDataBinding;
import com.taltaro.module_course.databinding.ItemShopTrialFragmentTeacherBinding;
import com.taltaro.module_course.databinding.ItemShopTrialFragmentTeacherDescBinding;
import com.taltaro.module_course.databinding.ItemShopTrialFragmentVideoListBinding;
import com.taltaro.module_course.http.request.shop.ShopTrialRep;

import java.util.ArrayList;
import java.util.List;

public class ShopTrialFragmentAdapter extends BaseAdapter<ShopTrialFragmentModel, ShopTrialFragment> {

    /**
     * The list is the fragment's dataList instance, so changes made there show up here after a
     * notify.
     */
    public ShopTrialFragmentAdapter(List<ShopTrialFragmentModel> data, ShopTrialFragment context) {
        super(data, context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ShopTrialFragmentModel.TYPE_TEACHER) {
            // context is the owning fragment, and its getContext supplies the inflater for every
            // row layout.
            return new TeacherViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context.getContext()),
                    R.layout.item_shop_trial_fragment_teacher, parent, false));
        } else if (viewType == ShopTrialFragmentModel.TYPE_TEACHER_DESC) {
            return new TeacherDescViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context.getContext()),
                    R.layout.item_shop_trial_fragment_teacher_desc, parent, false));
        } else if (viewType == ShopTrialFragmentModel.TYPE_CLASS_TITLE) {
            return new ClassTitleViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context.getContext()),
                    R.layout.item_shop_trial_fragment_class_title, parent, false));
        } else if (viewType == ShopTrialFragmentModel.TYPE_VIDEO_LIST) {
            return new VideoListViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context.getContext()),
                    R.layout.item_shop_trial_fragment_video_list, parent, false));
        } else if (viewType == ShopTrialFragmentModel.TYPE_BUY) {
            return new BuyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context.getContext()),
                    R.layout.item_shop_trial_fragment_buy, parent, false));
        } else if (viewType == ShopTrialFragmentModel.TYPE_NO_DATA) {
            return new NoDataViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context.getContext()),
                    R.layout.item_shop_trial_fragment_no_data, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Rows of the buy and no-data types match no branch below and keep their layout as
        // inflated.
        ShopTrialFragmentModel model = list.get(position);
        if (model.type == ShopTrialFragmentModel.TYPE_TEACHER_DESC) {
            TeacherDescViewHolder holder1 = (TeacherDescViewHolder) holder;
            // 老师简介
            holder1.b.textDesc.setVisibility(CommonUtil.isEmptyStr(model.teacher.getDescription()) ? View.GONE : View.VISIBLE);
            holder1.b.textDesc.setText(DataUtil.castString(model.teacher.getDescription()));
            // Joins the teacher's class names with "、", e.g. A and B give "A、B"; no class list
            // gives an empty label.
            StringBuilder stringBuilder = new StringBuilder();
            int index = 0;
            if (model.teacher.getClassesList() != null) {
                for (ShopTrialRep.AuditionContent.Teacher.Classes classes : model.teacher.getClassesList()) {
                    if (index != 0) {
                        stringBuilder.append("、");
                    }
                    stringBuilder.append(classes.getClassesName());
                    index++;
                }
            }
            holder1.b.textLabelDesc.setText(stringBuilder.toString());
        } else if (model.type == ShopTrialFragmentModel.TYPE_CLASS_TITLE) {
            ClassTitleViewHolder holder1 = (ClassTitleViewHolder) holder;
            // 科目标题
            holder1.b.textTitle.setText(String.format("%s  试听", DataUtil.castString(model.classes.getClassesName())));
        } else if (model.type == ShopTrialFragmentModel.TYPE_TEACHER) {
            TeacherViewHolder holder1 = (TeacherViewHolder) holder;
            // 老师选择
            if (holder1.teacherList.isEmpty()) {
                for (ShopTrialRep.AuditionContent.Teacher teacher : model.teacherList) {
                    ShopTrialFragmentTeacherModel model1 = new ShopTrialFragmentTeacherModel();
                    model1.teacher = teacher;
                    // A teacher is marked selected when its id equals the id of the row's current
                    // teacher.
                    model1.isSelect = teacher.getId().equals(model.teacher.getId());
                    holder1.teacherList.add(model1);
                }
            } else {
                for (ShopTrialFragmentTeacherModel m : holder1.teacherList) {
                    m.isSelect = m.teacher.getId().equals(model.teacher.getId());
                }
            }
            if (holder1.b.recyclerView.getAdapter() != null) {
                holder1.b.recyclerView.getAdapter().notifyDataSetChanged();
            }
        } else if (model.type == ShopTrialFragmentModel.TYPE_VIDEO_LIST) {
            VideoListViewHolder holder1 = (VideoListViewHolder) holder;
            // 视频列表
            ViewGroup.LayoutParams layoutParams = holder1.b.layoutRelative.getLayoutParams();
            // 243 dp when a section has recommend text, otherwise 188 dp, converted to pixels.
            layoutParams.height = ScreenUtils.dip2px(model.isBigHeight ? 243 : 188);
            holder1.b.layoutRelative.setLayoutParams(layoutParams);
            // Rebuilt on every bind because a recycled holder may last have shown another class's
            // sections.
            holder1.videoList.clear();
            for (ShopTrialRep.AuditionContent.Teacher.Classes.Section section : model.sectionList) {
                ShopTrialFragmentVideoModel videoModel = new ShopTrialFragmentVideoModel();
                videoModel.section = section;
                // Each video wrapper copies the row's product, subject and teacher so the nested
                // adapter needs nothing else.
                videoModel.productId = model.productId;
                videoModel.subjectId = model.subjectId;
                videoModel.teacher = model.teacher;
                holder1.videoList.add(videoModel);
            }
            if (holder1.b.recyclerView.getAdapter() != null) {
                holder1.b.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Not static because it reads the adapter's context field to build its nested list.
     */
    class TeacherViewHolder extends MyViewHolder<ItemShopTrialFragmentTeacherBinding> {

        /**
         * Backs the nested adapter and is filled in onBindViewHolder, so it must be the same
         * instance passed below.
         */
        public List<ShopTrialFragmentTeacherModel> teacherList = new ArrayList<>();

        public TeacherViewHolder(ItemShopTrialFragmentTeacherBinding b) {
            super(b);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(((ShopTrialFragment) context).getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            b.recyclerView.setLayoutManager(linearLayoutManager);
            b.recyclerView.setAdapter(new ShopTrialFragmentTeacherAdapter(teacherList, (ShopTrialFragment) context));
        }
    }

    static class TeacherDescViewHolder extends MyViewHolder<ItemShopTrialFragmentTeacherDescBinding> {

        public TeacherDescViewHolder(ItemShopTrialFragmentTeacherDescBinding b) {
            super(b);
        }
    }

    static class ClassTitleViewHolder extends MyViewHolder<ItemShopTrialFragmentClassTitleBinding> {

        public ClassTitleViewHolder(ItemShopTrialFragmentClassTitleBinding b) {
            super(b);
        }
    }

    /**
     * Not static for the same reason as TeacherViewHolder; videoList is the backing list of its
     * nested adapter.
     */
    class VideoListViewHolder extends MyViewHolder<ItemShopTrialFragmentVideoListBinding> {

        public List<ShopTrialFragmentVideoModel> videoList = new ArrayList<>();

        public VideoListViewHolder(ItemShopTrialFragmentVideoListBinding b) {
            super(b);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(((ShopTrialFragment) context).getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            b.recyclerView.setLayoutManager(linearLayoutManager);
            b.recyclerView.setAdapter(new ShopTrialFragmentVideoAdapter(videoList, (ShopTrialFragment) context));
        }
    }

    static class BuyViewHolder extends MyViewHolder<ItemShopTrialFragmentBuyBinding> {

        public BuyViewHolder(ItemShopTrialFragmentBuyBinding b) {
            super(b);
        }
    }

    static class NoDataViewHolder extends MyViewHolder<ItemShopTrialFragmentNoDataBinding> {

        public NoDataViewHolder(ItemShopTrialFragmentNoDataBinding b) {
            super(b);
        }
    }
}
