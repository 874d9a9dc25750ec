/*
 * A bottom popup that lists the order's coupons in groups and returns the user's choice to the
 * order confirmation screen. The constructor flattens the grouped and general coupon lists into
 * one ordered list of title and coupon models, then hands that list to the adapter. onCreate
 * attaches the adapter and wires the buttons. show(useCoupons) marks the coupons already in use
 * before displaying the popup. The confirm button sends every chosen coupon back through
 * activity.updateUseCoupon.
 */
package com.taltaro.module_shop.view;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.BottomPopupView;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.databinding.PopupCouponBinding;
import com.taltaro.module_shop.http.reponse.ShopCouponsRep;
import com.taltaro.module_shop.http.reponse.ShopOrderConfirmRep;
import com.taltaro.module_shop.ui.ShopOrderConfirmActivity;

import java.util.ArrayList;
import java.util.List;

public class CouponPopupWindow extends BottomPopupView {

    private PopupCouponBinding binding;

    /**
     * Built once, in the constructor. The adapter copies these references into its own list.
     */
    private final List<CouponModel> models = new ArrayList<>();
    private final CouponPopupAdapter mAdapter = new CouponPopupAdapter();
    private ShopOrderConfirmActivity activity;
    private final List<ShopOrderConfirmRep.OtherCoupon> otherCoupons;

    /**
     * Counts disabled coupons from both the grouped and the general lists, for the
     * unusable-section title.
     */
    private int countUnable = 0;
    /**
     * Counts the grouped entries that have at least one usable coupon. It decides whether the tip
     * in onCreate is shown.
     */
    private int countType = 0;
    private List<ShopCouponsRep> disableCoupons;
    private List<ShopCouponsRep> usableCoupons;


    public CouponPopupWindow(ShopOrderConfirmActivity context,
            List<ShopCouponsRep> disableCoupons,
            List<ShopCouponsRep> usableCoupons,
            List<ShopOrderConfirmRep.OtherCoupon> otherCoupons) {
        super(context);
        this.activity = context;
        this.disableCoupons = disableCoupons;
        this.usableCoupons = usableCoupons;
        this.otherCoupons = otherCoupons;
        // handleData must finish before setData, because setData copies whatever models holds at
        // that moment.
        handleData();
        mAdapter.setData(models);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_coupon;
    }

