/*
 * Renders the second-level rows of the Q&A course list in three layouts chosen by each model's
 * type: a horizontal strip of services already held, a recommended product card, or an empty-state
 * text. The fragment builds the models and passes them to setData, which replaces the whole list
 * and redraws it. getItemViewType reads the model type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it from the same model. Held services go to a nested adapter
 * inside each strip row, while product cards are filled directly and open the product detail page
 * when clicked.
 */
package com.taltaro.lib_common.study_dayi;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.databinding.ItemDayiPackageEmptyBinding;
import com.taltaro.lib_common.databinding.ItemDayiPackageSubHadCourseBinding;
import com.taltaro.lib_common.databinding.ItemDayiPackageSubRecommendCourseBinding;
import com.taltaro.lib_common.entity.DayiPackageRepBean;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_common.view.SafeLinearLayoutManager;
import com.taltaro.lib_core.base.App;

import java.util.ArrayList;
import java.util.List;

/**
 * describe 答疑体系-课程下的item
 **/

public class DayiCourseSubAdapter extends RecyclerView.Adapter {

    /**
     * The adapter owns this list and copies the caller's elements into it, so later changes to the
     * list passed to setData only show after another setData call.
     */
    private final List<DayiCourseSubModel> dataList = new ArrayList<>();

    /**
     * A null argument clears every row and leaves an empty list.
     */
    public void setData(List<DayiCourseSubModel> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's type is also the view type, so it must be one of the three constants below
        // for onCreateViewHolder to build a matching holder.
        return dataList.get(position).type;
    }

    public static final int TYPE_HAD_COURSE = 1;

    public static final int TYPE_RECOMMEND_COURSE = 2;

    public static final int TYPE_EMPTY = 3;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HAD_COURSE) {
            ItemDayiPackageSubHadCourseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.item_dayi_package_sub_had_course, parent, false);
            return new HadCourseViewHolder(binding);
        } else if (viewType == TYPE_RECOMMEND_COURSE) {
            ItemDayiPackageSubRecommendCourseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.item_dayi_package_sub_recommend_course, parent, false);
            return new RecommendCourseViewHolder(binding);

        } else if (viewType == TYPE_EMPTY) {
            ItemDayiPackageEmptyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.item_dayi_package_empty, parent, false);
            return new EmptyViewHolder(binding);

        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DayiCourseSubModel model = dataList.get(position);

        // The holder class, not the model type, picks the branch here; the two agree because each
        // holder class is created only for its own view type.
        if (holder instanceof HadCourseViewHolder) {
            ((HadCourseViewHolder) holder).adapter.setData(model.hadCourse);

        } else if (holder instanceof RecommendCourseViewHolder) {
            RecommendCourseViewHolder myHolder = (RecommendCourseViewHolder) holder;
            DayiPackageRepBean.ProductBean r = model.recommend;
            // Only the first product card shows the top divider; the fragment marks that card with
            // isFirstShop.
            myHolder.b.viewTopSplit.setVisibility(model.isFirstShop ? View.VISIBLE : View.GONE);
            // Uses the first non-empty cover URL from the product and shows the default cover
            // drawable while the image loads.
            Glide.with(App.getApp()).load(CommonUtil.getImageUrl(ListUtil.findFirst(r.getCoverUrls(), CommonUtil::isNotEmptyStr)))
                    .apply(RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner6dp())
                            .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)))
                    .into(myHolder.b.ivCover);
            myHolder.b.tvShopTitle.setText(r.getProductName());
            myHolder.b.tvPrice.setText(CommonUtil.getPriceText(r.getPrice()));
            // A missing learner count is shown as zero.
            int statistics = r.getStatistics() == null ? 0 : r.getStatistics();
            myHolder.b.tvBuyNumber.setText(String.format("%s人已学过", CommonUtil.getOverTenThousandText2(statistics)));

            // A null tag hides the label, so a product whose first service gives no usable period
            // shows no tag.
            String tag = splicingServiceTag(r.getServices());
            if (tag != null) {
                myHolder.b.tvTag.setVisibility(View.VISIBLE);
                myHolder.b.tvTag.setText(tag);
            } else {
                myHolder.b.tvTag.setVisibility(View.GONE);
            }

            myHolder.b.getRoot().setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Opens the product detail page for this card's product id.
                    Routerfit.register(RouterApi.class).launchShopDetail1Activity(r.getProductId());
                }
            });
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder myHolder = (EmptyViewHolder) holder;
            myHolder.b.tvDesc.setText("暂无答疑课程");
        }
    }

    /**
     * Builds the label from the first service only: expireType picks the unit and expireNum fills
     * in the count, so type 2 with number 6 gives 含6月答疑服务. Any other type, or a missing type or
     * number, returns null.
     */
    private String splicingServiceTag(List<DayiPackageRepBean.ProductBean.ServiceBean> services) {
        if (services == null || services.isEmpty()) return null;
        DayiPackageRepBean.ProductBean.ServiceBean result = services.get(0);

        if (result.getExpireType() == null || result.getExpireNum() == null) return null;

        if (result.getExpireType() == 1) { // 1年 2月 3天 4考期
            return String.format("含%s年答疑服务", result.getExpireNum());
        } else if (result.getExpireType() == 2) {
            return String.format("含%s月答疑服务", result.getExpireNum());
        } else if (result.getExpireType() == 3) {
            return String.format("含%s天答疑服务", result.getExpireNum());
        } else if (result.getExpireType() == 4) {
            return String.format("含%s考期答疑服务", result.getExpireNum());
        }

        return null;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    // 已获得的课程
    static class HadCourseViewHolder extends MyViewHolder<ItemDayiPackageSubHadCourseBinding> {
        /**
         * Each strip row keeps its own nested adapter, created with the holder and reused whenever
         * the holder is rebound to another row.
         */
        final DayiSubHadAdapter adapter = new DayiSubHadAdapter();

        public HadCourseViewHolder(ItemDayiPackageSubHadCourseBinding binding) {
            super(binding);
            // The nested list scrolls horizontally inside the vertical outer list.
            SafeLinearLayoutManager manager = new SafeLinearLayoutManager(b.getRoot().getContext());
            manager.setOrientation(RecyclerView.HORIZONTAL);
            b.recyclerView.setLayoutManager(manager);
            b.recyclerView.setAdapter(adapter);

        }
    }

    // 推荐的课程
    static class RecommendCourseViewHolder extends MyViewHolder<ItemDayiPackageSubRecommendCourseBinding> {
        public RecommendCourseViewHolder(ItemDayiPackageSubRecommendCourseBinding binding) {
            super(binding);
        }
    }


}
