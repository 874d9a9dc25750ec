/*
 * Fills the three-column grid of one recommended product with its buyable options. Each cell shows
 * the option's name and selling price, and its buy button opens order confirmation for that single
 * option. Unlike DayiPackageDialog2Adapter, it has one row type and no dialog to close.
 */
package com.taltaro.lib_common.study_dayi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.databinding.ItemDayiPackageSubRecommendItemBinding;
import com.taltaro.lib_common.entity.ShopInfo;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DayiPackageSubRecommendAdapter extends RecyclerView.Adapter<DayiPackageSubRecommendAdapter.InnerViewHolder> {

    /**
     * Replaced wholesale by setData; a null argument leaves it empty.
     */
    private final List<DayiPackageDialog2Model> dataList = new ArrayList<>();

    public void setData(List<DayiPackageDialog2Model> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new InnerViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_dayi_package_sub_recommend_item,
                parent,
                false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, int position) {
        DayiPackageDialog2Model model = dataList.get(position);

        holder.b.tvTitle.setText(model.itemData.getName());
        // Shows the selling price, not initialPrice.
        holder.b.tvPrice.setText(CommonUtil.getPriceText(model.itemPrice.getPrice()));

        // Each bind sets a new listener that replaces the old one, so a recycled cell orders the
        // option it currently shows.
        holder.b.tvGoBuy.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                ArrayList<ShopInfo> orderInfos = new ArrayList<>();
                ShopInfo shopInfo = new ShopInfo();
                shopInfo.setProductId(model.itemPrice.getProductId());
                // The spec id is the matched price entry's id, converted to a string.
                shopInfo.setSpecId(String.valueOf(model.itemPrice.getId()));
                orderInfos.add(shopInfo);
                Routerfit.register(RouterApi.class).launchShopOrderConfirm(orderInfos, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class InnerViewHolder extends MyViewHolder<ItemDayiPackageSubRecommendItemBinding> {
        public InnerViewHolder(ItemDayiPackageSubRecommendItemBinding binding) {
            super(binding);
        }
    }
}
