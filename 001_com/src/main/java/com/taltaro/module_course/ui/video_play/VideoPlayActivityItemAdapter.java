/*
 * Renders the horizontal strip of videos on the play page, one card per
 * `VideoPlayActivityItemModel` from the list it shares with the video holder. Each card shows
 * selection through spacing, colour, background and a playing image, plus lock and try-listen
 * markers derived from free, purchase and `from` values. A tap on a locked card opens the buy
 * dialog. A tap when `handleShareCard` returns true pauses playback. Otherwise the activity
 * switches to that video.
 */
package com.taltaro.module_course.ui.video_play;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityVideoPlayBinding;
import com.taltaro.module_course.databinding.ItemVideoPlayVideoItemBinding;

import java.util.List;

import timber.log.Timber;

public class VideoPlayActivityItemAdapter extends RecyclerView.Adapter {
    private List<VideoPlayActivityItemModel> list;
    private VideoPlayActivity activity;
    public VideoPlayActivityItemAdapter(List<VideoPlayActivityItemModel> list, VideoPlayActivity activity) {
        this.list = list;
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // On an exception, it logs and retries the same inflate once; a failure of the retry is
        // not caught.
        try {
            return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_video_play_video_item, parent, false));
        } catch (Exception e) {
            Timber.e(e);
            return new ItemHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_video_play_video_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoPlayActivityItemModel model = list.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        // Spacer views show only on the first and last cards, so a single-card list shows both.
        itemHolder.b.viewSplitStart.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        itemHolder.b.viewSplitEnd.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        // Selected names get five leading spaces, and the playing image is shown for that card
        // below.
        itemHolder.b.text.setText(model.isSelect ? "     " + model.video.getName() : model.video.getName());
        try {
            itemHolder.b.text.setTextColor(App.getSafeColor(model.isSelect ? R.color.color1Blue : R.color.textTitle));
        } catch (Exception e) {
            Timber.e(e);
        }
        itemHolder.b.layout_3.setBackgroundResource(model.isSelect ? R.drawable.shape_video_play_video_item_select : R.drawable.shape_video_play_video_item);

        // A card is active when the video is free (`getIsFree` 1) or `isPurchased` is above 0, and
        // `from` equal to 3 makes every card active. For example, with not free, not purchased and
        // `from` 1, the card is locked.
        boolean isActive = model.video.getIsFree() == 1 || model.isPurchased > 0;
        if (activity != null && activity.from == 3) {
            isActive = true;
        }
        itemHolder.b.imgLock.setVisibility(isActive ? View.GONE : View.VISIBLE);
        // The try-listen label shows for free, unpurchased videos. With `from` 3 it is always
        // shown; otherwise the else branch re-applies the current visibility, leaving it
        // unchanged.
        itemHolder.b.textTryListener.setVisibility(model.video.getIsFree() == 1 && model.isPurchased == 0 ? View.VISIBLE : View.GONE);
        if (activity != null && activity.from == 3) {
            itemHolder.b.textTryListener.setVisibility(View.VISIBLE);
        } else {
            itemHolder.b.textTryListener.setVisibility(itemHolder.b.textTryListener.getVisibility());
        }

        if (model.isSelect) {
            Glide.with(activity).load(R.mipmap.video_item_playing).into(itemHolder.b.imgPlaying);
            itemHolder.b.imgPlaying.setVisibility(View.VISIBLE);
        } else {
            itemHolder.b.imgPlaying.setVisibility(View.INVISIBLE);
        }

        // The listener needs an effectively final copy because `isActive` may be reassigned above.
        boolean finalIsActive = isActive;
        itemHolder.b.layout_3.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // 拦截未激活的视频
                if (!finalIsActive) {
                    timber.log.Timber.d("未激活");
                    activity.showBuyShicaoDialog();
                    return;
                }
                // When `handleShareCard` returns true, playback is paused if running, any
                // exception from that is ignored, and no switch happens.
                if (activity.handleShareCard()) {
                    try {
                        if (((ActivityVideoPlayBinding) activity.getBinding()).playerView.isPlaying()) {
                            ((ActivityVideoPlayBinding) activity.getBinding()).playerView.pause();
                        }
                    } catch (Exception e) {
                    }
                    return;
                }
                // Only active cards with no share-card handling reach the switch, passing `null`
                // as the second argument.
                activity.switchVideo(model.video, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ItemHolder extends MyViewHolder<ItemVideoPlayVideoItemBinding> {
        public ItemHolder(ItemVideoPlayVideoItemBinding o) {
            super(o);
        }
    }
}