    /**
     * Resulting order: for each group, a title and then its usable coupons. Next comes a title and
     * the general usable coupons. Last, all disabled coupons, grouped ones first, under one title
     * inserted before them.
     */
    private void handleData(){
        ListUtil.forEach(otherCoupons,(coupon)->{
            ListUtil.forEach(coupon.usableCoupons,(coupon1)->{
                // Each grouped coupon takes its group's expandName. A category longer than 20
                // characters, say 25, switches the row to the collapsible description.
                coupon1.setExpandName(coupon.expandName);
                if(coupon1.getCategory()!=null && coupon1.getCategory().length()>20){
                    coupon1.setShowBottomDesc(true);
                }
            });
            ListUtil.forEach(coupon.disableCoupons,(coupon1)->{
                coupon1.setExpandName(coupon.expandName);
                if(coupon1.getCategory()!=null && coupon1.getCategory().length()>20){
                    coupon1.setShowBottomDesc(true);
                }
            });
            if(!ListUtil.isNullOrEmpty(coupon.usableCoupons)){
                countType++;
                CouponModel couponModel = new CouponModel();
                couponModel.uiType = CouponPopupAdapter.TYPE_TEXT;
                // Example: a group with 3 usable coupons gets a title with its expandName and a
                // count of 3.
                couponModel.title = String.format("可用%s（%s张）", coupon.expandName, coupon.usableCoupons.size());
                models.add(couponModel);
                ListUtil.forEach(coupon.usableCoupons, (coupon1) -> {
                    CouponModel couponModel1 = new CouponModel();
                    couponModel1.uiType = CouponPopupAdapter.TYPE_COUPON;
                    couponModel1.coupon = coupon1;
                    models.add(couponModel1);
                });
            }

        });

        // 可用优惠券
        if(!ListUtil.isNullOrEmpty(usableCoupons)){
            // General usable coupons get no expandName here. The last pass below fills in a
            // default for them.
            CouponModel couponModel = new CouponModel();
            couponModel.uiType = CouponPopupAdapter.TYPE_TEXT;
            couponModel.title = String.format("可用优惠券（%s张）", usableCoupons.size());
            models.add(couponModel);
            ListUtil.forEach(usableCoupons, (coupon) -> {
                CouponModel couponModel1 = new CouponModel();
                couponModel1.uiType = CouponPopupAdapter.TYPE_COUPON;
                couponModel1.coupon = coupon;
                models.add(couponModel1);
            });
        }

        // 不可用优惠券
        ListUtil.forEach(otherCoupons,(coupon)->{
            // Grouped disabled coupons are appended before the general ones, so all unusable rows
            // stay in one block after the usable ones.
            ListUtil.forEach(coupon.disableCoupons,(coupon1)->{
                countUnable++;
                CouponModel couponModel1 = new CouponModel();
                couponModel1.uiType = CouponPopupAdapter.TYPE_COUPON_UNABLE;
                couponModel1.coupon = coupon1;
                models.add(couponModel1);
            });
        });

        ListUtil.forEach(disableCoupons,(coupon)->{
            countUnable++;
            CouponModel couponModel = new CouponModel();
            couponModel.uiType = CouponPopupAdapter.TYPE_COUPON_UNABLE;
            couponModel.coupon = coupon;
            models.add(couponModel);
        });

        // 不可用添加标题
        int unIndex = ListUtil.findFirstIndex(models,(c)-> c.uiType == CouponPopupAdapter.TYPE_COUPON_UNABLE);
        if(unIndex>-1){
            CouponModel couponModel = new CouponModel();
            couponModel.uiType = CouponPopupAdapter.TYPE_TEXT;
            couponModel.title = String.format("不可用优惠（%s张）", countUnable);
            models.add(unIndex,couponModel);
        }

        // 类型名为空时的填充
        ListUtil.forEach(models,(c)->{
            // Coupon rows still without an expand type name get a fixed default label. This covers
            // the general lists, whose coupons are never given a group name above.
            if((c.uiType == CouponPopupAdapter.TYPE_COUPON||c.uiType==CouponPopupAdapter.TYPE_COUPON_UNABLE)&&TextUtils.isEmpty(c.coupon.getExpandName())){
                c.coupon.setExpandName("优惠券");
            }
        });

    }

    @Override
    protected void onCreate() {
        // If the inflated view cannot be bound, the popup still exists but no adapter or listeners
        // are set.
        ViewDataBinding dataBinding = DataBindingUtil.bind(getPopupImplView());
        binding = (PopupCouponBinding) dataBinding;
        if(binding==null){
            return;
        }
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.btnSubmit.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Dismisses first, then collects every chosen model across all groups and passes
                // their coupons to the activity. Unusable rows are never marked, because they have
                // no box listener and show() skips them.
                dismiss();
                List<CouponModel> chooseCoupons = ListUtil.filter(mAdapter.getData(),(m)->m.isChoose);
                activity.updateUseCoupon(ListUtil.map(chooseCoupons,(m)->m.coupon));
            }
        });
        binding.ivClose.setOnClickListener(v -> dismiss());

        // 可用优惠券提示
        binding.tvCouponTips.setVisibility(countType>1?View.VISIBLE:View.GONE);
    }

    public void show(List<ShopCouponsRep> useCoupons) {
        // Clears and then re-derives each selectable row's isChoose from the ids in useCoupons.
        // Any selection that was not confirmed in an earlier opening is dropped. Example:
        // useCoupons holding id 7 leaves only the row for id 7 chosen. Title rows have no coupon
        // and are skipped.
        ListUtil.forEach(mAdapter.getData(),(m)->{
            if(m.coupon==null){
                return;
            }
            if(m.uiType == CouponPopupAdapter.TYPE_COUPON_UNABLE){
                return;
            }
            m.isChoose = false;
            ListUtil.forEach(useCoupons,(c)->{
                if(m.coupon.getId() == c.getId()){
                    m.isChoose = true;
                }
            });
        });
        // The rows are refreshed before the popup is shown, so it opens with the marks already in
        // place.
        mAdapter.notifyDataSetChanged();
        show();
    }


    // ui展示数据类
    class CouponModel {
        /**
         * uiType holds one of the adapter's TYPE_ constants. Title rows use only title. Coupon
         * rows use coupon and isChoose, which both the adapter's click handler and show() change.
         */
        public int uiType;
        public String title = "";
        public ShopCouponsRep coupon;
        public boolean isChoose;
    }

}
