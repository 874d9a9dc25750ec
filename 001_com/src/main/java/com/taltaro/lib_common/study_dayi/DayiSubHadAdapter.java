/*
 * Shows the answering services a user already holds as cards in a RecyclerView, choosing a course
 * card or a package card from each model's type. setData replaces the held list and redraws
 * everything. getItemViewType passes model.type to onCreateViewHolder, which inflates the matching
 * data-binding layout. onBindViewHolder then sizes the card by the list length and fills its text
 * from the model's PowerBean.
 */
package com.taltaro.lib_common.study_dayi;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.ItemDayiCourseSubHadItemBinding;
import com.taltaro.lib_common.databinding.ItemDayiPackageSubHadItemBinding;
import com.taltaro.lib_common.entity.DayiPackageRepBean;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DayiSubHadAdapter extends RecyclerView.Adapter {
    public static final int TYPE_PACKAGE = 1;
    public static final int TYPE_COURSE = 2;

    /**
     * Adapter-owned list that setData refills and every other method reads by position, so later
     * structural edits to the caller's list are not seen here.
     */
    private final List<DayiServiceHadModel> dataList = new ArrayList<>();

    public void setData(List<DayiServiceHadModel> list) {
        dataList.clear();
        // A null list just leaves the adapter empty.
        if (list != null) {
            dataList.addAll(list);
        }

        // Full refresh, because card widths depend on the size of the whole list as well as on
        // each item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        DayiServiceHadModel model = dataList.get(position);
        // The stored type is used as the view type as is, so it has to equal TYPE_PACKAGE or
        // TYPE_COURSE for onCreateViewHolder to build a holder.
        return model.type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_COURSE) {
            return new CourseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dayi_course_sub_had_item, parent, false));
        } else if (viewType == TYPE_PACKAGE) {
            return new PackageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_dayi_package_sub_had_item, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder model = (CourseViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = model.b.getRoot().getLayoutParams();

            int screenWidth = ScreenUtils.getScreenW();
            // A lone card spans the screen less 16 dp per side, e.g. about 1080 - 96 = 984 px on a
            // 1080 px screen at density 3; with two or more cards each one is a fixed 288 dp.
            if (dataList.size() == 1) {
                int maxWidth = screenWidth - ScreenUtils.dip2px(16 + 16);
                layoutParams.width = maxWidth;
            } else {
                int maxWidth = ScreenUtils.dip2px(288);
                layoutParams.width = maxWidth;
            }

            // Writing the params back applies the new width to a possibly recycled view.
            model.b.getRoot().setLayoutParams(layoutParams);


            DayiPackageRepBean.PowerBean data = dataList.get(position).data;

            model.b.tvTips.setText(String.format("已开通课程：%s", data.getBody()));

            DataUtil.castInt(data.getExpireTime());
            TimeUtil.getTimestamp();

            // The expiry value is converted with DataUtil.castInt and rendered by
            // TimeUtil.getTimeStr with a year-month-day pattern.
            model.b.tvExpiredDate.setText(String.format("有效期截止%s", TimeUtil.getTimeStr("yyyy年MM月dd日", DataUtil.castInt(data.getExpireTime()))));
            model.b.tvDayiRange.setText(String.format("答疑服务范围：%s", data.getSubjectName()));
        } else if (holder instanceof PackageViewHolder) {
            PackageViewHolder model = (PackageViewHolder) holder;
            DayiPackageRepBean.PowerBean data = dataList.get(position).data;
            ViewGroup.LayoutParams layoutParams = model.b.getRoot().getLayoutParams();
            int screenWidth = ScreenUtils.getScreenW();
            // Same sizing rule as the course cards, but several package cards are 184 dp wide
            // each.
            if (dataList.size() == 1) {
                int maxWidth = screenWidth - ScreenUtils.dip2px(16 + 16);
                layoutParams.width = maxWidth;
            } else {
                int maxWidth = ScreenUtils.dip2px(184);
                layoutParams.width = maxWidth;
            }

            model.b.getRoot().setLayoutParams(layoutParams);

            model.b.tvShopTitle.setText(data.getBody());
            String typeName = "";

            // Null checks avoid unboxing a missing type; type 2 counts in 次, type 3 in 天, and
            // anything else shows bare numbers, e.g. reduce 3, open 10, type 2 gives 剩余次数：3次/10次.
            if (data.getType() != null && data.getType() == 2) {
                typeName = "次";
            } else if (data.getType() != null && data.getType() == 3) {
                typeName = "天";
            }

            model.b.tvHasNumber.setText(String.format("剩余次数：%s%s/%s%s", data.getReduce(), typeName, data.getOpen(), typeName));
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class PackageViewHolder extends MyViewHolder<ItemDayiPackageSubHadItemBinding> {
        public PackageViewHolder(ItemDayiPackageSubHadItemBinding b) {
            super(b);
        }
    }

    static class CourseViewHolder extends MyViewHolder<ItemDayiCourseSubHadItemBinding> {
        public CourseViewHolder(ItemDayiCourseSubHadItemBinding b) {
            super(b);
        }
    }
}
