/*
 * Shows expired coupons in a RecyclerView that the layout wires up through data binding. onCreate
 * subscribes to the owning fragment's overdue LiveData and copies each emitted list into
 * overdueBeans, the same list the adapter reads, then refreshes the adapter if bindAdapter has
 * already built it. bindAdapter is called with the RecyclerView and sets up the layout manager,
 * row spacing, the item adapter and an empty-state view. Each row can expand or collapse its usage
 * notes by flipping the entity's showDesc flag and rebinding only that row.
 */
package com.taltaro.module_mine.ui.coupon;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.taltaro.lib_common.databinding.EmptyView;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.entity.CouponListEntity.CouponEntity;

import java.util.List;

/**
 * 过期优惠券
 */
public class CouponOverdueVM extends BaseViewModel<CouponOverdueFragment> {
    private BaseQuickAdapter<CouponEntity, BaseViewHolder> adapter;

    /**
     * The adapter is given this exact list, so updates clear and refill it in place rather than
     * replacing the reference.
     */
    ObservableArrayList<CouponEntity> overdueBeans = new ObservableArrayList<>();

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Bound to the activity's lifecycle, so LiveData stops delivering once that owner is
        // destroyed.
        bindView.overdue.observe(activity, overdue -> {
            overdueBeans.clear();
            overdueBeans.addAll(overdue);
            // adapter stays null until bindAdapter runs; if data arrives first the list is still
            // filled, and the adapter reads it when it is created.
            if (adapter != null) adapter.notifyDataSetChanged();
        });
    }

    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<RecyclerView>(recyclerView -> {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The divider is transparent, so its 12 dp height only adds a gap between rows.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext()).color(android.R.color.transparent).size(ScreenUtils.dip2px(12)).build());
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<CouponEntity, BaseViewHolder>(R.layout.item_coupon_overdue_list, overdueBeans) {
            @Override
            protected void convert(BaseViewHolder helper, CouponEntity item) {
                helper.setText(R.id.tv_type, item.getExpandName());
                helper.setText(R.id.tv_coupon_num, String.valueOf(item.getCoupons()));
                helper.setText(R.id.tv_name, item.getCname());
                helper.setText(R.id.tv_time, CommonUtil.validityDate(item.getUse_range(), true));
                helper.setText(R.id.tv_submoney, item.getCoupons_threshold());
                TextView tv_des_content = (TextView) helper.getView(R.id.tv_des_content);
                TextView tvDesc1 = (TextView) helper.getView(R.id.tv_desc1);
                ImageView ivArrow = (ImageView) helper.getView(R.id.iv_arrow);
                // setGone shows the view when passed true, so exactly one of the expandable block
                // ll_desc or the plain text tv_desc1 is visible, chosen by isShowBottomDesc.
                helper.setGone(R.id.ll_desc, item.isShowBottomDesc());
                helper.setGone(R.id.tv_desc1, !item.isShowBottomDesc());
                // TextUtils.equals accepts null, so a missing overlying value simply hides the
                // overlay icon instead of throwing.
                helper.setGone(R.id.iv_overlay, TextUtils.equals("1", item.getOverlying()));
                // Collapsed notes are cut to one line with a down arrow; expanded notes show every
                // line with an up arrow.
                if (item.isShowBottomDesc()) {
                    if (item.isShowDesc()) {
                        tv_des_content.setMaxLines(Integer.MAX_VALUE);
                        ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.n_arrow_top));
                    } else {
                        tv_des_content.setMaxLines(1);
                        ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.n_arrow_down));
                    }
                    // The listener is set again on every bind. It flips showDesc on the entity at
                    // the holder's current position and rebinds only that row, which reruns
                    // convert and updates the line limit and the arrow.
                    helper.getView(R.id.ll_desc).setOnClickListener(v -> {
                        if (item.isShowDesc()) {
                            this.getData().get(helper.getAdapterPosition()).setShowDesc(false);
                        } else {
                            this.getData().get(helper.getAdapterPosition()).setShowDesc(true);
                        }
                        // The non-empty payload makes the adapter bind through convertPayloads
                        // below instead of a plain rebind.
                        notifyItemChanged(helper.getAdapterPosition(), "");
                    });
                    //使用说明
                    tv_des_content.setText(item.getCategory());
                } else {
                    //使用说明
                    tvDesc1.setText(item.getCategory());
                }
            }

            // Payload binds rerun the full convert, so a toggled row is drawn exactly as on a
            // fresh bind.
            @Override
            protected void convertPayloads(BaseViewHolder helper, CouponEntity item, List<Object> payloads) {
                convert(helper, item);
            }
        });
        // Must run after setAdapter, because addEmptyView reads the adapter field.
        addEmptyView(recyclerView);
    });

    private void addEmptyView(RecyclerView container) {
        // Inflated with attachToRoot false because the view is handed to the adapter, which places
        // it as its empty view.
        EmptyView emptyView = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.layout_list_empty_view, container, false);
        emptyView.idText.setText(R.string.has_no_coupon);
        emptyView.ivCover.setImageResource(R.mipmap.bg_empty_coupon);
        adapter.setEmptyView(emptyView.getRoot());
    }
}
