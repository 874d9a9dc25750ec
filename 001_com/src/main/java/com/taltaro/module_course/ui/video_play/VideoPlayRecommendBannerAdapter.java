/*
 * Feeds a banner view with recommended products shown on the video page, one page per item,
 * inflated from a single layout. Each page shows a cover image with rounded corners and a
 * placeholder, plus a title and a description. Tapping a page records a click event through
 * SensorsSdk with the activity's extra tracking data. It then asks the activity, through
 * liveActivity, to open the product's shop detail page by product id.
 */
package com.taltaro.module_course.ui.video_play;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnotro.yifei.route.Routerfit;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.module_course.R;
import com.taltaro.module_course.http.course.VideoDetailRep;

public class VideoPlayRecommendBannerAdapter extends BaseBannerAdapter<VideoDetailRep.Recommend, VideoPlayRecommendBannerAdapter.NetViewHolder> {

    /**
     * The host activity gives the tracking extras and the liveActivity wrapper that every page
     * click goes through.
     */
    private VideoPlayActivity activity;

    public VideoPlayRecommendBannerAdapter(VideoPlayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected void onBind(NetViewHolder holder, VideoDetailRep.Recommend data, int position, int pageSize) {
        // Passes the item, its position and the page count on to the holder, which does all the
        // view work.
        holder.bindData(data, position, pageSize);
    }


    @Override
    public NetViewHolder createViewHolder(View itemView, int viewType) {
        return new NetViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same layout is used for every view type.
        return R.layout.item_video_play_recommend_sub;
    }

    public class NetViewHolder extends BaseViewHolder<VideoDetailRep.Recommend> {

        public NetViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(VideoDetailRep.Recommend data, int position, int pageSize) {
            ImageView imgCover = findView(R.id.img_cover);
            // The image URL goes through CommonUtil.getImageUrl before loading. The fit-center 5dp
            // corner transform and the default cover placeholder are applied on top of
            // center-crop.
            Glide.with(imgCover).load(CommonUtil.getImageUrl(data.getCoverUrl())).centerCrop().apply(RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner5dp()).placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))).into(imgCover);
            TextView textTitle = findView(R.id.text_title);
            TextView textDesc = findView(R.id.text_desc);
            textTitle.setText(DataUtil.castString(data.getProductName()));
            textDesc.setText(DataUtil.castString(data.getRecommendDescription()));
            // A new listener is set on each bind, so a recycled page always opens the product it
            // now shows.
            findView(R.id.layout).setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SensorsSdk.trackClick("课节推荐", DataUtil.castString(data.getProductName()), activity.getTrackClickExtra());
                    // Navigation runs inside the activity's liveActivity wrapper, and the tracking
                    // event is sent before it.
                    activity.liveActivity(() -> {
                        Routerfit.register(RouterApi.class).launchShopDetail1Activity(DataUtil.castString(data.getProductId()));
                    });
                }
            });
        }
    }
}
