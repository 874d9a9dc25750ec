/*
 * A RecyclerView adapter that shows a flat list of coupon models built by CouponPopupWindow. Each
 * model is drawn as a section title, a selectable coupon, or a greyed-out unusable coupon. Tapping
 * the box of a selectable coupon toggles it and clears any other chosen coupon of the same expand
 * type, so at most one per type stays chosen. Each coupon row can also expand or collapse a long
 * description. That state is kept on the coupon object itself, so it survives view recycling and
 * full refreshes.
 */
package com.taltaro.module_shop.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_shop.R;
import com.taltaro.module_shop.databinding.ItemPopupCouponMainBinding;
import com.taltaro.module_shop.databinding.ItemPopupCouponTextBinding;
import com.taltaro.module_shop.databinding.ItemPopupCouponUnableBinding;
import com.taltaro.module_shop.http.reponse.ShopCouponsRep;
import com.taltaro.module_shop.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponPopupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_COUPON = 2;
    public static final int TYPE_COUPON_UNABLE = 3;

    /**
     * The adapter's own list. getData returns this live list, so the popup can read and change
     * isChoose on the same objects the rows display.
     */
    private final List<CouponPopupWindow.CouponModel> listData = new ArrayList<>();

    /**
     * Replaces the contents but does not notify the RecyclerView. Callers must either set the data
     * before the adapter is attached or call a notify method afterwards.
     */
    public void setData(List<CouponPopupWindow.CouponModel> uiModels) {
        listData.clear();
        listData.addAll(uiModels);
    }

    public List<CouponPopupWindow.CouponModel> getData() {
        return listData;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the model's uiType, so every model must carry one of
        // the three constants above.
        return listData.get(position).uiType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any other view type falls through to null.
        if (viewType == TYPE_TEXT) {
            return new TitleViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_popup_coupon_text, parent, false));
        } else if (viewType == TYPE_COUPON) {
            return new CouponViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_popup_coupon_main, parent, false));
        } else if (viewType == TYPE_COUPON_UNABLE) {
            return new CouponUnableViewHolder(
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_popup_coupon_unable, parent, false));
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            // Title rows only show the model's title string.
            viewHolder.b.text.setText(listData.get(position).title);
        } else if (holder instanceof CouponViewHolder) {
            CouponViewHolder viewHolder = (CouponViewHolder) holder;
            CouponPopupWindow.CouponModel couponModel = listData.get(position);
            ShopCouponsRep coupon = couponModel.coupon;
            // A coupon model with no coupon is not bound any further.
            if(coupon==null){
                return;
            }
            // Selection is exclusive within one expand type. Example: A (type 0, id 5, chosen), B
            // (type 0, id 7) and C (type 1, id 9, chosen). Tapping B sets A to false and B to
            // true, and leaves C alone. Tapping B again sets it back to false.
            viewHolder.b.imageBox.setOnClickListener(v -> {
                ListUtil.forEach(listData,(coupon1)->{
                    // Inside the lambda, return skips only the current model, such as a title row.
                    if(coupon1.coupon==null){
                        return;
                    }
                    if(coupon1.coupon.getExpandType()==coupon.getExpandType()){
                        if(coupon1.coupon.getId()==coupon.getId()){
                            if(coupon1.isChoose){
                                coupon1.isChoose = false;
                            }else{
                                coupon1.isChoose = true;
                            }
                        }else{
                            coupon1.isChoose = false;
                        }
                    }
                });
                // Other rows' selection may have changed too, so the whole list is rebound rather
                // than this row alone.
                notifyDataSetChanged();
            });
            // The overlay badge shows only when the overlying flag is exactly "1".
            // TextUtils.equals treats null as not equal.
            viewHolder.b.ivOverlay.setVisibility(TextUtils.equals(coupon.getOverlying(), "1") ? View.VISIBLE : View.GONE);
            viewHolder.b.tvType.setText(coupon.getExpandName());
            // The tag background depends on the expand type, through getTagRes.
            viewHolder.b.tvType.setBackground(App.getSafeDrawable(getTagRes(coupon.getExpandType())));
            viewHolder.b.textTitle.setText(coupon.getCname());
            viewHolder.b.textTime.setText(coupon.getUseRange());
            viewHolder.b.textPrice.setText(CommonUtil.getPriceText(coupon.getCoupons()));
            viewHolder.b.textThreshold.setText(coupon.getCouponsThreshold());
            viewHolder.b.imageBox.setImageResource(
                    couponModel.isChoose ? R.mipmap.ic_coupon_popup_selected : R.mipmap.ic_coupon_popup_normal);

            // There are two description layouts. Long categories use the collapsible
            // llDesc/tvDesc2 pair with an arrow, and tvDesc1 is hidden. Otherwise only tvDesc1
            // shows the category. The popup sets isShowBottomDesc for categories longer than 20
            // characters.
            viewHolder.b.llDesc.setVisibility(coupon.isShowBottomDesc() ? View.VISIBLE : View.GONE);
            viewHolder.b.tvDesc1.setVisibility(coupon.isShowBottomDesc() ? View.GONE:View.VISIBLE);
            if(coupon.isShowBottomDesc()){
                // Expanded shows every line with an upward arrow. Collapsed clips the text to one
                // line with a downward arrow.
                if(coupon.isShowDesc()){
                    viewHolder.b.tvDesc2.setMaxLines(Integer.MAX_VALUE);
                    viewHolder.b.ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.n_arrow_top));
                }else{
                    viewHolder.b.tvDesc2.setMaxLines(1);
                    viewHolder.b.ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.n_arrow_down));
                }
                // The toggle flips the flag on the coupon itself and asks for a rebind. Position
                // is read at click time because the bound position may have shifted. The non-null
                // payload marks a partial update. The payload variant of onBindViewHolder is not
                // overridden, so this full bind runs again.
                viewHolder.b.llDesc.setOnClickListener(v -> {
                    if (coupon.isShowDesc()) {
                        coupon.setShowDesc(false);
                    } else {
                        coupon.setShowDesc(true);
                    }
                    notifyItemChanged(viewHolder.getAdapterPosition(), "");
                });
                viewHolder.b.tvDesc2.setText(coupon.getCategory());
            }else{
                viewHolder.b.tvDesc1.setText(coupon.getCategory());
            }

        } else if (holder instanceof CouponUnableViewHolder) {
            // Unusable rows repeat the coupon layout without the selection box, its click handler
            // or the colored type tag. Their description expand and collapse works the same way.
            CouponUnableViewHolder viewHolder = (CouponUnableViewHolder) holder;
            ShopCouponsRep coupon = listData.get(position).coupon;
            if(coupon==null){
                return;
            }

            viewHolder.b.ivOverlay.setVisibility(TextUtils.equals(coupon.getOverlying(), "1") ? View.VISIBLE : View.GONE);
            viewHolder.b.tvType.setText(coupon.getExpandName());
            viewHolder.b.textTitle.setText(coupon.getCname());
            viewHolder.b.textTime.setText(coupon.getUseRange());
            viewHolder.b.textPrice.setText(CommonUtil.getPriceText(coupon.getCoupons()));
            viewHolder.b.textThreshold.setText(coupon.getCouponsThreshold());

            viewHolder.b.llDesc.setVisibility(coupon.isShowBottomDesc() ? View.VISIBLE : View.GONE);
            viewHolder.b.tvDesc1.setVisibility(coupon.isShowBottomDesc() ? View.GONE:View.VISIBLE);
            if(coupon.isShowBottomDesc()){
                if(coupon.isShowDesc()){
                    viewHolder.b.tvDesc2.setMaxLines(Integer.MAX_VALUE);
                    viewHolder.b.ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.n_arrow_top));
                }else{
                    viewHolder.b.tvDesc2.setMaxLines(1);
                    viewHolder.b.ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.n_arrow_down));
                }
                viewHolder.b.llDesc.setOnClickListener(v -> {
                    if (coupon.isShowDesc()) {
                        coupon.setShowDesc(false);
                    } else {
                        coupon.setShowDesc(true);
                    }
                    notifyItemChanged(viewHolder.getAdapterPosition(), "");
                });
                viewHolder.b.tvDesc2.setText(coupon.getCategory());
            }else{
                viewHolder.b.tvDesc1.setText(coupon.getCategory());
            }
        }

    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * The three holder classes only wrap their layout bindings. onBindViewHolder uses the holder's
     * class to tell which layout it received.
     */
    class CouponUnableViewHolder extends MyViewHolder<ItemPopupCouponUnableBinding> {

        public CouponUnableViewHolder(ItemPopupCouponUnableBinding b) {
            super(b);
        }

    }

    class CouponViewHolder extends MyViewHolder<ItemPopupCouponMainBinding> {

        public CouponViewHolder(ItemPopupCouponMainBinding b) {
            super(b);
        }

    }

    class TitleViewHolder extends MyViewHolder<ItemPopupCouponTextBinding> {

        public TitleViewHolder(ItemPopupCouponTextBinding b) {
            super(b);
        }

    }

    /**
     * Maps expand type 0 to deep pink, 1 to deep red and 2 to yellow. Every other value falls back
     * to the same deep pink as 0.
     */
    private int getTagRes(int type) {

        if (type == 0) {
            return R.drawable.shape_jintie_deep_pink;
        } else if (type == 1) {
            return R.drawable.shape_jintie_deep_red;
        } else if (type == 2) {
            return R.drawable.shape_jintie_yellow;
        }
        return R.drawable.shape_jintie_deep_pink;

    }
}
