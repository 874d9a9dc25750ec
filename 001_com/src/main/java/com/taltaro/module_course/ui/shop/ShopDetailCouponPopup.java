/*
 * Bottom sheet listing the coupons available for a shop product; each can be claimed through the
 * hosting ShopDetailActivity. The constructor marks coupons whose category is longer than 20
 * characters so their description renders in a collapsible row. onCreate binds the layout and
 * wires a RecyclerView adapter to the same list. Claiming a coupon or expanding its description
 * changes the coupon object in place and redraws only that row with a payload, which
 * convertPayloads routes back to convert.
 */
package com.taltaro.module_course.ui.shop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.taltaro.lib_common.entity.ShopDetailRep;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.PopupShopDetailCouponBinding;

import java.util.List;

import timber.log.Timber;

public class ShopDetailCouponPopup extends BottomPopupView {
    /**
     * Stays null when the popup is built from any other context; claim buttons then do nothing.
     */
    private ShopDetailActivity activity;
    private MyAdapter myAdapter;
    private List<ShopDetailRep.AvailableCoupons> mData;

    public ShopDetailCouponPopup(@NonNull Context context, List<ShopDetailRep.AvailableCoupons> mData) {
        super(context);
        this.mData = mData;
        if (context instanceof ShopDetailActivity){
            this.activity = (ShopDetailActivity) context;
        }
        // Runs once, before any row is bound. isShowBottomDesc fixes, for the life of the popup,
        // whether a coupon uses the expandable description (ll_desc) or the plain text (tv_desc1).
        // Example: a 25-character category sets it; one of exactly 20 characters does not.
        ListUtil.forEach(this.mData, coupons -> {
            if (coupons.category!=null){
                if (coupons.category.length()>20){
                    coupons.isShowBottomDesc = true;
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_shop_detail_coupon;
    }

    @Override
    protected void onCreate() {
        PopupShopDetailCouponBinding binding = DataBindingUtil.bind(getPopupImplView());
        // If no binding is obtained, setup is skipped and the popup shows no list and no close
        // handler.
        if (binding==null){
            return;
        }
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Transparent 8dp dividers space the cards; the 32dp bottom margin under the last card is
        // added in convert.
        binding.list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(android.R.color.transparent).size(ScreenUtils.dip2px(8)).build());
        myAdapter = new MyAdapter(activity, R.layout.popup_shop_detail_coupon_item, mData);
        binding.list.setAdapter(myAdapter);
        binding.ivClose.setOnClickListener(v->dismiss());
    }

    class MyAdapter extends BaseQuickAdapter<ShopDetailRep.AvailableCoupons, BaseViewHolder> {
        private final ShopDetailActivity activity;
        public MyAdapter(ShopDetailActivity activity, int layoutResId, @Nullable List<ShopDetailRep.AvailableCoupons> data) {
            super(layoutResId, data);
            this.activity = activity;
        }

        @Override
        protected void convert(BaseViewHolder helper, ShopDetailRep.AvailableCoupons item) {
            // Gives only the last row a 32dp bottom margin and resets every other row to 0,
            // because a recycled view keeps the margin of the row it last showed. A failed cast is
            // logged and the row is still bound.
            try {
                ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)layoutParams;
                if (helper.getAdapterPosition()==getData().size()-1){
                    lp.bottomMargin = ScreenUtils.dip2px(32);
                }else {
                    lp.bottomMargin = 0;
                }
                helper.itemView.setLayoutParams(lp);
            } catch (Exception e) {
                Timber.e(e);
            }
            // The obtained tag and the claim button are toggled with opposite values of
            // isObtained, so exactly one of them shows.
            helper.setGone(R.id.iv_tag_get, item.isObtained);
            helper.setGone(R.id.btn_go_use_coupon, !item.isObtained);
            helper.setGone(R.id.iv_overlay, TextUtils.equals("1", item.overlying));//overlying 1 可叠加
            helper.setText(R.id.tv_type, item.expandName);
            helper.setText(R.id.tv_coupon_num, item.coupons);
            helper.setText(R.id.tv_name, item.cname);
            helper.setText(R.id.tv_time, CommonUtil.validityDate(item.useRange, true));
            helper.setText(R.id.tv_submoney, item.couponsThreshold);
            TextView tvDesc = helper.getView(R.id.tv_des_content);
            TextView tvDesc1 = helper.getView(R.id.tv_desc1);
            ImageView ivArrow = helper.getView(R.id.iv_arrow);

            helper.setGone(R.id.ll_desc, item.isShowBottomDesc);
            helper.setGone(R.id.tv_desc1, !item.isShowBottomDesc);

            // The expanded state is stored on the coupon (isShowDesc), not on the view holder, so
            // it survives recycling. Collapsed shows one line with a down arrow; expanded removes
            // the line limit and shows an up arrow.
            if (item.isShowBottomDesc){
                if (item.isShowDesc) {
                    tvDesc.setMaxLines(Integer.MAX_VALUE);
                    ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.n_arrow_top));
                } else {
                    tvDesc.setMaxLines(1);
                    ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.n_arrow_down));
                }
                // A click flips isShowDesc on the item at the holder's current position and
                // redraws that row with a payload, which convertPayloads turns into a full
                // convert.
                helper.getView(R.id.ll_desc).setOnClickListener(v -> {
                    if (item.isShowDesc) {
                        getData().get(helper.getAdapterPosition()).isShowDesc = false;
                    } else {
                        getData().get(helper.getAdapterPosition()).isShowDesc = true;
                    }
                    notifyItemChanged(helper.getAdapterPosition(), "");
                });
                tvDesc.setText(item.category);
            }else {
                tvDesc1.setText(item.category);
            }


            // When the claim succeeds, the callback marks the coupon obtained and redraws its row,
            // which swaps the button for the obtained tag.
            helper.getView(R.id.btn_go_use_coupon).setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    if (activity!=null){
                        activity.obtainCoupon(item.cid, ()->{
                            item.isObtained = true;
                            notifyItemChanged(helper.getAdapterPosition(), "");
                        });
                    }
                }
            });
        }

        /**
         * A payload update rebinds the whole row, so any payload, including the empty string used
         * here, repaints every field.
         */
        @Override
        protected void convertPayloads(BaseViewHolder helper, ShopDetailRep.AvailableCoupons item, @NonNull List<Object> payloads) {
            convert(helper, item);
        }
    }


}
