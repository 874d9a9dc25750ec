/*
 * Binds trial video sections into cards with a title, a length in minutes, an optional recommend
 * strip and a cover image, and opens the video player on a tap. Whether the section has recommend
 * text drives three choices together: the strip's visibility, the cover's background drawable and
 * the corner transform applied to the cover. The tap passes course, product, subject, section and
 * teacher ids from the row's model to the routed player launch.
 */
package com.taltaro.module_course.ui.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemShopTrialFragmentVideoSubBinding;

import java.util.List;

public class ShopTrialFragmentVideoAdapter extends BaseAdapter<ShopTrialFragmentVideoModel, ShopTrialFragment> {

    public ShopTrialFragmentVideoAdapter(List<ShopTrialFragmentVideoModel> videoList, ShopTrialFragment context) {
        super(videoList, context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        ItemShopTrialFragmentVideoSubBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context.getContext()), R.layout.item_shop_trial_fragment_video_sub, parent, false);
        return new VideoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        final ShopTrialFragmentVideoModel model = list.get(position);
        // Spacers appear only before the first card and after the last.
        holder.b.viewLeft.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.b.viewRight.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        holder.b.textTitle.setText(DataUtil.castString(model.section.getItemName()));
        // Duration is treated as seconds, divided by 60 with integer division and floored at 1.
        // For example, 45 gives 0, which is raised to 1 and shown as 1分钟, while 150 gives 2分钟.
        holder.b.textTime.setText(String.format("%s分钟", DataUtil.castString(Math.max(1, DataUtil.castInt(model.section.getDuration()) / 60))));
        final boolean hasRecommend = CommonUtil.isNotEmptyStr(model.section.getRecommendText());
        if (hasRecommend) {
            holder.b.layoutRecommend.setVisibility(View.VISIBLE);
            final StringBuilder sb = new StringBuilder();
            if (CommonUtil.isNotEmptyStr(model.section.getTagUrl())) {
                // Leading blank characters reserve space at the start of the text while the tag
                // image is visible. Without a tag URL the text starts at the edge.
                sb.append("　　　 ");
                holder.b.imgRecommend.setVisibility(View.VISIBLE);
                Glide.with(context).load(CommonUtil.getImageUrl(model.section.getTagUrl())).into(holder.b.imgRecommend);
            } else {
                // Both branches set the image's visibility because holders are recycled and may
                // still carry a previous row's state.
                holder.b.imgRecommend.setVisibility(View.GONE);
            }
            holder.b.textRecommend.setText(sb.append(DataUtil.castString(model.section.getRecommendText())).toString());
        } else {
            holder.b.layoutRecommend.setVisibility(View.GONE);
        }
        holder.b.imgCover.setBackgroundResource(hasRecommend ? R.drawable.shape_video_cover_bg : R.drawable.shape_video_cover_bg_all);
        Glide.with(context).load(CommonUtil.getImageUrl(model.section.getCoverUrl())).apply(RequestOptions.bitmapTransform(hasRecommend ? GlideUtils.createFitCenterTopCorner5dp() : GlideUtils.createFitCenterAllCorner3dp()).placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))).into(holder.b.imgCover);
        // Alpha 179 out of 255 draws the cover at about 70% opacity.
        holder.b.imgCover.setImageAlpha(179);
        holder.b.layoutRelative.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Launches the player through the router with the row's ids. The other literal
                // arguments and the empty result callback are passed as given.
                Routerfit.register(RouterApi.class).launchVideoPlayActivity(DataUtil.castInt(model.section.getCourseId()),
                        0,
                        model.productId,
                        model.subjectId,
                        DataUtil.castInt(model.section.getSectionId()),
                        DataUtil.castInt(model.teacher.getId()), "", 3, null, null, (requestCode, result) -> {
                        });
            }
        });
    }

    static class VideoViewHolder extends MyViewHolder<ItemShopTrialFragmentVideoSubBinding> {

        public VideoViewHolder(@NonNull ItemShopTrialFragmentVideoSubBinding b) {
            super(b);
        }
    }
}
