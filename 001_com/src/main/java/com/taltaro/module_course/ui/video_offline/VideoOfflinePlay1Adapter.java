/*
 * Adapter for the offline playback list, mixing title rows and downloaded-video rows according to
 * each VideoOfflinePlay1Model's type. Video rows show name, size and either "正在播放" or watch
 * progress, coloured by isPlaying. Long-pressing a video row opens a delete dialog that stops
 * playback through the owning activity if needed, then removes the row from the shared list and
 * its record from the database.
 */
package com.taltaro.module_course.ui.video_offline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.MyViewHolder;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ItemVideoOfflineDownloadPlay1TitleBinding;
import com.taltaro.module_course.databinding.ItemVideoOfflineDownloadPlay1VideoBinding;

import java.util.List;

/**
 * @ClassName VideoOfflinePlay1Adapter
 * @Description 列表播放页Adapter
 */
public class VideoOfflinePlay1Adapter extends RecyclerView.Adapter {

    private List<VideoOfflinePlay1Model> list;
    private VideoOfflinePlay1Activity activity;

    public VideoOfflinePlay1Adapter(List<VideoOfflinePlay1Model> list, VideoOfflinePlay1Activity activity) {
        // The caller's list is stored by reference, so deletions made here also change the list
        // the activity holds.
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_VIDEO gets a video row, and every other type, including TYPE_TITLE, is drawn
        // with the title layout.
        if (viewType == VideoOfflinePlay1Model.TYPE_VIDEO) {
            return new VideoHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_video_offline_download_play_1_video, parent, false));
        } else {
            return new TitleHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_video_offline_download_play_1_title, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder0, int position) {
        VideoOfflinePlay1Model model = list.get(position);
        // Title rows need no binding beyond their inflated layout.
        if (model.type == VideoOfflinePlay1Model.TYPE_VIDEO) {
            VideoHolder holder = (VideoHolder) holder0;
            holder.b.textVideo.setText(DataUtil.castString(model.video.videoName));
            // A row that is not playing shows its position as hours/minutes/seconds, or "未观看" when
            // playProgress is 0. For example, 0 gives "观看进度：未观看".
            holder.b.textStatus.setText(model.isPlaying ? "正在播放" : String.format("观看进度：%s", model.playProgress == 0 ? "未观看" : TimeUtil.getHMSBySecond(model.playProgress)));
            // A null video is treated as size 0 here, although the name line and the delete
            // handler still dereference model.video.
            holder.b.textSize.setText(String.format("已下载/%sMB", CommonUtil.bToMb(model.video != null ? model.video.fileSize : 0L)));
            holder.b.textVideo.setTextColor(App.getSafeColor(model.isPlaying ? R.color.textActive : R.color.textTitle));
            holder.b.textStatus.setTextColor(App.getSafeColor(model.isPlaying ? R.color.textActive : R.color.text));
            holder.b.layout_3.setOnClickListener(new ViewOnClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Tapping the row that is already playing does nothing. Any other row is only
                    // redrawn.
                    if (model.isPlaying) return;

                    notifyDataSetChanged();
                }
            });
            // 删除当前缓存视频
            holder.b.layout_3.setOnLongClickListener(v -> {
                new MyAlertDialog(activity).setMessage("确认删除当前已下载的视频？")
                        .setPositiveButton("删除", (dialog, which) -> {
                            if (model.isPlaying) {
                                // The player is stopped before its source video is removed from
                                // the list and deleted from the database.
                                activity.stopForceVideo();
                            }
                            list.remove(model);
                            VideoOfflineActivity.delVideoFromDB(model.video.videoId);
                            notifyDataSetChanged();
                        })
                        .setCancelButton()
                        .show();
                return false;
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class TitleHolder extends MyViewHolder<ItemVideoOfflineDownloadPlay1TitleBinding> {

        public TitleHolder(@NonNull ItemVideoOfflineDownloadPlay1TitleBinding b) {
            super(b);
        }
    }

    static class VideoHolder extends MyViewHolder<ItemVideoOfflineDownloadPlay1VideoBinding> {

        public VideoHolder(@NonNull ItemVideoOfflineDownloadPlay1VideoBinding b) {
            super(b);
        }
    }
}
