/*
 * Lays out one profession's package page as vertical blocks: a horizontal strip of owned packages,
 * one block per recommended product with a three-column grid of its options, or a single
 * empty-state row. Each block's type comes from DayiPackageSubModel.type. Owned and recommended
 * blocks each hold a nested adapter, created once per holder and refilled on every bind.
 */
package com.taltaro.lib_common.study_dayi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.ItemDayiPackageEmptyBinding;
import com.taltaro.lib_common.databinding.ItemDayiPackageSubHadPackageBinding;
import com.taltaro.lib_common.databinding.ItemDayiPackageSubRecommendPackageBinding;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_common.view.SafeGridLayoutManager;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DayiPackageSubAdapter extends RecyclerView.Adapter {

    /**
     * Block types matching DayiPackageSubModel.type as DayiPackageSubFragment sets it.
     */
    public static final int TYPE_HAD_PACKAGE = 1;
    public static final int TYPE_RECOMMEND_PACKAGE = 2;
    public static final int TYPE_EMPTY = 3;

    /**
     * Replaced wholesale by setData; a null argument leaves it empty.
     */
    private final List<DayiPackageSubModel> dataList = new ArrayList<>();

    public void setData(List<DayiPackageSubModel> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HAD_PACKAGE) {
            return new HadPackageViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_dayi_package_sub_had_package,
                    parent,
                    false
            ));
        }
        if (viewType == TYPE_RECOMMEND_PACKAGE) {
            return new RecommendPackageViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_dayi_package_sub_recommend_package,
                    parent,
                    false
            ));
        }
        if (viewType == TYPE_EMPTY) {
            return new EmptyViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_dayi_package_empty,
                    parent,
                    false
            ));
        }
        // Models must carry one of the three constants above, because any other type gets a null
        // holder here.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DayiPackageSubModel model = dataList.get(position);
        // Binding only pushes new data into the holder's nested adapter, so the inner RecyclerView
        // and its layout manager are reused when blocks scroll.
        if (holder instanceof HadPackageViewHolder) {
            ((HadPackageViewHolder) holder).adapter.setData(model.hadPackage);
        } else if (holder instanceof RecommendPackageViewHolder) {
            ((RecommendPackageViewHolder) holder).b.tvShopTitle.setText(model.recommendTitle);
            ((RecommendPackageViewHolder) holder).adapter.setData(model.recommend);
            ((RecommendPackageViewHolder) holder).b.viewTopSplit.setVisibility(model.isFirstShop ? View.VISIBLE : View.GONE);
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).b.tvDesc.setText("暂无答疑加量包");
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Owned packages scroll sideways in a single row.
     */
    static class HadPackageViewHolder extends MyViewHolder<ItemDayiPackageSubHadPackageBinding> {
        final DayiSubHadAdapter adapter = new DayiSubHadAdapter();

        public HadPackageViewHolder(ItemDayiPackageSubHadPackageBinding binding) {
            super(binding);
            SafeLinearLayoutManager manager = new SafeLinearLayoutManager(b.getRoot().getContext());
            manager.setOrientation(RecyclerView.HORIZONTAL);

            b.recyclerView.setLayoutManager(manager);
            b.recyclerView.setAdapter(adapter);
        }
    }

    static class RecommendPackageViewHolder extends MyViewHolder<ItemDayiPackageSubRecommendPackageBinding> {
        /**
         * The options of each recommended product are laid out three to a row.
         */
        final DayiPackageSubRecommendAdapter adapter = new DayiPackageSubRecommendAdapter();

        public RecommendPackageViewHolder(ItemDayiPackageSubRecommendPackageBinding binding) {
            super(binding);
            b.recyclerView.setLayoutManager(new SafeGridLayoutManager(b.getRoot().getContext(), 3));
            b.recyclerView.setAdapter(adapter);
        }
    }
}
