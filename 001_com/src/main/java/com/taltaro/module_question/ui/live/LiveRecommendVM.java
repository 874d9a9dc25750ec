/*
 * Backs the recommendation list. The constructor copies the product beans into an observable list.
 * The bindAdapter command, run against the RecyclerView, installs a layout manager and an adapter
 * over that same list. Each row shows a cover image, a bind word and a course name. Tapping a row
 * records an analytics click when the host is LiveActivity, then opens the shop detail page for
 * that product.
 */
package com.taltaro.module_question.ui.live;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_question.R;
import com.taltaro.module_question.entity.LiveVideoDetailsEntity;

import java.util.ArrayList;

public class LiveRecommendVM extends BaseViewModel<LiveRecommendFragment> {

    /**
     * Filled only in the constructor; the adapter reads this same list, so a click position
     * indexes it directly.
     */
    ObservableArrayList<LiveVideoDetailsEntity.ProductBindsBean> items = new ObservableArrayList<>();

    public BindingCommand<RecyclerView> bindAdapter = new BindingCommand<>(view -> {
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setAdapter(new BaseQuickAdapter<LiveVideoDetailsEntity.ProductBindsBean, BaseViewHolder>(R.layout.item_live_recommend, items) {
            @Override
            protected void convert(BaseViewHolder helper, LiveVideoDetailsEntity.ProductBindsBean item) {
                // The cover URL is built from the cover, its compress type and a fixed suffix, and
                // the request runs on the application context.
                Glide.with(App.getApp())
                        .load(CommonUtil.getImageUrl(item.getCover_url(), item.getCompress_type(), "/cq100w80"))
                        .apply(new RequestOptions()
                                .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)))
                        .centerCrop()
                        .into((ImageView) helper.getView(R.id.iv_cover));
                // A null or empty bind word becomes an empty string.
                helper.setText(R.id.content, TextUtils.isEmpty(item.getBind_word()) ? "" : item.getBind_word());
                helper.setText(R.id.title, item.getCourse_name());
            }
        });
        view.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveVideoDetailsEntity.ProductBindsBean item = items.get(position);
                if (bindView != null && bindView.getContext() instanceof LiveActivity) {
                    LiveActivity liveActivity = (LiveActivity) bindView.getContext();

                    liveActivity.liveActivity(() -> {
                        // Inside this callback, view is the clicked row, so the title text comes
                        // from that row; positions are 0-based, so the first row is tracked with
                        // the suffix 1.
                        View titleView = view.findViewById(R.id.title);
                        if (titleView instanceof TextView) {
                            String value = DataUtil.getStrValue(() -> ((TextView) titleView).getText().toString());
                            SensorsSdk.trackClick("推荐位" + (position + 1), value, PageData.PAGE_2006, liveActivity.getTrackClickExtra());
                        }
                    });
                }

                // The shop page opens on every click, whether or not the tracking branch ran.
                Routerfit.register(RouterApi.class).launchShopDetail1Activity(item.getProduct_id());
            }
        });
    });

    public LiveRecommendVM(ArrayList<LiveVideoDetailsEntity.ProductBindsBean> data) {
        // A null list leaves items empty.
        if (data != null) {
            items.addAll(data);
        }
    }
}
