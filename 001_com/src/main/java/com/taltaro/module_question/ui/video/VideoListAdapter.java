/*
 * Binds a list of VideoListModel rows into two layouts: header rows, which only inflate their
 * layout, and video rows, which show a cover, a name, a like count and a marker for the video that
 * is playing. Click handlers on a video row change the shared Video object in place and then call
 * back into the hosting VideoListActivity. That activity refreshes the row, syncs the like state
 * and sends the like request. The payload overload of onBindViewHolder lets a notify that carries
 * a payload redraw only a video row's like views.
 */
package com.taltaro.module_question.ui.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.taltaro.lib_common.adapter.BaseAdapter;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ItemVideoListHeaderBinding;
import com.taltaro.module_question.databinding.ItemVideoListVideoBinding;
import com.taltaro.module_question.entity.VideoListRep;
import com.taltaro.module_question.ui.home.HomeSharePopup;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class VideoListAdapter extends BaseAdapter<VideoListModel, VideoListActivity> {

    public VideoListAdapter(List<VideoListModel> list, VideoListActivity context) {
        super(list, context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A holder is created only for TYPE_HEADER and TYPE_VIDEO; any other view type returns
        // null, so every model put in the list must carry one of these two types.
        if (VideoListModel.TYPE_HEADER == viewType) {
            return new HeaderHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_video_list_header, parent, false));
        } else if (VideoListModel.TYPE_VIDEO == viewType) {
            return new VideoHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_video_list_video, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoListModel model = list.get(position);
        // Header rows get nothing bound here; their layout stays as inflated.
        if (VideoListModel.TYPE_VIDEO == model.type) {
            VideoHolder videoHolder = (VideoHolder) holder;
            VideoListRep.Video video = model.video;

            // The cover is center-cropped and then rounded by 2dp on every corner; the "/cq100w80"
            // suffix goes to getImageUrl together with the video's compress type.
            videoHolder.b.imgCover.setNetSource(
                    CommonUtil.getImageUrl(video.getCoverUrl(), video.getCompressType(), "/cq100w80"),
                    ScreenUtils.dip2px(2), new CenterCrop(), RoundedCornersTransformation.CornerType.ALL);
            videoHolder.b.text.setText(DataUtil.castString(video.getVideoName()));
            // Exactly one of the play icon and the playing label is visible, chosen by
            // model.isPlaying.
            videoHolder.b.imgPlay.setVisibility(model.isPlaying ? View.GONE : View.VISIBLE);
            videoHolder.b.textPlaying.setVisibility(model.isPlaying ? View.VISIBLE : View.GONE);
            handleVideoForLike(videoHolder, video);

            // Liking is applied locally before the request: isLike 1 means liked, and a tap flips
            // 1 to 2 or any other value to 1.
            videoHolder.b.layoutLike.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // The tracking label is computed before the toggle, so it records the state at
                    // the moment of the tap.
                    SensorsSdk.trackClick(
                            video.getIsLike() == 1 ? "已点赞" : "点赞",
                            DataUtil.castString(video.getId()),
                            PageData.PAGE_8003);
                    // The count must change before isLike flips because its direction comes from
                    // the old isLike. Example: liked with "12" becomes "11", liked with "0" stays
                    // "0", and not liked with "12" becomes "13".
                    video.setViewsNumber(String.valueOf(video.getIsLike() == 1 ? Math.max(0, DataUtil.castInt(video.getViewsNumber()) - 1) : DataUtil.castInt(video.getViewsNumber()) + 1));
                    video.setIsLike(video.getIsLike() == 1 ? 2 : 1);
                    // All three callbacks receive the already changed video; position is the one
                    // captured when this row was bound.
                    context.refreshRecyclerItem(position, video);
                    context.syncLikeStatusToVideo(video);
                    context.like(video);
                }
            });

            // The share payload is built from the video's name, its custom share number and the
            // activity's industryId and professionId.
            videoHolder.b.layoutShare.setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    SensorsSdk.trackClick("分享", DataUtil.castString(video.getId()), PageData.PAGE_8003);
                    HomeSharePopup.Data data = new HomeSharePopup.Data();
                    data.title = DataUtil.castString(video.getVideoName());
                    data.desc = data.getShareDesc(video.getCustomShareNum());
                    data.link = data.getShareLink(video.getId(), context.industryId, context.professionId);
                    context.showSharePopup(data);
                }
            });
            videoHolder.b.getRoot().setOnClickListener(new View500OnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Tapping the row switches playback only when this row is not already the
                    // playing one.
                    if (!model.isPlaying) {
                        context.switchVideo(video);
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A non-empty payload on a video row redraws only the like views. Header rows with a
        // payload, and any bind without a payload, fall back to the full bind.
        if (payloads != null && !payloads.isEmpty()) {
            VideoListModel model = list.get(position);
            if (VideoListModel.TYPE_VIDEO == model.type) {
                handleVideoForLike((VideoHolder) holder, model.video);
            } else {
                onBindViewHolder(holder, position);
            }
        } else {
            onBindViewHolder(holder, position);
        }
    }

    /**
     * Shows the count held in viewsNumber after formatting by getOverTenThousandText2. When isLike
     * is 1 the text is red and the liked icon is used; any other value gives grey text and the
     * plain icon.
     */
    private void handleVideoForLike(VideoHolder videoHolder, VideoListRep.Video video) {
        videoHolder.b.textLikeNum.setText(CommonUtil.getOverTenThousandText2(DataUtil.castInt(video.getViewsNumber())));
        videoHolder.b.textLikeNum.setTextColor(App.getSafeColor(video.getIsLike() == 1 ?
                R.color.nTextColorRed :
                R.color.nTextColorGrey3));
        videoHolder.b.imgLike.setImageResource(video.getIsLike() == 1 ?
                R.mipmap.home_video_liked :
                R.mipmap.home_video_like);
    }

    /**
     * Holds the header binding; no data is bound into it.
     */
    static class HeaderHolder extends MyViewHolder<ItemVideoListHeaderBinding> {

        public HeaderHolder(ItemVideoListHeaderBinding b) {
            super(b);
        }
    }

    /**
     * Holds the video row binding whose views onBindViewHolder and handleVideoForLike fill.
     */
    static class VideoHolder extends MyViewHolder<ItemVideoListVideoBinding> {

        public VideoHolder(ItemVideoListVideoBinding b) {
            super(b);
        }
    }
}
