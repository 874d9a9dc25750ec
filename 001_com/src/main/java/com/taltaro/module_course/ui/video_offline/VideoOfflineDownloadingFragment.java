/*
 * Lists the videos still downloading, with a progress ring per row and bottom buttons to start or
 * pause all of them. query() reloads rows from the Room database and overrides the stored state of
 * any video the DownloadService queue no longer holds. Each bound row registers a DownloadService
 * callback keyed by its item view, and that callback both redraws the row and writes status and
 * progress back onto the shared Video objects in dataList. The buttons, row taps and the delete
 * dialog change those same objects and then redraw the whole list.
 */
package com.taltaro.module_course.ui.video_offline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.taltaro.lib_common.adapter.EmptyAdapter;
import com.taltaro.lib_common.base_ui.BaseFragment;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.database.room.entity.Video;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.module_course.R;
import com.taltaro.module_course.service.DownloadService;
import com.taltaro.module_course.service.DownloadVideoData;
import com.taltaro.module_course.service.VideoDownloadCallback;
import com.taltaro.module_course.utils.StatusUtil;
import com.taltaro.video_player.utils.download.AliyunDownloadMediaInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * @ClassName VideoOfflineDownloadingFragment
 * @Description 下载中的视频
 */
public class VideoOfflineDownloadingFragment extends BaseFragment implements VideoOfflineActivity.Refresh {

