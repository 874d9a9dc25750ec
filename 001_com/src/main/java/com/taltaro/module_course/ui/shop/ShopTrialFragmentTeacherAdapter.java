/*
 * Shows trial-lesson teachers as avatar and name items and keeps a single selection among them.
 * Each bind paints the selected state from the model's isSelect flag. A tap clears every flag in
 * the shared list, sets the tapped one, redraws all rows and reports the teacher to
 * ShopTrialFragment through selectedTeacher.
 */
package com.taltaro.module_course.ui.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemShopTrialFragmentTeacherSubBinding;

import java.util.List;

public class ShopTrialFragmentTeacherAdapter extends BaseAdapter<ShopTrialFragmentTeacherModel, ShopTrialFragment> {
    public ShopTrialFragmentTeacherAdapter(List<ShopTrialFragmentTeacherModel> list, ShopTrialFragment context) {
        super(list, context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final ItemShopTrialFragmentTeacherSubBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context.getContext()), R.layout.item_shop_trial_fragment_teacher_sub, parent, false);
        return new TeacherViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        final TeacherViewHolder holder = (TeacherViewHolder) viewHolder;
        final ShopTrialFragmentTeacherModel model = list.get(position);
        // The 1dp border is always set and only its color changes, blue when selected and
        // transparent otherwise, so the border width is the same for every item.
        holder.b.imgAvatar.setBorderWidth(ScreenUtils.dip2px(1));
        holder.b.imgAvatar.setBorderColor(App.getSafeColor(model.isSelect ? R.color.color1Blue : R.color.colorTransparent));
        final ViewGroup.LayoutParams imgParams = holder.b.imgAvatar.getLayoutParams();
        Glide.with(context).load(CommonUtil.getImageUrl(model.teacher.getTeacherImg())).into(holder.b.imgAvatar);
        // Edge spacers: the left one shows only on the first item and the right one only on the
        // last, so a one-item list shows both.
        holder.b.viewLeft.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.b.viewRight.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        holder.b.textTeacherName.setTextColor(App.getSafeColor(model.isSelect ? R.color.color1Blue : R.color.textShopTitle1));
        holder.b.textTeacherName.setText(DataUtil.castString(model.teacher.getTeacherName()));
        holder.b.layoutTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every model first keeps at most one selected. notifyDataSetChanged then
                // rebinds all rows, because the previously selected row's border and text color
                // must be redrawn too.
                for (ShopTrialFragmentTeacherModel m : list) {
                    m.isSelect = false;
                }
                model.isSelect = true;
                notifyDataSetChanged();
                context.selectedTeacher(model.teacher);
            }
        });
    }

    static class TeacherViewHolder extends MyViewHolder<ItemShopTrialFragmentTeacherSubBinding> {

        public TeacherViewHolder(@NonNull ItemShopTrialFragmentTeacherSubBinding b) {
            super(b);
        }
    }
}
