/*
 * Shows a mixed list of title rows and purchasable package rows inside a DayiPackageDialog.
 * Callers pass DayiPackageDialog2Model items through setData, and each item's type field picks the
 * row layout. Tapping a package row's buy button dismisses the owning dialog and then opens order
 * confirmation for that one package.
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
import com.taltaro.lib_common.databinding.ItemDialogDayiPackage2Binding;
import com.taltaro.lib_common.databinding.ItemDialogDayiPackage2TitleBinding;
import com.taltaro.lib_common.entity.ShopInfo;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DayiPackageDialog2Adapter extends RecyclerView.Adapter {
    /**
     * View-type values matched against DayiPackageDialog2Model.type; any other value makes
     * onCreateViewHolder return null.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_SHOP_ITEM = 2;

    /**
     * The adapter's own copy of the items; setData replaces its contents instead of keeping the
     * caller's list.
     */
    private final List<DayiPackageDialog2Model> dataList = new ArrayList<>();
    /**
     * Held so that a buy tap can close this dialog before navigating.
     */
    private final DayiPackageDialog dialog;

    public DayiPackageDialog2Adapter(DayiPackageDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * A null argument clears the list; in either case the whole list is redrawn.
     */
    public void setData(List<DayiPackageDialog2Model> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, so changes made by a caller alter what the adapter shows.
     */
    public List<DayiPackageDialog2Model> getData() {
        return dataList;
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new TitleViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_dialog_dayi_package2_title,
                    parent,
                    false
            ));
        }
        if (viewType == TYPE_SHOP_ITEM) {
            return new ShopItemViewHolder(DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_dialog_dayi_package2,
                    parent,
                    false
            ));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is logged and leaves the row partly bound, for example a
        // package row whose itemData or itemPrice is null.
        try {
            DayiPackageDialog2Model model = dataList.get(position);
            if (holder instanceof TitleViewHolder) {
                ((TitleViewHolder) holder).b.tvTitle.setText(model.title);
            } else if (holder instanceof ShopItemViewHolder) {
                ((ShopItemViewHolder) holder).b.tvGoBuy.setOnClickListener(null);
                ((ShopItemViewHolder) holder).b.tvPrice.setText("");
                ((ShopItemViewHolder) holder).b.tvDayiTitle.setText(model.itemData.getName());
                ((ShopItemViewHolder) holder).b.tvPrice.setText(CommonUtil.getPriceText(model.itemPrice.getPrice()));
                ((ShopItemViewHolder) holder).b.tvGoBuy.setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        ArrayList<ShopInfo> orderInfos = new ArrayList<>();
                        ShopInfo shopInfo = new ShopInfo();
                        shopInfo.setProductId(model.itemPrice.getProductId());
                        // The spec id sent with the order is the price entry's id as a string; the
                        // product id comes from the same price model.
                        shopInfo.setSpecId(String.valueOf(model.itemPrice.getId()));
                        orderInfos.add(shopInfo);
                        // The dialog is dismissed first, and then order confirmation is opened
                        // with this single-item list.
                        dialog.dismiss();
                        Routerfit.register(RouterApi.class).launchShopOrderConfirm(orderInfos, false);
                    }
                });
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class TitleViewHolder extends MyViewHolder<ItemDialogDayiPackage2TitleBinding> {
        public TitleViewHolder(ItemDialogDayiPackage2TitleBinding binding) {
            super(binding);
        }
    }

    static class ShopItemViewHolder extends MyViewHolder<ItemDialogDayiPackage2Binding> {
        public ShopItemViewHolder(ItemDialogDayiPackage2Binding binding) {
            super(binding);
        }
    }
}