    private RecyclerView recyclerView;
    /**
     * Rows shown by Adapter; it is cleared and refilled on every query(), and also shrinks as
     * items complete or are deleted.
     */
    private List<Video> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // root persists across view re-creation, so setup and executeCallback() run only once per
        // root.
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_video_offline_downloading, container, false);
            initView();
            executeCallback();
        }
        return root;
    }

    private void initView() {
        recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        query();
    }

    @Override
    public void refresh() {
        // Entry point for VideoOfflineActivity.Refresh, and it simply reloads from the database.
        query();
    }

    private void query() {
        dataList.clear();
        List<Video> list = AppDao.roomDB.videoDao().queryDownloadVideo();
        dataList.addAll(list);
        // The list is filled before this check, so a detached fragment still keeps the reloaded
        // rows but builds no views.
        if (getA() == null) return;

        for (Video video : dataList) {
            // A row the download service is no longer tracking gets dlState 4, which is then
            // mapped through StatusUtil like any other state.
            if (!DownloadService.isExistDownloadQueue(video.url)) {
                video.dlState = 4;
            }
        }

        if (dataList.isEmpty()) {
            setNoDataView();
        } else {
            recyclerView.setAdapter(new Adapter());
            root.findViewById(R.id.layout_bottom).setVisibility(View.VISIBLE);
        }
        // Either branch above has set an adapter, so the non-null check holds even for an empty
        // list.
        Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();

        // These click listeners are set again on every query(), replacing the previous ones.
        root.findViewById(R.id.layout_download).setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                try {
                    for (Video video : dataList) {
                        // Every item not yet Complete is marked Wait and handed to the service, so
                        // items that are already running are submitted again too.
                        if (StatusUtil.covertVideoStatus(video.dlState) != AliyunDownloadMediaInfo.Status.Complete) {
                            video.dlState = StatusUtil.covertVideoStatus(AliyunDownloadMediaInfo.Status.Wait);
                            // 开始下载
                            DownloadService.startVideoDownloadSts(DownloadVideoData.toFromVideoDB(video), null);
                        }
                    }
                    Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
                } catch (Exception e) {
                    Timber.e(e, "layout_download 点击");
                }
            }
        });
        root.findViewById(R.id.layout_pause).setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                try {
                    // 暂停下载
                    DownloadService.stopVideoDownloadAll();
                    for (Video video : dataList) {
                        AliyunDownloadMediaInfo.Status status = StatusUtil.covertVideoStatus(video.dlState);
                        if (status == AliyunDownloadMediaInfo.Status.Start
                                || status == AliyunDownloadMediaInfo.Status.Wait
                                || status == AliyunDownloadMediaInfo.Status.Prepare) {
                            video.dlState = StatusUtil.covertVideoStatus(AliyunDownloadMediaInfo.Status.Stop);
                        }
                    }
                    Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
                } catch (Exception e) {
                    Timber.e(e, "layout_pause 点击");
                }
            }
        });
    }

    private void setNoDataView() {
        // Swapping in EmptyAdapter replaces the row adapter, so later notifyDataSetChanged calls
        // act on the empty view.
        recyclerView.setAdapter(new EmptyAdapter(getContext(), R.mipmap.video_nodata, "暂无下载中视频"));
        root.findViewById(R.id.layout_bottom).setVisibility(View.GONE);
    }

    /**
     * Builds the text showing downloaded MB out of total MB from a percentage. For example, if
     * bToMb gives 20 and progress is 37, 20 × 37 / 100 = 7.4 is rounded half up to one decimal,
     * giving "7.4/" followed by the total and "MB".
     */
    private String getProgressTip(int progress, int fileSize) {
        float b = CommonUtil.bToMb(fileSize);
        // 进行四舍五入（BigDecimal.ROUND_HALF_UP）
        BigDecimal aa = new BigDecimal(b * progress / 100F).setScale(1, BigDecimal.ROUND_HALF_UP);

        return String.format("%s/%sMB", aa.floatValue(), CommonUtil.bToMb(fileSize));
    }

    private void bindProgress(ViewHolder holder, Video video, int fileSize, int progress, AliyunDownloadMediaInfo.Status status) {
        // Download callbacks can arrive after the fragment is detached, so views are only touched
        // while it is added.
        if (!isAdded()) return;
        if (status == AliyunDownloadMediaInfo.Status.Prepare || status == AliyunDownloadMediaInfo.Status.Wait) {
            holder.donutProgress.setVisibility(View.VISIBLE);
            holder.imageProgress.setVisibility(View.VISIBLE);
            holder.imageProgress.setImageResource(R.mipmap.download_1);
            holder.imageFinish.setVisibility(View.GONE);
            holder.wait.setVisibility(View.VISIBLE);
        } else if (status == AliyunDownloadMediaInfo.Status.Complete) {
            holder.donutProgress.setVisibility(View.GONE);
            holder.imageProgress.setVisibility(View.GONE);
            holder.imageProgress.setImageResource(R.mipmap.download_pause);
            holder.wait.setVisibility(View.GONE);
            holder.imageFinish.setVisibility(View.VISIBLE);

            // A Complete row drops out of this list and returns before the progress text is set.
            // If it was the last row, the empty view replaces the list.
            dataList.remove(video);
            if (dataList.isEmpty()) {
                setNoDataView();
            } else {
                Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
            }
            return;
        } else {
            holder.donutProgress.setVisibility(View.VISIBLE);
            holder.imageProgress.setVisibility(View.VISIBLE);
            holder.wait.setVisibility(View.GONE);
            holder.imageFinish.setVisibility(View.GONE);
            // Stop and Error show the download_1 icon as a cue to resume, while other running
            // states show the pause icon.
            if (status == AliyunDownloadMediaInfo.Status.Stop || status == AliyunDownloadMediaInfo.Status.Error) {
                holder.imageProgress.setImageResource(R.mipmap.download_1);
            } else {
                holder.imageProgress.setImageResource(R.mipmap.download_pause);
            }
        }
        holder.progress.setText(getProgressTip(progress, fileSize));
        holder.donutProgress.setProgress(progress);
    }

    /**
     * Connects one row to live download updates for video.url.
     */
    private void bindCallback(Video video, ViewHolder holder) {
        // 先取消注册
        DownloadService.removeVideoDownloadCallback(holder.itemView);
        DownloadService.setVideoDownloadListener(video.url, holder.itemView, new VideoDownloadCallback() {
            @Override
            public void callback(AliyunDownloadMediaInfo data) {
                // The row is redrawn before the new status and progress are stored, so a later
                // rebind from dataList shows the latest values.
                bindProgress(holder, video, video.fileSize, data.getProgress(), data.getStatus());
                // 更新下载状态和进度
                video.dlState = StatusUtil.covertVideoStatus(data.getStatus());
                video.progress = data.getProgress();
            }
        });
    }

    @Override
    protected String analyticsName() {
        return getClass().getName();
    }

    public VideoOfflineActivity getA() {
        return (VideoOfflineActivity) getActivity();
    }

    class Adapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_video_offline_downloading, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The row is first drawn from stored state, and only then is the live callback
            // attached.
            Video item = dataList.get(position);
            holder.title.setText(item.videoName);
            bindProgress(holder, item, item.fileSize, item.progress, StatusUtil.covertVideoStatus(item.dlState));
            bindCallback(item, holder);
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    /**
     * 子选项ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView progress;
        DonutProgress donutProgress;
        ImageView imageProgress;
        ProgressBar progressBar;
        TextView wait;
        ImageView imageFinish;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.text_title);
            progress = view.findViewById(R.id.text_progress);
            donutProgress = view.findViewById(R.id.donut_progress);
            imageProgress = view.findViewById(R.id.image_download);
            progressBar = view.findViewById(R.id.progressBar);
            wait = view.findViewById(R.id.text_wait);
            imageFinish = view.findViewById(R.id.image_download_finish);

            // A tap on the progress area toggles a single download. Error or Stop moves to
            // Prepare, redraws at once and starts the download, while Start stops it and marks it
            // Stop. Wait, Prepare and other states change nothing before the list is redrawn.
            view.findViewById(R.id.layout_progress).setOnClickListener(v -> {
                int index = getAdapterPosition();
                // -1 is RecyclerView's NO_POSITION, returned for a holder with no current adapter
                // position.
                if (index == -1) return;
                Video video = dataList.get(index);
                AliyunDownloadMediaInfo.Status status = StatusUtil.covertVideoStatus(video.dlState);
                if (status == AliyunDownloadMediaInfo.Status.Error || status == AliyunDownloadMediaInfo.Status.Stop) {
                    video.dlState = StatusUtil.covertVideoStatus(AliyunDownloadMediaInfo.Status.Prepare);
                    bindProgress(this, video, video.fileSize, video.progress, AliyunDownloadMediaInfo.Status.Prepare);
                    // 开始下载
                    DownloadService.startVideoDownloadSts(DownloadVideoData.toFromVideoDB(video), null);
                } else if (status == AliyunDownloadMediaInfo.Status.Start) {
                    DownloadService.stopVideoDownload(video.url);
                    video.dlState = StatusUtil.covertVideoStatus(AliyunDownloadMediaInfo.Status.Stop);
                }
                Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
            });

            view.setOnLongClickListener(v -> {
                // The index is captured when the dialog opens, and the ListUtil check runs on it
                // before it is used in the confirm handler.
                int index = getAdapterPosition();
                if (index == -1) return false;
                new MyAlertDialog(Objects.requireNonNull(getActivity())).setMessage("确认删除当前下载中的视频？")
                    .setPositiveButton("删除", (dialog, which) -> {
                        if (ListUtil.isCheckOver(dataList, index)) return;
                        Video video = dataList.get(index);
                        // The download is stopped before its database record is deleted.
                        DownloadService.stopVideoDownload(video.url);
                        VideoOfflineActivity.delVideoFromDB(video.videoId);

                        dataList.remove(video);
                        if (dataList.isEmpty()) {
                            // When the last row is deleted, the list is reloaded from the database
                            // instead of just redrawn. The reload sets the empty view and hides
                            // the bottom bar.
                            query();
                        } else {
                            Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
                        }
                    })
                    .setCancelButton()
                    .show();
                // Returning false leaves the long press unconsumed.
                return false;
            });
        }
    }
}
