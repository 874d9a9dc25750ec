/*
 * Renders the selection list. Type-1 rows are a header with nothing bound; type-2 rows are a
 * product card with a cover image, three text fields and a FlowLayout of option chips. Tapping a
 * chip flips Option.isSelect directly on the list's shared objects, and the activity later
 * validates those same objects. The number selected per product is capped at selectNumber. Each
 * accepted tap calls notifyDataSetChanged, which rebinds every row and rebuilds its chips from the
 * updated flags.
 */
package com.taltaro.module_mine.ui.active_course;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.entity.ActiveCourseSelectRep;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.FlowLayout;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.databinding.ItemActiveSelectCourseBinding;
import com.taltaro.module_mine.databinding.ItemActiveSelectCourseFlowBinding;
import com.taltaro.module_mine.databinding.ItemActiveSelectTitleBinding;

import java.util.ArrayList;
import java.util.List;

public class ActiveSelectAdapter extends BaseAdapter<ActiveSelectModel, ActiveSelectActivity> {

    public ActiveSelectAdapter(List<ActiveSelectModel> list, ActiveSelectActivity context) {
        super(list, context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 1 inflates the header layout and viewType 2 the course card.
        if (viewType == 1) {
            return new TitleHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_active_select_title, parent, false));
        }

        if (viewType == 2) {
            return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_active_select_course, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ActiveSelectModel val = list.get(position);

        // Type-1 rows have no data to bind.
        if (val.type == 2) {
            ItemHolder item = (ItemHolder) holder;

            String coverUrl = "";
            if (CommonUtil.isNotEmptyStr(val.select.getCoverUrls())) {
                // Only the first entry of the comma-separated list is used; "a.jpg,b.jpg" loads
                // "a.jpg". An empty value stays "" before it goes through CommonUtil.getImageUrl.
                coverUrl = val.select.getCoverUrls().split(",")[0];
            }
            Glide.with(context)
                    .load(CommonUtil.getImageUrl(coverUrl))
                    .apply(RequestOptions.bitmapTransform(GlideUtils.createCenterCropAllCorner2dp())
                            .placeholder(App.getSafeDrawable(com.taltaro.lib_common.R.drawable.bg_default_cover)))
                    .into(item.b.imgCover);
            item.b.textCourseName.setText(DataUtil.castString(val.select.getProductName()));
            item.b.textSubjectChoose.setText(DataUtil.castString(val.select.getSelectCateName()));
            item.b.textSubjectChooseDesc.setText(DataUtil.castString(val.select.getSelectTitle()));

            // The chips are rebuilt on every bind, so they always reflect the current selection
            // flags.
            initFlow(item.b.layoutFlow, val.select.getSelectOption(), val.select.getSelectNumber());
        }
    }

    private void initFlow(FlowLayout layoutFlow, final ArrayList<ActiveCourseSelectRep.UserSelect.Option> data, final int selectNumber) {
        // Holders are recycled, so old chips are removed first; otherwise chips would pile up
        // after each rebind.
        layoutFlow.removeAllViews();
        if (data == null || data.isEmpty()) return;

        for (final ActiveCourseSelectRep.UserSelect.Option val : data) {
            ItemActiveSelectCourseFlowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_active_select_course_flow, layoutFlow, false);
            binding.text.setText(DataUtil.castString(val.getName()));
            // The background, text color and medium-bold weight all depend on the same isSelect
            // flag, so a chip's look always matches its state.
            binding.text.setBackgroundResource(val.isSelect() ? R.drawable.shape_active_select_flow_text_bg_select : R.drawable.shape_active_select_flow_text_bg_unselect);
            binding.text.setTextColor(App.getSafeColor(val.isSelect() ? R.color.nTextColorRed : R.color.nTextColorBlack));
            binding.text.enableMediumBold(val.isSelect());
            binding.text.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Adding a selection is blocked once the count already reaches selectNumber,
                    // while deselecting is always allowed. For example, with selectNumber 2 and
                    // two chips selected, tapping a third shows a toast, but tapping a selected
                    // chip clears it.
                    if (!val.isSelect() && ListUtil.countInt(data, ActiveCourseSelectRep.UserSelect.Option::isSelect) >= selectNumber) {
                        T.show(String.format("您只能选择%s个科目", selectNumber));
                        return;
                    }
                    // The flag is changed on the shared Option object, and ActiveSelectActivity
                    // reads that same object when it validates and builds the request.
                    val.setSelect(!val.isSelect());
                    // A full refresh rebinds every row, which is how the tapped chip and its
                    // siblings get their new styles.
                    notifyDataSetChanged();
                }
            });

            layoutFlow.addView(binding.getRoot());
        }
    }

    static class TitleHolder extends MyViewHolder<ItemActiveSelectTitleBinding> {
        public TitleHolder(@NonNull ItemActiveSelectTitleBinding itemView) {
            super(itemView);
        }
    }

    static class ItemHolder extends MyViewHolder<ItemActiveSelectCourseBinding> {
        public ItemHolder(@NonNull ItemActiveSelectCourseBinding itemView) {
            super(itemView);
        }
    }
}
