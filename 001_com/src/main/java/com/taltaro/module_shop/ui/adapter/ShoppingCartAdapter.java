/*
 * Shows shopping cart entries from a list shared with the owning activity and lets the user toggle
 * selection and change quantities. onBindViewHolder only reads each entry, while click handlers
 * set once per holder change the entry at the holder's current position, update that row's views
 * directly, then call the activity: countPrice after every change, checkAllChoose after a toggle,
 * and updateProduct with 1 for an increase or 2 for a decrease. Because the list is held by
 * reference, the activity and adapter work on the same entries.
 */
package com.taltaro.module_shop.ui.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_core.toast.T;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.http.reponse.ShoppingCartRep;
import com.taltaro.module_shop.ui.ShoppingCartActivity;
import com.taltaro.module_shop.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; it must stay non-null, and structural changes need an adapter
     * notification.
     */
    private List<ShoppingCartRep> dataList;
    private ShoppingCartActivity activity;

    public ShoppingCartAdapter(List<ShoppingCartRep> dataList, ShoppingCartActivity activity) {
        this.dataList = dataList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        return new ShoppingCartAdapter.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_shopping_cart,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ShoppingCartRep rep = dataList.get(i);
        // Only the first row shows the top divider.
        viewHolder.topSplit.setVisibility(i == 0 ? View.VISIBLE : View.GONE);
        viewHolder.choose.setImageResource(rep.isSelect() ? R.mipmap.shop_select_product : R.mipmap.shop_nomal_product);
        viewHolder.title.setText(rep.getProductName());
        // The tag hides only when both spec lists are null or empty; otherwise the specification
        // entries come first, then the selected ones, joined by ListUtil with a space.
        boolean noTag = (rep.getSpecification() == null || rep.getSpecification().isEmpty()) &&
                (rep.getSelectSpecification() == null || rep.getSelectSpecification().isEmpty());
        viewHolder.tag.setVisibility(noTag ? View.GONE : View.VISIBLE);

        ArrayList<String> arrayList = new ArrayList<>();
        if (rep.getSpecification() != null) {
            arrayList.addAll(rep.getSpecification());
        }
        if (rep.getSelectSpecification() != null) {
            arrayList.addAll(rep.getSelectSpecification());
        }
        viewHolder.tag.setText(noTag ? "" : ListUtil.toString(arrayList, " ", true));
        viewHolder.price.setText(String.format("%s", CommonUtil.getPriceText(rep.getPrice())));
        if (rep.getShowInitPrice() == 1) {
            viewHolder.pricePrevious.setVisibility(View.VISIBLE);
            viewHolder.pricePrevious.setText(String.format("￥%s", CommonUtil.getPriceText(rep.getInitialPrice())));
            viewHolder.pricePrevious.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.pricePrevious.invalidate();
        } else {
            // INVISIBLE rather than GONE keeps the price row's layout the same whether or not an
            // original price exists.
            viewHolder.pricePrevious.setVisibility(View.INVISIBLE);
        }
        // Items with product type 1 get no quantity controls.
        viewHolder.layoutOperate.setVisibility(rep.getProductType() == 1 ? View.GONE :View.VISIBLE);
        viewHolder.number.setText(String.valueOf(rep.getProductNum()));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        View topSplit;
        ImageView choose;
        TextView flag;
        TextView title;
        TextView tag;
        TextView price;
        TextView pricePrevious;
        LinearLayout layoutOperate;
        TextView add;
        TextView reduce;
        TextView number;

        ViewHolder(View view) {
            super(view);
            topSplit = view.findViewById(R.id.view_split_top);
            choose = view.findViewById(R.id.image_choose);
            flag = view.findViewById(R.id.text_flag);
            title = view.findViewById(R.id.text_title);
            tag = view.findViewById(R.id.text_tag);
            price = view.findViewById(R.id.text_price);
            pricePrevious = view.findViewById(R.id.text_price_previous);
            layoutOperate = view.findViewById(R.id.layout_operate);
            number = view.findViewById(R.id.text_number);
            add = view.findViewById(R.id.text_add);
            reduce = view.findViewById(R.id.text_reduce);

            view.findViewById(R.id.layout_main).setOnClickListener(v -> {
                // Position is read at click time because the holder is reused; NO_POSITION means
                // the row is being removed or not laid out yet, so the click is dropped.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                dataList.get(position).setSelect(!dataList.get(position).isSelect());
                // Only the icon is refreshed here, not the whole row, and the activity then
                // recomputes the total and the select-all state.
                choose.setImageResource(dataList.get(position).isSelect() ? R.mipmap.shop_select_product : R.mipmap.shop_nomal_product);
                activity.countPrice();
                activity.checkAllChoose();
            });

            add.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // The limit applies only when isRestriction is exactly 1, and restrictionNum
                    // must then parse as an int. With limit 3 and quantity 3 a toast appears and
                    // nothing changes; at quantity 2 it becomes 3.
                    if (dataList.get(position).getIsRestriction() != null && dataList.get(position).getIsRestriction() == 1) {
                        int restrictionNum = Integer.parseInt(dataList.get(position).getRestrictionNum());
                        if(restrictionNum<=dataList.get(position).getProductNum()){
                            T.show("不能超过最大限购数量");
                            return;
                        }
                    }

                    // The entry is updated before the text and the activity calls, so it already
                    // holds the new count when countPrice and updateProduct run; 1 marks an
                    // increase.
                    dataList.get(position).setProductNum(dataList.get(position).getProductNum() + 1);
                    number.setText(String.valueOf(dataList.get(position).getProductNum()));
                    activity.countPrice();
                    activity.updateProduct(dataList.get(position), 1);
                }
            });

            reduce.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Quantity never drops below 1; at 1 the tap is ignored and no update with
                    // code 2 is sent.
                    if (dataList.get(position).getProductNum() > 1) {
                        dataList.get(position).setProductNum(dataList.get(position).getProductNum() - 1);
                        number.setText(String.valueOf(dataList.get(position).getProductNum()));
                        activity.countPrice();
                        activity.updateProduct(dataList.get(position), 2);
                    }
                }
            });
        }
    }
}
