/*
 * Shows a course's video catalog in a list and plays downloaded videos through the hosting
 * VideoOfflinePlayActivity. setData hands a model list to handleData, either at once or, before
 * the view exists, queued until onCreateView has built the RecyclerView and its
 * CatalogVideoAdapter. handleData copies the list into dataList, which the adapter shares, fills
 * each type 6 entry with its stored Video row and play progress, and keeps or drops a trailing
 * type -100 entry. playVideo starts playback and installs a single error listener that offers to
 * delete the local copy.
 */
package com.taltaro.module_course.ui.video_offline;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.taltaro.lib_common.base_ui.BaseFragment;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.database.room.entity.Video;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.player.VideoProgressHandler;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.module_course.R;
import com.taltaro.module_course.ui.course.detail.adapter.CatalogVideoModel;
import com.taltaro.video_player.widget.AliyunScreenMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * 视频目录
 */
public class CatalogVideoFragment extends BaseFragment {
    private static final String TAG = "CatalogVideoFragment";

    RecyclerView recyclerView;

    private View root;

    /**
     * Shared with CatalogVideoAdapter by reference, so it is cleared and refilled in place and
     * never replaced by a new list.
     */
    List<CatalogVideoModel> dataList = new ArrayList<>();

    /**
     * Taken from the host activity during handleVideoData; it stays null under any other host, and
     * then play progress is left unset.
     */
    VideoProgressHandler progressHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept, so a later onCreateView reuses it and neither rebuilds the
        // adapter nor calls executeCallback again.
        if (root == null) {
            root = inflater.inflate(R.layout.fragment_course_detail_catalog_video, container, false);
            initView();
            // Runs after initView, so callbacks queued by setData find recyclerView and its
            // adapter in place.
            executeCallback();
        }
        return root;
    }

    /**
     * 提供数据，视图未创建时延迟到创建后处理
     *
     * @param list 数据
     */
    void setData(List<CatalogVideoModel> list) {
        if (root == null) {
            // Before the first onCreateView, recyclerView is null, so handling is deferred through
            // the base class callback list.
            createdCallbackList.add((VoidCallback) () -> handleData(list));
        } else {
            handleData(list);
        }
    }

    private void handleData(List<CatalogVideoModel> list) {
        dataList.clear();
        dataList.addAll(list);
        Timber.tag(TAG).d("视频目录数据触发更新");
        //处理下载到本地的影音信息
        handleVideoData(dataList);
        // Only top-level items are checked. If none has type 4, 5 or 6, one empty type -100 model
        // is appended; for example two type 1 items become three, the last of type -100. Otherwise
        // any type -100 item is removed.
        int index = ListUtil.findFirstIndex(dataList, item -> item.getType() == 6 || item.getType() == 4 || item.getType() == 5);
        if (index == -1) {
            CatalogVideoModel model = new CatalogVideoModel();
            model.setType(-100);
            dataList.add(model);
        } else {
            ListUtil.remove(dataList, item -> item.getType() == -100);
        }
        // root becomes non-null only in the block that calls initView, so an adapter is set by the
        // time this runs.
        Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
    }

    private void initView() {
        recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new CatalogVideoAdapter(this, dataList));
    }

    public void backToMainFragment() {
        // The cast requires the parent fragment to be a VideoCatalogFragment.
        if (getParentFragment() != null) {
            ((VideoCatalogFragment) getParentFragment()).backToMainFragment();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 递归处理刷新下载状态和播放进度
     */
    private void handleVideoData(List<CatalogVideoModel> list) {
        // Children are visited before the type check, so type 6 items nested at any depth are
        // filled.
        for (CatalogVideoModel model : list) {
            if (model.getChildList() != null && !model.getChildList().isEmpty()) {
                handleVideoData(model.getChildList());
            }
            if (model.getType() != 6) continue;
            // Queried per item on the calling thread; only the first matching row is attached, and
            // an item with no row keeps the VideoDB it already had.
            List<Video> videos = AppDao.roomDB.videoDao().queryById(model.getVideo().getId());
            if (getActivity() instanceof VideoOfflinePlayActivity) {
                progressHandler = ((VideoOfflinePlayActivity) getActivity()).progressHandler;
            }
            if (progressHandler != null) {
                model.setPlayProgress(progressHandler.getProgress(model.getVideo().getId()));
            }
            if (!videos.isEmpty()) {
                model.setVideoDB(videos.get(0));
            }
        }
    }

    /**
     * 播放本地视频
     */
    public void playVideo(CatalogVideoModel model, VoidCallback callback) {
        // Does nothing, and never calls callback, unless hosted by VideoOfflinePlayActivity.
        if (getActivity() instanceof VideoOfflinePlayActivity) {
            VideoOfflinePlayActivity activity = (VideoOfflinePlayActivity) getActivity();
            activity.playVideo(model.getVideo().getVideoName(), model.getVideo().getAlivid(), model.getVideo().getId(), result -> {
                if (callback != null) callback.done();
                // Clearing first leaves only this listener on the shared player view, bound to the
                // model most recently started.
                activity.playerView.removeAllOnErrorListener();
                activity.playerView.addOnErrorListener(new IPlayer.OnErrorListener() {
                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // Full screen is left before the dialog is shown.
                        if (activity.playerView.getScreenMode() == AliyunScreenMode.Full) {
                            activity.playerView.changeScreenMode(AliyunScreenMode.Small, false);
                        }
                        DialogInterface.OnClickListener listener = (dialog, which) -> {
                            // false keeps course rows even when this was their last video; the
                            // remove below searches only the top level of dataList.
                            VideoOfflineActivity.delVideoFromDB(model.getVideo().getId(), false);
                            dataList.remove(model);
                            if (recyclerView.getAdapter() != null) {
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        };
                        new MyAlertDialog(activity).setMessage("亲，本地视频播放出错，请重试或删除后重新下载。")
                                .setPositiveButton("删除视频", listener)
                                .setCancelButton().show();
                    }
                });
            });
        }
    }

    @Override
    protected String analyticsName() {
        // Returns the fully qualified class name.
        return getClass().getName();
    }
}
