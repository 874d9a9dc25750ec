/*
 * Renders an order's price breakdown from a ShopOrderPrice into an inflated layout: remark, trade
 * number, goods total, coupon, teacher and reduction discounts, postage and the final amount.
 * setData stores the order before anything else, and getScore and getOrderPrice read that stored
 * value, so setData must run first. An empty configId shows plain cash amounts, while a non-empty
 * one switches both totals to getScore's cash-plus-points text. When the server gives no final
 * total, countTotalPrice derives it from the parts, using the static getCouponPrice for the coupon
 * sum.
 */
package com.taltaro.module_shop.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.entity.ShopOrderPrice;
import com.taltaro.module_shop.http.reponse.ShopCouponsRep;
import com.taltaro.module_shop.utils.CommonUtil;

public class OrderPriceView extends LinearLayout {
    private Context context;
    private ShopOrderPrice orderPrice;
    private View layoutCoupon;
    /**
     * Whether this is empty decides between cash-only and cash-plus-points display in setData.
     */
    private String configId;

    public OrderPriceView(Context context) {
        super(context);
        initView(context);
    }

    public OrderPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.item_shop_order_price, this, true);
        layoutCoupon = findViewById(R.id.layout_coupon);
    }

    /**
     * Each row's visibility is set on both branches, so calling again with new data leaves no row
     * from the earlier data showing.
     */
    public void setData(ShopOrderPrice orderPrice, String configId) {
        this.orderPrice = orderPrice;
        this.configId = configId;
        EditText editText = findViewById(R.id.editText_remark);
        editText.setText(orderPrice.getRemark());
        // The field stays editable only while isShowRemark is false.
        editText.setEnabled(!orderPrice.isShowRemark());

        if (CommonUtil.isNotEmptyStr(orderPrice.getTradeNo())) {
            findViewById(R.id.layout_tradeNo).setVisibility(VISIBLE);
            ((TextView)findViewById(R.id.text_tradeNo)).setText(orderPrice.getTradeNo());
        } else {
            findViewById(R.id.layout_tradeNo).setVisibility(GONE);
        }


        if (CommonUtil.isEmpty(configId)) {
            // getOrderPrice is an Integer and may be null, in which case the base price is shown
            // instead; e.g. null with price 9900 shows the text for 9900.
            int price = orderPrice.getOrderPrice() != null ? orderPrice.getOrderPrice() : orderPrice.getPrice();
            ((TextView)findViewById(R.id.text_price_total)).setText(String.format("￥%s", CommonUtil.getPriceText(price)));
        } else {
            ((TextView)findViewById(R.id.text_price_total)).setText(getScore(false, false, orderPrice.getOrderPrice()));
        }

        // && binds tighter than ||, so the coupon row shows when the list has entries, or when
        // forceShowCoupon is set even with a null list.
        if (orderPrice.getCouponList() != null && !orderPrice.getCouponList().isEmpty() || orderPrice.isForceShowCoupon()) {
            layoutCoupon.setVisibility(VISIBLE);
            int couponPrice = getCouponPrice(orderPrice);
            // The tip appears only when the applied coupon amount reaches getBestCouponPrice and
            // the order has no trade number yet.
            layoutCoupon.findViewById(R.id.text_price_coupon_tip).setVisibility(couponPrice >= orderPrice.getBestCouponPrice() && CommonUtil.isEmptyStr(orderPrice.getTradeNo()) ? VISIBLE : GONE);
            ((TextView)layoutCoupon.findViewById(R.id.text_price_coupon)).setText(String.format("-￥%s", CommonUtil.getPriceText(couponPrice)));
            // The arrow is shown only while there is no trade number.
            findViewById(R.id.image_arrow).setVisibility(CommonUtil.isEmptyStr(orderPrice.getTradeNo()) ?  VISIBLE : GONE);
        } else {
            layoutCoupon.setVisibility(GONE);
        }

        View layoutTeacher = findViewById(R.id.layout_teacher);
        layoutTeacher.setVisibility(orderPrice.getPriceTeacher() > 0 ? VISIBLE : GONE);
        ((TextView)layoutTeacher.findViewById(R.id.text_price_teacher)).setText(String.format("-￥%s", CommonUtil.getPriceText(orderPrice.getPriceTeacher())));

        View layoutMail = findViewById(R.id.layout_mail);
        // Postage shows when the flag is 1 or the amount is positive, so a zero charge can still
        // be listed.
        layoutMail.setVisibility(orderPrice.getIsShowMail() == 1 || orderPrice.getPriceMail() > 0 ? VISIBLE : GONE);
        ((TextView)layoutMail.findViewById(R.id.text_price_mail)).setText(String.format("￥%s", CommonUtil.getPriceText(orderPrice.getPriceMail())));

        View layoutReduce = findViewById(R.id.layout_reduce);
        // 满减优惠
        if (orderPrice.getReduce() != null) {
            int money = DataUtil.castInt(orderPrice.getReduce().getMoney());
            layoutReduce.setVisibility(VISIBLE);
            String tipText = orderPrice.getReduce().getName();
            // A zero amount means no reduction applies, so the label falls back to getTipInfo
            // through DataUtil.getStrValue, with a fixed text as the default.
            if (money == 0) {
                tipText = DataUtil.getStrValue(() -> orderPrice.getReduce().getTipInfo(), "未达到满减条件");
            }
            ((TextView)layoutReduce.findViewById(R.id.text_reduce_tip)).setText(DataUtil.castString(tipText));
            ((TextView)layoutReduce.findViewById(R.id.text_price_reduce)).setText(String.format("-￥%s", CommonUtil.getPriceText(money)));
        } else {
            layoutReduce.setVisibility(GONE);
        }

        if (CommonUtil.isEmpty(configId)) {
            // A total given by the server wins; otherwise countTotalPrice rebuilds it.
            int totalPrice = orderPrice.getTotalPrice() != null ? orderPrice.getTotalPrice() : countTotalPrice(orderPrice);
            ((TextView)findViewById(R.id.text_price_total1)).setText(String.format("￥%s", CommonUtil.getPriceText(totalPrice)));
        } else {
            ((TextView)findViewById(R.id.text_price_total1)).setText(getScore(false, true, orderPrice.getTotalPrice()));
        }
    }

    public void setData(ShopOrderPrice orderPrice) {
        setData(orderPrice, "");
    }

    /**
     * Subtracts the coupon and teacher discounts from the price, adds postage, then subtracts any
     * positive reduction; e.g. price 10000, coupons 2000, teacher 500, postage 800, reduction 1000
     * gives 10000-2000-500+800-1000 = 7300.
     */
    public int countTotalPrice(ShopOrderPrice orderPrice) {
        int useCoupon = 0;
        // With a null coupon list no coupon is deducted, even if getPriceCoupon is positive.
        if (orderPrice.getCouponList() != null) {
            useCoupon = getCouponPrice(orderPrice);
        }
        int totalPrice = orderPrice.getPrice() - useCoupon - orderPrice.getPriceTeacher() + orderPrice.getPriceMail();
        if (orderPrice.getReduce() != null) {
            int reduceMoney = DataUtil.castInt(orderPrice.getReduce().getMoney());
            if (reduceMoney > 0) {
                totalPrice = totalPrice - reduceMoney;
            }
        }
        // Discounts larger than the price yield 0, not a negative amount.
        return totalPrice >= 0 ? totalPrice : 0;
    }

    public void setCouponClickListener(OnClickListener onClickListener) {
        layoutCoupon.setOnClickListener(onClickListener);
    }

    public String getRemark() {
        return ((EditText)findViewById(R.id.editText_remark)).getText().toString();
    }

    public ShopOrderPrice getOrderPrice() {
        return orderPrice;
    }

    public void hideRemark() {
        findViewById(R.id.layout_remark).setVisibility(GONE);
    }

    public void setPriceTipText(String tip) {
        ((TextView)findViewById(R.id.text_price_tip)).setText(tip);
    }

    public void setRemarkHint(String hint) {
        ((EditText)findViewById(R.id.editText_remark)).setHint(hint);
    }

    /**
     * The amount shown is totalPrice when given, else the computed total when calculateTotal is
     * true, else the base price. With noTag false a plain string is returned, which is what
     * setData uses; with noTag true a spanned text is returned.
     */
    public CharSequence getScore(boolean noTag, boolean calculateTotal, Integer totalPrice) {
        // A base price of 0 shows only the points, ignoring totalPrice and both flags.
        if (orderPrice.getPrice() == 0) {
            return String.format("%s积分", orderPrice.getIntegral());
        }
        int price;
        if (totalPrice != null) {
            price = totalPrice;
        } else {
            if (calculateTotal) {
                price = countTotalPrice(orderPrice);
            } else {
                price = orderPrice.getPrice();
            }
        }
        if (!noTag) {
            return String.format("￥%s+%s积分", CommonUtil.getPriceText(price), orderPrice.getIntegral());
        } else {
            String text = String.format("￥%s+%s积分", CommonUtil.getPriceText(price), orderPrice.getIntegral());
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(text);
            // Shrinks the first character, the currency sign, and then the two characters after
            // the first dot to 60%, and everything from the plus sign on to 80%; for ￥12.50+30积分
            // these are ￥, 50 and +30积分.
            builder.setSpan(new RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            int start = builder.toString().indexOf(".");
            builder.setSpan(new RelativeSizeSpan(0.6f), start + 1, start + 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            int start1 = builder.toString().indexOf("+");
            builder.setSpan(new RelativeSizeSpan(0.8f), start1, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            return builder;
        }
    }

    /**
     * A positive getPriceCoupon overrides the list. Otherwise each coupon's value is multiplied by
     * its usable count and the results are summed, e.g. (500 x 2) + (300 x 1) = 1300, and a null
     * list gives 0.
     */
    public static int getCouponPrice(ShopOrderPrice orderPrice) {
        if (orderPrice.getPriceCoupon() > 0) {
            return orderPrice.getPriceCoupon();
        }
        int price = 0;
        if (orderPrice.getCouponList() != null) {
            for (ShopCouponsRep couponsRep : orderPrice.getCouponList()) {
                price = price + couponsRep.getCoupons() * couponsRep.getUsableCount();
            }
        }
        return price;
    }
}
