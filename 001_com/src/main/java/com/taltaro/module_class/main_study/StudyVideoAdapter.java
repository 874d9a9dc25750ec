/*
 * Binds StudyVideoModel items as video cards in two columns for StudyVideoActivity. Each bind
 * sizes the cover from the screen width and loads it with rounded top corners. It then fills in
 * the title and time, and sends a click on the card to the activity's playVideo with that item's
 * video.
 */
package com.taltaro.module_class.main_study;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.ItemStudyVideoMoreBinding;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StudyVideoAdapter extends BaseAdapter<StudyVideoModel, StudyVideoActivity> {

    public StudyVideoAdapter(List<StudyVideoModel> list, StudyVideoActivity context) {
        super(list, context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_study_video_more, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyVideoModel model = list.get(position);
        VideoHolder videoHolder = (VideoHolder) holder;

        // The cover is stretched to fill the computed box instead of keeping the image's own
        // aspect.
        videoHolder.b.imageCover.getImageView().setAdjustViewBounds(false);
        videoHolder.b.imageCover.getImageView().setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams layoutParams = videoHolder.b.imageCover.getLayoutParams();
        // The width in dp is the screen width minus 32 and 11, halved with integer division, and
        // the height keeps a 166:92 ratio. For example, a 360dp screen gives (360 - 43) / 2 =
        // 158dp wide and 158 * 92 / 166 ≈ 87.57dp high.
        int coverW = (ScreenUtils.px2dip(ScreenUtils.getScreenW()) - 32 - 11) / 2;
        float coverH = coverW * 92 / 166.0F;
        layoutParams.height = ScreenUtils.dip2px(coverH);
        videoHolder.b.imageCover.setLayoutParams(layoutParams);

        videoHolder.b.imageCover.setNetSource(CommonUtil.getImageUrl(model.video.getCoverUrl()), ScreenUtils.dip2px(2), RoundedCornersTransformation.CornerType.TOP);

        // Even positions show the left spacer and odd positions the right one, so each column's
        // items get their own side spacer.
        videoHolder.b.viewLeft.setVisibility(position % 2 == 0 ? View.VISIBLE : View.GONE);
        videoHolder.b.viewRight.setVisibility(position % 2 == 1 ? View.VISIBLE : View.GONE);

        videoHolder.b.textTitle.setText(DataUtil.castString(model.video.getSectionName()));

        videoHolder.b.textTime.setText(DataUtil.castString(model.video.getDayTime()));

        videoHolder.b.layoutItemVideo.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The card does nothing when no activity was passed in.
                if (context != null) {
                    context.playVideo(model.video);
                }
            }
        });
    }

    static class VideoHolder extends MyViewHolder<ItemStudyVideoMoreBinding> {

        public VideoHolder(ItemStudyVideoMoreBinding binding) {
            super(binding);
        }
    }
}
