/*
 * Lists an order's products as one inflated row per ShopViewData inside layoutMain, below that
 * layout's first child. setData removes the rows and names from any earlier call, then
 * addShopLayout fills each new row with title, price, quantity and tags. setData stores configId
 * before building rows because addShopLayout reads it to choose cash-only or cash-plus-points
 * pricing. The product names collected along the way are exposed through getShopNames.
 */
package com.taltaro.module_shop.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.entity.ShopViewData;
import com.taltaro.module_shop.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderShopView extends LinearLayout {
    private Context context;
    private LinearLayout layoutMain;
    private String configId;
    /**
     * Cleared and refilled on every setData, and getShopNames hands out this same list, so a
     * caller holding it sees it change on the next call.
     */
    private List<String> shopNames = new ArrayList<>();

    public OrderShopView(Context context) {
        super(context);
        initView(context);
    }

    public OrderShopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderShopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_shop_order_shops, this, true);
        layoutMain = findViewById(R.id.layout_main);
    }

    public void setData(List<ShopViewData> shopList, String configId) {
        shopNames.clear();
        this.configId = configId;
        // Keeps the first child and removes only the product rows added earlier.
        layoutMain.removeViews(1, layoutMain.getChildCount() - 1);
        for (ShopViewData shop : shopList) {
            // A null entry adds no row.
            if (shop != null) {
                addShopLayout(shop);
                // Only non-null names are collected, so this list can be shorter than the number
                // of rows.
                if (shop.getProductName() != null) {
                    shopNames.add(shop.getProductName());
                }
            }
        }
    }

    public void setData(List<ShopViewData> shopList) {
        setData(shopList, "");
    }

    public List<String> getShopNames() {
        return shopNames;
    }

    private void addShopLayout(ShopViewData shop) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_shop_order_shops_item, layoutMain, false);
        ((TextView)layout.findViewById(R.id.text_title)).setText(shop.getProductName());
        TextView textPrice = layout.findViewById(R.id.text_price);
        if (CommonUtil.isEmpty(configId)) {
            int price = shop.getPrice();
            // A zero item price falls back to getProductPrice.
            price = price != 0 ? price : shop.getProductPrice();
            String text = String.format("￥%s", CommonUtil.getPriceText(price));
            textPrice.setText(CommonUtil.getSpannableForBigText(text, "￥", 0.8f, App.getSafeColor(R.color.color1Price), false));
        } else {
            textPrice.setText(getScore(shop));
        }
        ((TextView)layout.findViewById(R.id.text_num)).setText(String.format("x %s", shop.getProductNum()));
        TextView textTag = layout.findViewById(R.id.text_tag);
        // Tags are the spec names, then the selected names when a user selection exists, then the
        // specification, joined with spaces; when there are none the tag view is hidden.
        List<String> tags = new ArrayList<>();
        if (shop.getSpecName() != null) {
            tags.addAll(shop.getSpecName());
        }
        if (shop.getUserSelect() != null) {
            tags.addAll(shop.getSelectName());
        }
        if (shop.getSpecification() != null) {
            tags.add(shop.getSpecification());
        }
        if (!tags.isEmpty()) {
            textTag.setVisibility(VISIBLE);
            textTag.setText(ListUtil.toString(tags, " ", true));
        } else {
            textTag.setVisibility(GONE);
        }

        layoutMain.addView(layout);
    }

    /**
     * Uses the same price fallback as the cash branch. At 0 it returns only the points text;
     * otherwise it shrinks the currency sign and the two characters after the first dot to 60%,
     * and the part from the plus sign on to 80%.
     */
    public static CharSequence getScore(ShopViewData shop) {
        int price = shop.getPrice();
        price = price != 0 ? price : shop.getProductPrice();
        if (price == 0) {
            return String.format("%s积分", shop.getIntegral());
        }
        String text = String.format("￥%s+%s积分", CommonUtil.getPriceText(price), shop.getIntegral());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        builder.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int start = builder.toString().indexOf(".");
        builder.setSpan(new RelativeSizeSpan(0.6f), start + 1, start + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int start1 = builder.toString().indexOf("+");
        builder.setSpan(new RelativeSizeSpan(0.8f), start1, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
