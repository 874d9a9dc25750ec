/*
 * Shows unused coupons in a RecyclerView wired up by data binding. onCreate copies every list
 * emitted by the fragment's unuse LiveData into unuseBeans, the list the adapter reads, and
 * refreshes the adapter once bindAdapter has created it. Each row gets a tag background picked by
 * getTagRes from the coupon's expand type, expandable usage notes that toggle through the entity's
 * showDesc flag, and a button that navigates through RouterApi. An empty-state view is attached
 * after the adapter is set.
 */
package com.taltaro.module_mine.ui.coupon;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selnotro.yifei.route.Routerfit;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.databinding.EmptyView;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_mine.R;
import com.taltaro.module_mine.entity.CouponListEntity.CouponEntity;

import java.util.List;

public class CouponUnuseVM extends BaseViewModel<CouponUnuseFragment> {
    private BaseQuickAdapter<CouponEntity, BaseViewHolder> adapter;
    /**
     * Shared by reference with the adapter, so it is always cleared and refilled and never
     * reassigned.
     */
    ObservableArrayList<CouponEntity> unuseBeans = new ObservableArrayList<>();

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // Observes with the activity as lifecycle owner, so delivery stops when that owner is
        // destroyed.
        bindView.unuse.observe(activity, unuse -> {
            unuseBeans.clear();
            unuseBeans.addAll(unuse);
            // If the data arrives before bindAdapter runs, the list is still filled and the new
            // adapter picks it up.
            if (adapter != null) adapter.notifyDataSetChanged();
        });
    }

    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<RecyclerView>(recyclerView -> {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A transparent 2 dp divider used only as spacing, narrower than the 12 dp gap in the
        // expired list.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(recyclerView.getContext()).color(android.R.color.transparent).size(ScreenUtils.dip2px(2)).build());
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<CouponEntity, BaseViewHolder>(R.layout.item_coupon_unuse_list, unuseBeans) {
            @Override
            protected void convert(BaseViewHolder helper, CouponEntity item) {
                helper.setText(R.id.tv_type, item.getExpandName());
                // For example, expandType 2 selects shape_jintie_yellow, and an unknown type falls
                // back to deep pink.
                helper.getView(R.id.tv_type).setBackground(App.getSafeDrawable(getTagRes(item.getExpandType())));
                helper.setText(R.id.tv_coupon_num, String.valueOf(item.getCoupons()));
                helper.setText(R.id.tv_name, item.getCname());
                helper.setText(R.id.tv_time, CommonUtil.validityDate(item.getUse_range(), true));
                helper.setText(R.id.tv_submoney, item.getCoupons_threshold());
                TextView tv_des_content = (TextView) helper.getView(R.id.tv_des_content);
                TextView tvDesc1 = (TextView) helper.getView(R.id.tv_desc1);
                ImageView ivArrow = (ImageView) helper.getView(R.id.iv_arrow);
                // setGone shows the view when passed true: the expandable block ll_desc or the
                // plain tv_desc1, never both.
                helper.setGone(R.id.ll_desc, item.isShowBottomDesc());
                helper.setGone(R.id.tv_desc1, !item.isShowBottomDesc());
                // A null overlying value compares unequal to "1" without throwing, so the overlay
                // icon is hidden.
                helper.setGone(R.id.iv_overlay, TextUtils.equals("1", item.getOverlying()));
                // Collapsed notes show one line with a down arrow; expanded notes show all lines
                // with an up arrow.
                if (item.isShowBottomDesc()) {
                    if (item.isShowDesc()) {
                        tv_des_content.setMaxLines(Integer.MAX_VALUE);
                        ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.n_arrow_top));
                    } else {
                        tv_des_content.setMaxLines(1);
                        ivArrow.setImageDrawable(App.getSafeDrawable(R.mipmap.n_arrow_down));
                    }
                    // Reads the entity at the holder's current adapter position, flips showDesc,
                    // and rebinds that row so the line limit and arrow follow the new state.
                    helper.getView(R.id.ll_desc).setOnClickListener(v -> {
                        if (item.isShowDesc()) {
                            this.getData().get(helper.getAdapterPosition()).setShowDesc(false);
                        } else {
                            this.getData().get(helper.getAdapterPosition()).setShowDesc(true);
                        }
                        // The non-empty payload sends this rebind through convertPayloads below.
                        notifyItemChanged(helper.getAdapterPosition(), "");
                    });
                    //使用说明
                    tv_des_content.setText(item.getCategory());
                } else {
                    //使用说明
                    tvDesc1.setText(item.getCategory());
                }
                // The handler goes in onMultiClick, the method this listener class exposes, and
                // the listener is replaced on every bind.
                helper.getView(R.id.btn_go_use_coupon).setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        Routerfit.register(RouterApi.class).skipMainActivity(3, 0, false);
                    }
                });
            }

            // Payload binds rerun the whole convert, so a toggled row looks the same as after a
            // fresh bind.
            @Override
            protected void convertPayloads(BaseViewHolder helper, CouponEntity item, List<Object> payloads) {
                convert(helper, item);
            }
        });
        // Has to follow setAdapter, since addEmptyView calls setEmptyView on the adapter field.
        addEmptyView(recyclerView);
    });

    /**
     * Maps 0 to deep pink, 1 to deep red and 2 to yellow; any other value keeps the deep pink
     * default, so a valid drawable is always returned.
     */
    private int getTagRes(int expandType) {
        int resId = R.drawable.shape_jintie_deep_pink;
        switch (expandType) {
            case 0:
                resId = R.drawable.shape_jintie_deep_pink;
                break;
            case 1:
                resId = R.drawable.shape_jintie_deep_red;
                break;
            case 2:
                resId = R.drawable.shape_jintie_yellow;
                break;
        }
        return resId;
    }

    private void addEmptyView(RecyclerView container) {
        // attachToRoot is false because the adapter, not the RecyclerView, holds and places this
        // empty view.
        EmptyView emptyView = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.layout_list_empty_view, container, false);
        emptyView.idText.setText(R.string.has_no_coupon);
        emptyView.ivCover.setImageResource(R.mipmap.bg_empty_coupon);
        adapter.setEmptyView(emptyView.getRoot());
    }
}
