/*
 * Shows a course's locally stored videos as a flattened, expandable catalog list and plays them
 * offline, either in the embedded player or through a bound background audio service. Course
 * details come from the network, with a cached JSON copy used on failure. queryData then filters
 * the catalog tree down to videos found in the local database and picks a teacher/year catalog,
 * from the saved choice or a popup. initData builds the row list that the adapter, play, the
 * delete mode and the audio playlist all share through dataList. Deleting removes database rows,
 * files and course references on a worker thread before the list is pruned on the main thread.
 */
package com.taltaro.module_course.ui.video_offline;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.database.room.entity.Course;
import com.taltaro.lib_common.database.room.entity.Video;
import com.taltaro.lib_common.entity.LastWatchVideoBean;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.offline.VideoOfflinePermission;
import com.taltaro.lib_common.player.IGetMediaPlayerService;
import com.taltaro.lib_common.player.VideoProgressHandler;
import com.taltaro.lib_common.player.VideoSubTitle;
import com.taltaro.lib_common.player.VideoSubTitleAgent;
import com.taltaro.lib_common.service1.MediaPlayerService;
import com.taltaro.lib_common.study_dayi.ScreenshotAgent;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_course.R;
import com.taltaro.module_course.databinding.ActivityVideoOfflinePlay1Binding;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.request.course.CourseDetailRep;
import com.taltaro.module_course.http.request.course.CourseLastSelectReq;
import com.taltaro.module_course.service.DownloadService;
import com.taltaro.module_course.service.DownloadVideoData;
import com.taltaro.module_course.ui.course1.DetailCatalogPopup;
import com.taltaro.video_player.listener.ViewStateListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

/**
 * Rows are VideoOfflinePlay2Model items kept in display order: type 1 is the optional teacher/year
 * header, type 3 a directory built from an optionType 1 node, type 4 a playable video, and type
 * 100 a filler row when nothing else is present. Several methods find a video's directory by
 * walking backwards to the nearest type 3 row, so list order carries meaning.
 */
public class VideoOfflinePlay1Activity extends BaseVMActivity<ActivityVideoOfflinePlay1Binding, BaseViewModel<VideoOfflinePlay1Activity>> implements PageTrack, IGetMediaPlayerService {

    /**
     * Read from the "courseId" extra and defaults to -1 when the extra is absent; it is used for
     * the database lookup, the detail request and every storage key below.
     */
    private int courseId;
    /**
     * The flattened rows backing the adapter; expanded directories have their children inserted
     * directly after them, so indexes shift whenever a directory expands or rows are deleted.
     */
    private List<VideoOfflinePlay2Model> dataList = new ArrayList<>();
    private VideoOfflinePlay2Adapter adapter;
    private VideoProgressHandler progressHandler;
    /**
     * The row currently selected for playback; play compares rows by identity, so replacing
     * dataList entries detaches this reference from the list.
     */
    private VideoOfflinePlay2Model current;

    /**
     * Mirrors whether delete mode is on so that rows built later by buildItem start in the same
     * mode.
     */
    private boolean isDeleting;
    /**
     * Video records from the database whose ids appear in the course's video list and whose state
     * is 1; the catalog filter and buildItem match against it by videoId.
     */
    private List<Video> videoDbList = new ArrayList<>();
    /**
     * Video ids ticked for deletion; count derives each row's checked totals from this set, and
     * the delete button's label shows its size.
     */
    private Set<Integer> deletingVideoIds = new HashSet<>();

    /**
     * Set by liveActivity just before navigating away inside the app, so that onStop pauses even
     * when background play is on and onStart resumes afterwards; onStart clears it again.
     */
    private boolean isLiveActivity = false;

    //业务层音频服务
    private MediaPlayerService service;
    /**
     * Non-null only while bound; nulling it after unbinding stops onDestroy and the audio-off path
     * from unbinding twice.
     */
    private ServiceConnection serviceConnection;

    /**
     * Created on the first showCatalogPopup call and reused, so its data and submit callback are
     * fixed at creation.
     */
    private DetailCatalogPopup catalogPopup;
    protected CourseDetailRep courseDetailRep;
    /**
     * Stays null until handleSelectCatalogData finds a saved or single choice, or the user submits
     * one in the popup; initData does nothing while it is null.
     */
    protected CourseDetailRep.DirClasses currentDirClasses;//当前选择的目录
    private String teacherName;

    /**
     * Bound to the player in handleView and unbound in onDestroy; play sets or closes subtitles
     * for each video once it starts.
     */
    private VideoSubTitleAgent videoSubTitleAgent = new VideoSubTitleAgent();

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_video_offline_play_1;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // The screenshot listeners switch this to true before taking a capture, and the feedback
        // path switches it back to false.
        CommonUtil.controlScreenshot(this, false);
        // Reads the extra from getIntent() rather than the intent parameter, so the launching
        // intent is used.
        courseId = getIntent().getIntExtra("courseId", -1);
    }

    @Override
    public BaseViewModel<VideoOfflinePlay1Activity> bindViewModel(ActivityVideoOfflinePlay1Binding binding) {
        // No view model is created; this screen does all its work in the activity.
        return null;
    }

    @Override
    public boolean getIsShowRemindPopup() {
        return false;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_4007;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Reapplies landscape and closes the player menu when coming back while the player is
            // full screen; any exception is ignored so a bad player state cannot block onStart.
            if (binding.playerView.isFull()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                binding.playerView.closeMenu();
            }
        } catch (Exception ignored) {
        }
        // Resumes only the playback that onStop paused because liveActivity had launched another
        // screen.
        if (isLiveActivity && binding.playerView.isPaused()) {
            binding.playerView.start();
        }
        isLiveActivity = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports watch time and pushes the progress of the current video each time the screen is
        // hidden, before any pause.
        if (current != null) {
            trackWatchVideo(current);
            if (progressHandler != null) progressHandler.uploadProgressImmediately();
        }
        // With background play on and no in-app navigation pending, playback continues while the
        // screen is stopped.
        if (!isLiveActivity && binding.playerView.isBackgroundPlay()) return;
        if (binding.playerView.isPlaying()) {
            binding.playerView.pause();
        }
    }

    @Override
    public void onBackPressed() {
        //播放器先处理返回键
        if (!binding.playerView.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void finish() {
        // Hands RESULT_OK with no data to the router for the caller every time the screen closes,
        // whichever path calls finish.
        Routerfit.setResult(Activity.RESULT_OK, null);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Player and subtitle teardown run before super.onDestroy; progress, service binding and
        // the audio service itself are released afterwards.
        binding.playerView.onDestroy();
        videoSubTitleAgent.unbind();
        super.onDestroy();
        //取消注册
        if (progressHandler != null) progressHandler.unRegister();

        //取消绑定service
        if (serviceConnection != null) {
            // Unbinding alone may leave a started service running, so it is also stopped by
            // stopService.
            unbindService(serviceConnection);
            serviceConnection = null;
        }
        stopService(new Intent(this, MediaPlayerService.class));
    }

    private final ScreenshotAgent screenshotAgent = new ScreenshotAgent();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The agent hands back a capture result in s; the screen leaves full screen and then opens
        // feedback through liveActivity so playback is paused while away.
        screenshotAgent.result(this, requestCode, resultCode, data, s -> {
            try {
                // The result can arrive after the activity started closing, when touching views or
                // navigating must be skipped.
                if (isDestroyed() || isFinishing()) return;
                binding.playerView.exitFull();
                liveActivity(() -> {
                    CommonUtil.controlScreenshot(this, false);
                    // The capture result is posted to the app-wide view model so the feedback
                    // page, opened next, can pick it up.
                    GlobalInit.getAppVM().screenshotImagePath.postValue(s);
                    Routerfit.register(RouterApi.class).skipFeedBackActivity(0);
                });
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets isLiveActivity before running the callback so that the onStop triggered by the
     * navigation inside it pauses instead of continuing background play; errors from the callback
     * are logged and not thrown.
     */
    public void liveActivity(VoidCallback callback) {
        try {
            isLiveActivity = true;
            if (callback != null) callback.done();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void handleView() {

        binding.actionBar.back.setOnClickListener(v -> onBackPressed());

        binding.actionBar.title.setText("视频列表");

        binding.playerView.init(this);
        // Subtitles attach to the same player view that play later loads videos into.
        videoSubTitleAgent.bind(this, binding.playerView);

        binding.playerView.setAlwaysShowBack(false);
        binding.playerView.setOnViewStateListener(new ViewStateListener() {
            @Override
            public void fullScreen() {
                // Full screen resets the immersion bar to a transparent status bar; exitFullScreen
                // restores the normal colour and redraws the list.
                ImmersionBar.with(VideoOfflinePlay1Activity.this).reset().transparentStatusBar().init();
            }

            @Override
            public void exitFullScreen() {
                setStatusBarColor();
                if (binding.recyclerView.getAdapter() != null) {
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        });
        // yes is true when the player switches to audio mode; nothing happens until a video has
        // been chosen.
        binding.playerView.setOnAudioListener(yes -> {
            if (current == null) return;
            Timber.d("切换到音频播放 %s", yes);
            if (yes) {
                //开启服务（使得service的 生命周期延长）
                startService(new Intent(this, MediaPlayerService.class));
                //绑定service（使得service和activity之间能够相互通信）
                bindService(true);
            } else {
                int videoId = 0;
                // The video playing in the service is read before the service is unbound and
                // stopped, so video playback can continue from that video.
                if (service != null && service.current != null) videoId = service.current.videoId;
                binding.playerView.stopAudio();
                if (serviceConnection != null) {
                    unbindService(serviceConnection);
                    serviceConnection = null;
                }
                stopService(new Intent(this, MediaPlayerService.class));
                // Progress tracking moves back from the audio service to the player view.
                if (progressHandler != null) progressHandler.setPlayerView(binding.playerView);
                if (dataList == null) return;
                int finalVideoId = videoId;
                // Finds the type 4 row for the audio video; for example, if the service was on
                // video 42, the row whose video.videoId is 42 is replayed with byNextPlay true,
                // and nothing happens if no row matches.
                int index = ListUtil.findFirstIndex(dataList, d -> d.type == 4
                        && d.video != null && d.video.videoId == finalVideoId);
                if (index != -1) {
                    play(dataList.get(index), true);
                }
            }
        });
        // Screenshot and error-feedback capture are enabled unless the stored flag holds a value
        // other than its default of 1.
        if ((int) KVUtils.get("key_open_video_screenshot", 1) == 1) {
            binding.playerView.setOnScreenshotListener(() -> {
                CommonUtil.controlScreenshot(this, true);
                screenshotAgent.take(this);
            });

            binding.playerView.setOnErrorFeedbackListener(() -> {
                CommonUtil.controlScreenshot(this, true);
                screenshotAgent.take(this);
            });
        }

        // Created before queryDetail so that buildItem, called once details arrive, can read saved
        // progress.
        progressHandler = new VideoProgressHandler(this, courseId);
        progressHandler.setPlayerView(binding.playerView);

        //获取课程信息
        queryDetail();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoOfflinePlay2Adapter(dataList, this);
        binding.recyclerView.setAdapter(adapter);

        // Entering delete mode swaps the delete icon for a cancel text, shows the bottom bar and
        // flags every row; the 500 in the listener's name suggests repeat taps are debounced.
        binding.actionBar.delete.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                v.setVisibility(View.GONE);
                binding.actionBar.tvDeleteCancel.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.VISIBLE);
                isDeleting = true;
                adapter.setDeleting(true);
                // The predicate always passes, so every row is flagged; the adapter is redrawn
                // once per row.
                ListUtil.forEach(dataList, d -> true, d -> {
                    d.isDeleting = true;
                    adapter.notifyDataSetChanged();
                });
            }
        });
        // Delete mode starts off, so cancel is hidden until delete is tapped.
        binding.actionBar.tvDeleteCancel.setVisibility(View.GONE);

        binding.actionBar.tvDeleteCancel.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                v.setVisibility(View.GONE);
                binding.actionBar.delete.setVisibility(View.VISIBLE);
                binding.llBottom.setVisibility(View.GONE);
                isDeleting = false;
                adapter.setDeleting(false);
                // Clears the flag on every row, but leaves deletingVideoIds as it is.
                ListUtil.forEach(dataList, d -> true, d -> {
                    d.isDeleting = false;
                    adapter.notifyDataSetChanged();
                });
            }
        });

        binding.ivDeleteAll.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Toggles all: if every checkable row is already ticked, every row's video ids are
                // removed from the set, otherwise added; each row's counts are then rebuilt from
                // the updated set.
                if (isAllChecked()) {
                    for (VideoOfflinePlay2Model model : dataList) {
                        delCheck(model.options);
                        countCheck(model.options, model.check);
                    }
                } else {
                    for (VideoOfflinePlay2Model model : dataList) {
                        addCheck(model.options);
                        countCheck(model.options, model.check);
                    }
                }
                adapter.notifyDataSetChanged();
                notifyBottomLayoutState();
            }
        });

        binding.tvDoDelete.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                doDeleteCheckedVideos();
            }
        });
    }


    /**
     * The database and file deletion runs inside doOnNext on a new thread; the UI updates in
     * onNext run on the main thread afterwards.
     */
    private void doDeleteCheckedVideos() {
        Observable.just("start")
                .doOnNext(s -> {
                    delVideoFromDB(deletingVideoIds);
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // onSubscribe runs on the calling thread before the background work
                        // starts, so the loader appears and playback of a video being deleted
                        // stops before its file is removed.
                        showLoading();
                        for (Integer videoId : deletingVideoIds) {

                            if (current != null && current.video != null && current.video.videoId == videoId && current.isPlaying) {
                                //先结束播放
                                stopForceVideo();
                            }
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        // The selection is cleared before pruning, so notifyBottomLayoutState
                        // below resets the delete button to its disabled state.
                        deletingVideoIds.clear();

                        // Walks from the end so removing row i does not shift rows not yet
                        // visited.
                        for (int i = dataList.size() - 1; i >= 0; i--) {
                            if (dataList.get(i).check.isChecked()) {
                                int n = 0;
                                // Lowers the child count of the expanded directory that holds the
                                // removed row. Example: [dirA expandNum 2, v1, v2, dirB expandNum
                                // 1, v3]; removing v3 (i=4) hits dirB at n=1, so dirB drops to 0;
                                // removing v2 (i=2) passes v1 and hits dirA at n=2, so dirA drops
                                // to 1.
                                for (int j = i - 1; j >= 0; j--) {
                                    n++;
                                    VideoOfflinePlay2Model model = dataList.get(j);
                                    if (model.type == 3 && model.isExpand) {
                                        if (n <= model.expandNum) {
                                            model.expandNum -= 1;
                                            break;
                                        } else {
                                            // An expanded directory whose child count is smaller
                                            // than the distance walked does not hold the row, so
                                            // its children are taken out of the distance before
                                            // the walk goes on.
                                            n -= model.expandNum;
                                        }
                                    }
                                }
                                dataList.remove(i);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        notifyBottomLayoutState();
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }
                });
    }

    /**
     * Runs off the main thread: it removes database rows, then each video's files and saved
     * subtitle state, then the video ids from every stored course.
     */
    private void delVideoFromDB(Set<Integer> deleting) {
        // Ids are queried in chunks of 500; for example 1203 ids become chunks of 500, 500 and
        // 203.
        List<List<Integer>> split = ListUtil.split(new ArrayList<>(deleting), 500);
        List<Video> videoList = new ArrayList<>();
        for (List<Integer> ids : split) {
            List<Video> videos = AppDao.roomDB.videoDao().queryByIds(ids);
            // A null or empty chunk result is skipped; later chunks are still deleted.
            if (videos == null) continue;
            if (videos.isEmpty()) continue;
            // The rows found in this chunk are deleted at once, and kept so their files can be
            // removed below.
            AppDao.roomDB.videoDao().deleteAll(videos.toArray(new Video[]{}));
            videoList.addAll(videos);
        }
        for (Video video : videoList) {
            try {
                if (CommonUtil.isNotEmptyStr(video.savePath)) {
                    FileUtil.delFile(video.savePath);
                    // Also removes a companion file named after the video's url with an "_log"
                    // suffix, in the same directory as the saved file.
                    FileUtil.delFile(FileUtil.getDir(video.savePath) + video.url + "_log");

                    //删除其它格式的文件
                    int index = video.savePath.lastIndexOf(".");
                    // Removes the saved path without its extension, which is where other formats
                    // of the file are stored; any exception here is logged and the loop moves on
                    // to the next video.
                    FileUtil.delFile(video.savePath.substring(0, index));

                    //删除翻译文件
                    VideoSubTitle.delFile(String.valueOf(video.videoId));
                    String videoKey = String.format("%s_%s", "video", video.videoId);
                    // Clears the subtitle preference stored under "video_<videoId>" for this
                    // video.
                    VideoSubTitleAgent.getSP().edit().remove(videoKey).apply();
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        //从课程中删除视频
        List<Course> courses = AppDao.roomDB.courseDao().queryAll();
        for (Course course : courses) {
            // Each course stores its video ids as a string list; deleted ids are removed from it
            // and the course is rewritten.
            List<String> strings = ListUtil.toStringList(course.videos);
            for (Video video : videoList) {
                ListUtil.remove(strings, v -> v.equals(String.valueOf(video.videoId)));
            }
            course.videos = ListUtil.toString(strings);
            // A course left with no videos is deleted entirely rather than updated.
            if (strings.isEmpty()) {
                AppDao.roomDB.courseDao().deleteAll(course);
            } else {
                AppDao.roomDB.courseDao().updateAll(course);
            }
        }
    }

    /**
     * True only when the list is non-empty and every row that can be checked is checked; rows for
     * which isCanCheck is false are ignored.
     */
    private boolean isAllChecked() {
        boolean b = !dataList.isEmpty();
        for (VideoOfflinePlay2Model model : dataList) {
            if (model.check.isCanCheck()) {
                if (!model.check.isChecked()) {
                    b = false;
                    break;
                }
            }
        }
        return b;
    }

    public void notifyBottomLayoutState() {
        //UI更新
        if (isAllChecked()) {
            binding.ivDeleteAll.setImageResource(R.mipmap.ic_delete_video_checked);
        } else {
            binding.ivDeleteAll.setImageResource(R.mipmap.ic_delete_video_normal);
        }

        // Example: with 3 ids selected the button is enabled and reads "删除(3)"; with none it is
        // disabled and reads "删除".
        if (deletingVideoIds.size() > 0) {
            binding.tvDoDelete.setEnabled(true);
            binding.tvDoDelete.setBackground(App.getSafeDrawable(R.drawable.shape_delete_video_can));
            binding.tvDoDelete.setTextColor(App.getSafeColor(R.color.colorWhite));
            binding.tvDoDelete.setText(String.format("删除(%s)", deletingVideoIds.size()));
        } else {
            binding.tvDoDelete.setEnabled(false);
            binding.tvDoDelete.setBackground(App.getSafeDrawable(R.drawable.shape_delete_video_normal));
            binding.tvDoDelete.setTextColor(App.getSafeColor(R.color.textShicaoDialogUnSelected));
            binding.tvDoDelete.setText("删除");
        }
    }

    /**
     * Runs on the main thread from the detail response; it rebuilds the local video set, loads the
     * cover, prunes the catalog, then either builds the list or asks for a catalog choice.
     */
    private void queryData() {
        dataList.clear();

        // Only the version 1 record of the course is read; without it the list stays empty and
        // nothing else runs.
        Course course = ListUtil.first(AppDao.roomDB.courseDao().queryByIdAndVersion(courseId, 1));
        if (course == null) return;

        videoDbList.clear();
        // Video ids are looked up in chunks of 500 and only state 1 records are kept.
        for (List<String> str : ListUtil.split(ListUtil.toStringList(course.videos), 500)) {
            List<Video> videos = AppDao.roomDB.videoDao().queryByState(1, ListUtil.map(str, DataUtil::castInt));
            videoDbList.addAll(videos);
        }
        Timber.d("从数据库拿到的数据：%s", videoDbList.size());

        Glide.with(this)
                .load(CommonUtil.getImageUrl(course.coverUrl, null, null))
                .placeholder(App.getSafeDrawable(R.drawable.bg_default_cover))
                .centerCrop()
                .into(binding.imageVideoCover);

        // Prunes each catalog tree in place, removing optionType 1 nodes without children,
        // optionType 2 nodes whose itemType is not 1, and itemType 1 nodes whose video is not in
        // videoDbList.
        if (courseDetailRep.getDirClasses() != null) {
            for (CourseDetailRep.DirClasses dirClasses : courseDetailRep.getDirClasses()) {
                ListUtil.removeTree(dirClasses.getOptions(), CourseDetailRep.DirClasses.Options::getChildren, options -> (options.getOptionType() == 1
                        && (options.getChildren() == null || options.getChildren().isEmpty()))
                        || (options.getOptionType() == 2
                        && options.getItemType() != 1)
                        || (options.getOptionType() == 2
                        && options.getItemType() == 1
                        && ListUtil.find(videoDbList, video -> video.videoId == options.getVideoId()) == null));
            }
        }

        Timber.d("过滤之后的数据");
        Timber.d(GsonUtil.get().toJson(courseDetailRep));

        handleSelectCatalogData();
        // With no saved or single choice, the popup opens and cannot be dismissed by hand, and the
        // list is built by its submit callback.
        if (currentDirClasses == null) {
            showCatalogPopup(null, false);
        } else {
            initData();
        }
    }

    /**
     * 刷新切换的数据
     */
    private void refreshSwitchData() {
        // Same rebuild and pruning as queryData, but it leaves dataList and the cover alone
        // because initData runs right after it in the popup callback.
        Course course = ListUtil.first(AppDao.roomDB.courseDao().queryByIdAndVersion(courseId, 1));
        videoDbList.clear();
        if (course != null) {
            for (List<String> str : ListUtil.split(ListUtil.toStringList(course.videos), 500)) {
                List<Video> videos = AppDao.roomDB.videoDao().queryByState(1, ListUtil.map(str, DataUtil::castInt));
                videoDbList.addAll(videos);
            }
        }
        Timber.d("从数据库拿到的数据：%s", videoDbList.size());
        if (courseDetailRep.getDirClasses() != null) {
            for (CourseDetailRep.DirClasses dirClasses : courseDetailRep.getDirClasses()) {
                ListUtil.removeTree(dirClasses.getOptions(), CourseDetailRep.DirClasses.Options::getChildren, options -> (options.getOptionType() == 1
                        && (options.getChildren() == null || options.getChildren().isEmpty()))
                        || (options.getOptionType() == 2
                        && options.getItemType() != 1)
                        || (options.getOptionType() == 2
                        && options.getItemType() == 1
                        && ListUtil.find(videoDbList, video -> video.videoId == options.getVideoId()) == null));
            }
        }
    }

    private void queryDetail() {
        // The response is cached per course under "key_course_my_<courseId>" so that a failed
        // request can fall back to it.
        String mKey = String.format("%s_%s", "key_course_my", courseId);
        App.getRetrofit(ApiInterface.class)
                .getCourseDetail(courseId, "download")
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<CourseDetailRep>() {
                    @Override
                    public void onNext(CourseDetailRep rep) {
                        if (rep == null) return;
                        // Every successful response overwrites the cache before the screen is
                        // built from it.
                        KVUtils.put(mKey, GsonUtil.get().toJson(rep));
                        Timber.d("课程信息已缓存 %s", courseId);

                        VideoOfflinePlay1Activity.this.courseDetailRep = rep;
                        queryData();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        try {
                            // On failure the cached detail is loaded, if there is one, so offline
                            // viewing can go on; a parse failure just leaves courseDetailRep as it
                            // was.
                            String cache = (String) KVUtils.get(mKey, "");
                            if (CommonUtil.isNotEmptyStr(cache)) {
                                VideoOfflinePlay1Activity.this.courseDetailRep = GsonUtil.get().fromJson(cache, CourseDetailRep.class);
                            }
                        } catch (Exception ignored) {
                        }
                        boolean free = courseDetailRep != null && courseDetailRep.getIsFree() == 1;
                        // The blocking dialog appears only with no network, error code 1002 and a
                        // course that is not free; a free course with cached details opens without
                        // a network check.
                        if (!VideoOfflinePermission.isHaveNetwork() && e.code == 1002 && !free) {
                            showNetworkError();
                        } else {
                            if (courseDetailRep != null) {
                                queryData();
                                if (!free) {
                                    // The set of course ids recorded under "key_course_check_ids"
                                    // marks this course "0", unless its entry is already "1", each
                                    // time it is opened from the cache.
                                    String key = (String) KVUtils.get("key_course_check_ids", "");
                                    Map<String, Object> map = GsonUtil.toMap(key);
                                    if (!"1".equals(map.get(DataUtil.castString(courseDetailRep.getId())))) {
                                        map.put(DataUtil.castString(courseDetailRep.getId()), "0");
                                        key = GsonUtil.get().toJson(map);
                                        KVUtils.put("key_course_check_ids", key);
                                    }
                                    Timber.d("已记录异常看课数据 %s", key);
                                }
                            } else if (e.code == 1002) {
                                showNetworkError();
                            } else {
                                super.onError(e);
                            }
                        }
                    }

                    @Override
                    protected void onNetError() {
                    }

                });
    }

    private void showNetworkError() {
        // Both buttons close the screen; "去设置" also tries to open the wireless settings and
        // ignores the failure if no activity handles that intent.
        new MyAlertDialog(this)
                .setTitle("提示")
                .setMessage("为了保证离线视频正常观看，需要请求一次网络，请确保网络正常\n本次请求仅做权限检验，正常观看离线视频不消耗任何流量")
                .setCancelable(false)
                .setPositiveButton("去设置", (di, i) -> {
                    finish();
                    try {
                        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                    } catch (Exception ignored) {
                    }
                }).setCancelButton("取消", (di, i) -> finish()).show();
    }

    /**
     * Rebuilds dataList from the chosen catalog, clears any deletion selection, and expands the
     * first two directory rows.
     */
    private void initData() {
        if (courseDetailRep == null) return;
        if (currentDirClasses == null) return;

        // The audio switch is offered only when the course flag getIsVoicePlay is 1.
        binding.playerView.setShowAudio(courseDetailRep.getIsVoicePlay() == 1);

        deletingVideoIds.clear();
        dataList.clear();
        notifyBottomLayoutState();
        // A header row is added only when the course has more than one year or teacher; its arrow
        // shows when the chosen teacher has several catalogs.
        if (courseDetailRep.getYears().size() > 1 || courseDetailRep.getTeachers().size() > 1) {
            VideoOfflinePlay2Model model = new VideoOfflinePlay2Model(1);
            ListUtil.find(courseDetailRep.getTeachers(), t -> t.getTeacherId() == currentDirClasses.getTeacherId(), t -> {
                model.teacherName = t.getTeacherName();
            });
            model.yearName = currentDirClasses.getYear();
            model.isShowArrowDown = ListUtil.filter(courseDetailRep.getDirClasses(), d -> d.getTeacherId() == currentDirClasses.getTeacherId()).size() > 1;

            dataList.add(model);
        }

        for (CourseDetailRep.DirClasses.Options options : currentDirClasses.getOptions()) {
            VideoOfflinePlay2Model m = buildItem(options);
            if (m != null) {
                dataList.add(m);
            }
        }

        // Directory rows are collected before any expansion, so only top-level directories are
        // force-expanded; their nested directories open only if they are marked default-expand.
        ArrayList<VideoOfflinePlay2Model> dirs = new ArrayList<>();
        for (VideoOfflinePlay2Model model : dataList) {
            if (model.type != 3) continue;
            dirs.add(model);
        }
        int n = 0;
        for (VideoOfflinePlay2Model model : dirs) {
            if (n < 2) {
                expand(model, true);
            }
            n++;
        }

        // The filler row (type 100) is added when the list holds only header rows, for example a
        // catalog left empty after filtering.
        boolean noVideo = true;
        for (VideoOfflinePlay2Model model : dataList) {
            if (model.type != 1) {
                noVideo = false;
                break;
            }
        }
        if (noVideo) {
            VideoOfflinePlay2Model model = new VideoOfflinePlay2Model(100);
            dataList.add(model);
        }

        if (binding.recyclerView.getAdapter() != null) {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Resets both totals before the recursive count, so calling it again after the selection
     * changes gives fresh numbers.
     */
    public void countCheck(CourseDetailRep.DirClasses.Options options, VideoOfflinePlay2Model.Check check) {
        check.canCheckedNum = 0;
        check.checkedNum = 0;
        count(options, check);
    }

    /**
     * Counts the optionType 2 leaves under a node and how many of their ids are in
     * deletingVideoIds. Example: a directory with videos 7 and 9 while {9} is selected gives
     * canCheckedNum 2 and checkedNum 1.
     */
    public void count(CourseDetailRep.DirClasses.Options options, VideoOfflinePlay2Model.Check check) {
        if (options == null) return;
        if (options.getOptionType() == 1) {
            if (options.getChildren() == null) return;
            for (CourseDetailRep.DirClasses.Options child : options.getChildren()) {
                count(child, check);
            }
        } else if (options.getOptionType() == 2) {
            check.canCheckedNum += 1;
            boolean b = false;
            for (Integer id : deletingVideoIds) {
                // The null check avoids unboxing a null id before comparing it with the int video
                // id.
                if (id != null && id == options.getVideoId()) {
                    b = true;
                    break;
                }
            }
            check.checkedNum += b ? 1 : 0;
        }
    }

    /**
     * Adds every leaf video id under the node, recursing through optionType 1 children; the set
     * ignores duplicates.
     */
    public void addCheck(CourseDetailRep.DirClasses.Options options) {
        if (options == null) return;
        if (options.getOptionType() == 1) {
            if (options.getChildren() == null) return;
            for (CourseDetailRep.DirClasses.Options child : options.getChildren()) {
                addCheck(child);
            }
        } else if (options.getOptionType() == 2) {
            deletingVideoIds.add(options.getVideoId());
        }
    }

    public void delCheck(CourseDetailRep.DirClasses.Options options) {
        if (options == null) return;
        if (options.getOptionType() == 1) {
            if (options.getChildren() == null) return;
            for (CourseDetailRep.DirClasses.Options child : options.getChildren()) {
                delCheck(child);
            }
        } else if (options.getOptionType() == 2) {
            deletingVideoIds.remove(options.getVideoId());
        }
    }

    /**
     * Returns null for nodes that are neither optionType 1 nor an optionType 2 with itemType 1,
     * and callers skip nulls.
     */
    public VideoOfflinePlay2Model buildItem(CourseDetailRep.DirClasses.Options options) {
        if (options == null) return null;
        VideoOfflinePlay2Model m = null;
        if (options.getOptionType() == 1) {
            m = new VideoOfflinePlay2Model(3);
            m.options = options;
            m.isDeleting = isDeleting;
            countCheck(options, m.check);
        } else if (options.getOptionType() == 2 && options.getItemType() == 1) {
            m = new VideoOfflinePlay2Model(4);
            countCheck(options, m.check);
            // A rebuilt row shows as playing when its video id matches the current row that is
            // playing, so expanding or switching catalogs keeps the marker.
            m.isPlaying = current != null
                    && current.options.getVideoId() == options.getVideoId()
                    && current.isPlaying;
            m.isPurchased = courseDetailRep.getIsPurchased();
            // Reads progressHandler, so this must not run before handleView has created it.
            m.playProgress = progressHandler.getProgress(options.getVideoId());
            m.video = ListUtil.find(videoDbList, d -> d.videoId == options.getVideoId());
            m.isDeleting = isDeleting;
            m.options = options;
        }
        return m;
    }

    /**
     * 显示目录选择弹窗
     *
     * @param data       默认选择
     * @param cancelable 是否可以手动关闭
     */
    public void showCatalogPopup(DetailCatalogPopup.Data data, boolean cancelable) {
        // Leaves delete mode first, through the cancel button's own handler, so the list is not
        // rebuilt while rows are marked for deletion.
        if (isDeleting) {
            binding.actionBar.tvDeleteCancel.performClick();
        }
        if (catalogPopup == null) {
            catalogPopup = new DetailCatalogPopup();
            Bundle arguments = catalogPopup.getArguments();
            if (arguments == null) arguments = new Bundle();
            if (data == null) data = new DetailCatalogPopup.Data();
            // The popup gets the filtered course details, so it only lists catalogs that remain
            // after pruning.
            data.rep = courseDetailRep;
            arguments.putSerializable("data", data);
            catalogPopup.setArguments(arguments);
            catalogPopup.setSubmitCallback(d -> {

                this.teacherName = d.teacherName;
                this.currentDirClasses = d.classes;
                // Pruning is run again over the current course before initData builds rows for the
                // new choice.
                refreshSwitchData();
                initData();

                try {
                    //记录本次选择
                    CourseLastSelectReq lastSelect = new CourseLastSelectReq();
                    // Saves the chosen year and teacher under "key_last_course_teacher<courseId>",
                    // which handleSelectCatalogData reads the next time the course opens.
                    lastSelect.setYear(currentDirClasses.getYear());
                    lastSelect.setCourseId(DataUtil.castString(courseId));
                    lastSelect.setTeacherId(DataUtil.castString(currentDirClasses.getTeacherId()));
                    KVUtils.put("key_last_course_teacher" + courseId, GsonUtil.get().toJson(lastSelect));
                } catch (Exception e) {
                    Timber.e(e);
                }
            });
        }
        catalogPopup.setCancelable(cancelable);
        // Not shown when the activity is closing or the popup is already attached, since showing
        // it again would fail or duplicate it.
        if (isFinishing() || isDestroyed()) return;
        else if (catalogPopup.isAdded()) return;
        catalogPopup.setSelectYear(data.selectYear);
        catalogPopup.show(getSupportFragmentManager(), "");
    }

    /**
     * 处理包含日期的目录数据
     */
    private void handleSelectCatalogData() {
        // Leaves currentDirClasses unchanged whenever any list in the details is missing, or there
        // are no catalogs at all.
        if (courseDetailRep == null) return;
        if (courseDetailRep.getYears() == null) return;
        if (courseDetailRep.getTeachers() == null) return;
        if (courseDetailRep.getDirClasses() == null) return;

        if (courseDetailRep.getDirClasses().isEmpty()) return;
        if (courseDetailRep.getYears().size() > 1 || courseDetailRep.getTeachers().size() > 1) {
            //课程年级超过1年,未确定展示哪个年级的数据,从本地获取上次年级

            //从本地获取上次年级
            String key = (String) KVUtils.get("key_last_course_teacher" + courseId, "");
            //如果本地没有,就不显示(等待用户选择年级后存储到本地,然后在选择完年级后显示)
            if (CommonUtil.isEmptyStr(key)) return;
            CourseLastSelectReq lastSelect = null;
            try {
                lastSelect = GsonUtil.get().fromJson(key, CourseLastSelectReq.class);
            } catch (Exception ignored) {
            }
            if (lastSelect != null) {
                CourseLastSelectReq finalLastSelect = lastSelect;
                // Restores the catalog whose teacher id and year match the saved choice; if none
                // matches, currentDirClasses stays as before and the popup is shown.
                CourseDetailRep.DirClasses dirClasses = ListUtil.find(courseDetailRep.getDirClasses(), d -> d.getTeacherId() == DataUtil.castInt(finalLastSelect.getTeacherId())
                        && DataUtil.castString(d.getYear()).equals(finalLastSelect.getYear()));
                if (dirClasses != null) {
                    currentDirClasses = dirClasses;
                    ListUtil.find(courseDetailRep.getTeachers(), t -> t.getTeacherId() == currentDirClasses.getTeacherId(), t -> {
                        teacherName = t.getTeacherName();
                    });
                }
            }
        } else {
            //课程年级不超过1年,默认展示对应唯一年的目录数据
            currentDirClasses = courseDetailRep.getDirClasses().get(0);
        }
    }

    /**
     * Expands an optionType 1 row by inserting its built children right after it and recording
     * their number in expandNum, then recurses so default-expand subdirectories open as well.
     */
    private void expand(VideoOfflinePlay2Model m, boolean isForceWithExpand) {
        if (m.options.getOptionType() == 1 && (m.options.isDefaultExpand() || isForceWithExpand)) {
            // A row that is already expanded is left alone so its children are not inserted twice.
            if (m.isExpand) return;
            m.isExpand = true;
            // expandNum counts all children, including any that buildItem rejects, and the
            // deletion pass relies on this number.
            m.expandNum = m.options.getChildren().size();
            List<VideoOfflinePlay2Model> items = new ArrayList<>();
            for (CourseDetailRep.DirClasses.Options options : m.options.getChildren()) {
                VideoOfflinePlay2Model item = buildItem(options);
                if (item != null) {
                    items.add(item);
                }
            }
            int n = dataList.indexOf(m);
            dataList.addAll(n + 1, items);
            for (VideoOfflinePlay2Model item : items) {
                expand(item, false);
            }
        }
    }

    /**
     * byNextPlay is true when the switch comes from the audio service or leaving audio mode; in
     * audio mode it keeps the service from being told again to play the video it just switched to.
     */
    public void play(VideoOfflinePlay2Model current, boolean byNextPlay) {
        // The previous row's watch time is reported and its progress uploaded before the selection
        // changes, even when the new row is then rejected.
        trackWatchVideo(this.current);
        if (this.current != null) {
            if (progressHandler != null) progressHandler.uploadProgressImmediately();
        }

        // Only video rows with a local record can be played; other rows leave the current
        // selection unchanged.
        if (current.type != 4) return;
        if (current.video == null) return;

        this.current = current;

        // The timer reports watch time for the row captured here, not whatever current holds
        // later.
        if (progressHandler != null) progressHandler.setTimerCallback(() -> trackWatchVideo(current));

        binding.imageVideoCover.setVisibility(View.GONE);
        binding.layoutVideo.setVisibility(View.VISIBLE);

        // Clears the playing marker on every video row and refreshes their shown progress, so only
        // the new row appears active.
        for (VideoOfflinePlay2Model data : dataList) {
            if (data.type == 4) {
                data.isPlaying = false;
                if (data.video != null)
                    data.playProgress = progressHandler.getProgress(data.video.videoId);
            }
        }
        current.isPlaying = true;

        // In audio mode the service plays the video; the player view is not loaded and the
        // last-watched record is not updated.
        if (binding.playerView.isAudioPlay) {
            if (!byNextPlay) binding.playerView.playAudio(this.current.video.videoId);
            return;
        }

        updateLastWatchVideo(current.video);

        DownloadService.playVideo(binding.playerView, DataUtil.castString(current.video.videoName), "", DataUtil.castString(current.video.url), 0, burstPoint -> {
            if (progressHandler != null) {
                binding.playerView.setOnPlayedListener(restoring -> {
                    if (!restoring) {
                        int videoDuration = DataUtil.castInt(current.video.duration);
                        int videoProgress = progressHandler.getProgress(current.video.videoId);
                        // Resumes only when more than 60 units remain. Example: duration 600 and
                        // progress 500 gives 500 < 540, so it seeks to 500000 (progress times
                        // 1000); progress 560 skips the seek.
                        if (videoProgress < videoDuration - 60) {
                            binding.playerView.seekTo(videoProgress * 1000);
                        }
                    }
                    // Progress is tracked from each start; a restored start skips the seek but
                    // still registers the video.
                    progressHandler.play(current.video.videoId);

                    try {
                        if (current.options != null && CommonUtil.isNotEmptyStr(current.options.getSubtitle()))
                            videoSubTitleAgent.setVideoSubtitle(current.options.getSubtitle(), "video", current.video.videoId);
                        else
                            videoSubTitleAgent.closeSubtitle();
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                });
            }

            // Continues to the row directly after the current one only if it is a video row, so
            // playback stops at the end of a directory or at a directory row.
            binding.playerView.setOnAutoGoOnPlayListener(() -> {
                int index = dataList.indexOf(current);
                if (ListUtil.isCheckOver(dataList, index + 1)) return false;
                VideoOfflinePlay2Model next = dataList.get(index + 1);
                if (next.type != 4) return false;
                play(next, false);
                if (binding.recyclerView.getAdapter() != null) {
                    binding.recyclerView.getAdapter().notifyDataSetChanged();
                }
                return true;
            });

            // When the audio service moves to another video, the matching list row becomes current
            // with byNextPlay true, so the service is not sent back to the same video.
            binding.playerView.setOnAudioSwitchListener(videoId -> {
                if (this.current == null) return;
                if (this.current.video == null) return;

                if (this.current != null && this.current.video != null && this.current.video.videoId != videoId) {
                    // 切换到对应视频
                    int index = ListUtil.findFirstIndex(dataList, p -> p.video != null && p.video.videoId == videoId);
                    if (ListUtil.isCheckOver(dataList, index)) return;

                    play(dataList.get(index), true);
                    if (binding.recyclerView.getAdapter() != null) {
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                }
            });
        });

        DownloadVideoData.Extra extra = null;
        try {
            // The video's stored extra JSON supplies classId for the analytics event; a parse
            // failure leaves extra null and sends 0.
            extra = GsonUtil.get().fromJson(current.video.extra, DownloadVideoData.Extra.class);
        } catch (Exception ignored) {

        }
        DownloadVideoData.Extra finalExtra = extra;

        //埋点
        SensorsSdk.track("view_video",
                new MapBuilder<String, Object>()
                        .put("video_id", DataUtil.getIntValue(() -> current.video.videoId))
                        .put("course_id", DataUtil.getIntValue(() -> courseId))
                        .put("class_id", finalExtra == null ? 0 : DataUtil.getIntValue(() -> finalExtra.classId))
                        .put("teacher_id", DataUtil.getIntValue(() -> currentDirClasses.getTeacherId()))
                        .put("attach", new MapBuilder<>()
                                .put("page_id", DataUtil.getIntValue(() -> getPageTrackData().pageCode))
                                .put("year", DataUtil.getIntValue(() -> DataUtil.castInt(currentDirClasses.getYear())))
                                .put("catalog", DataUtil.getStrValue(() -> {
                                    // The catalog name is the nearest directory row above the
                                    // video; for example, a video at index 5 whose nearest type 3
                                    // row is at index 2 reports that row's dir name.
                                    int index = dataList.indexOf(current);
                                    if (index <= 0) return "";
                                    for (int i = index - 1; i >= 0; i--) {
                                        VideoOfflinePlay2Model model = dataList.get(i);
                                        if (model.type == 3) {
                                            return model.options.getDirName();
                                        }
                                    }
                                    return "";
                                }))
                                .put("is_try", 0)
                                .get()
                        )
                        .get());
    }

    /**
     * Publishes a last-watched entry only for courses in the industry and profession the user has
     * selected, both read with a default of 0.
     */
    private void updateLastWatchVideo(Video video) {
        int industryId = (int) KVUtils.get("key_user_select_industry_id", 0);
        int professionId = (int) KVUtils.get("key_user_select_profession_id", 0);
        if (courseDetailRep == null) return;
        if (courseDetailRep.getIndustryId() != industryId || courseDetailRep.getProfessionId() != professionId)
            return;

        LastWatchVideoBean lastWatchVideo = new LastWatchVideoBean();
        if (video != null) {
            lastWatchVideo.setVideoId(String.valueOf(video.videoId));
            if (currentDirClasses != null) {
                // Searches the whole catalog tree for the video and uses the matching node's item
                // id and name as the section.
                ListUtil.findFirstForTree(currentDirClasses.getOptions(), CourseDetailRep.DirClasses.Options::getChildren,
                        o -> o.getVideoId() == video.videoId, o -> {
                            lastWatchVideo.setSectionId(String.valueOf(o.getItemId()));
                            lastWatchVideo.setSectionName(o.getItemName());
                        });
            }
        }
        lastWatchVideo.setCourseId(courseDetailRep.getId());
        lastWatchVideo.setCourseName(courseDetailRep.getCourseName());
        if (currentDirClasses != null) {
            lastWatchVideo.setTeacherId(currentDirClasses.getTeacherId());
            lastWatchVideo.setYear(DataUtil.castInt(currentDirClasses.getYear()));
        }

        // Nothing is posted when no section was found, for example when the video is not in the
        // current catalog.
        if (!TextUtils.isEmpty(lastWatchVideo.getSectionId())) {
            GlobalInit.getAppVM().lastWatchVideo.postValue(lastWatchVideo);
        }
    }

    /**
     * Reports the row's watch session only if progressHandler has recorded positive play time; it
     * is called on stop, on each switch and on the handler's timer.
     */
    public void trackWatchVideo(VideoOfflinePlay2Model current) {
        if (current == null) return;
        if (current.video == null) return;
        if (progressHandler == null) return;
        if (progressHandler.getCurrentPlayTimeTotal() <= 0) return;

        DownloadVideoData.Extra extra = null;
        try {
            extra = GsonUtil.get().fromJson(current.video.extra, DownloadVideoData.Extra.class);
        } catch (Exception ignored) {
        }
        DownloadVideoData.Extra finalExtra = extra;
        //埋点
        try {
            String videoId = DataUtil.castString(current.video.videoId);
            SensorsSdk.trackLong(this, videoId, "watch_video",
                    new MapBuilder<String, Object>()
                            .put("attach", new MapBuilder<>()
                                    .put("progress", new MapBuilder<>()
                                            .put("s", DataUtil.getIntValue(() -> progressHandler.getProgress(current.video.videoId)))
                                            .put("t", DataUtil.getIntValue(() -> progressHandler.getCurrentPlayTimeTotal()))
                                            .get())
                                    .put("catalog", DataUtil.getStrValue(() -> {
                                        int index = dataList.indexOf(current);
                                        if (index <= 0) return "";
                                        for (int i = index - 1; i >= 0; i--) {
                                            VideoOfflinePlay2Model model = dataList.get(i);
                                            if (model.type == 3) {
                                                return model.options.getDirName();
                                            }
                                        }
                                        return "";
                                    }))
                                    .put("is_try", 0)
                                    .put("begin_time", DataUtil.getIntValue(progressHandler::getStartTime))
                                    .put("page_id", DataUtil.getIntValue(() -> getPageTrackData().pageCode))
                                    .get())
                            .put("video_id", current.video.videoId)
                            .put("course_id", courseId)
                            .put("class_id", finalExtra == null ? 0 : DataUtil.getIntValue(() -> finalExtra.classId))
                            .put("teacher_id", finalExtra == null ? 0 : DataUtil.getIntValue(() -> finalExtra.teacherId))
                            .get());
        } catch (Exception e) {
            Timber.e(e);
        }

    }

    /**
     * Hides the player behind the cover and stops progress tracking; it needs progressHandler,
     * which handleView sets up.
     */
    public void stopForceVideo() {
        binding.layoutVideo.setVisibility(View.INVISIBLE);
        binding.imageVideoCover.setVisibility(View.VISIBLE);
        binding.playerView.pause();
        progressHandler.stop();
    }

    @Override
    public MediaPlayerService getMediaPlayerService() {
        return service;
    }

    /**
     * 绑定音频后台服务
     */
    public void bindService(boolean isPlay) {
        // Binds only when the service is already running, which the audio listener ensures by
        // calling startService first.
        boolean isRunning = CommonUtil.isServiceRunning(MediaPlayerService.class.getName(), this);
        Timber.d("检测服务是否正在运行 %s", isRunning);
        if (isRunning) {
            bindService(new Intent(this, MediaPlayerService.class),
                    serviceConnection = new ServiceConnection() {
                        @Override
                        public void onServiceConnected(ComponentName name, IBinder ibinder) {
                            // The connection is stored in serviceConnection so onDestroy and the
                            // audio-off path can unbind it.
                            if (ibinder instanceof MediaPlayerService.MyBinder) {
                                service = ((MediaPlayerService.MyBinder) ibinder).getService();
                                Timber.d("service 绑定成功");

                                // When playing, the service receives the playlist and cover, then
                                // starts with the current video and takes over progress tracking.
                                if (isPlay && current != null) {
                                    service.initData(buildAudioData(), courseDetailRep == null ? "" : courseDetailRep.getCoverUrl());
                                    binding.playerView.startAudio();
                                    service.play(current.video.videoId);
                                    service.bindProgressHandle(progressHandler);
                                }
                            }
                        }

                        @Override
                        public void onServiceDisconnected(ComponentName name) {
                            service = null;
                            Timber.d("service 绑定 连接断开");
                        }
                    }, Service.BIND_AUTO_CREATE);
        }
    }

    /**
     * Builds the audio playlist from the run of consecutive video rows that contains current.
     * Example: [header, dir, v1, v2, v3, dir, v4] with current v2 gives v1, v2 and v3; the
     * directory rows on either side end the run.
     */
    private ArrayList<MediaPlayerService.MediaItem> buildAudioData() {
        ArrayList<MediaPlayerService.MediaItem> itemList = new ArrayList<>();
        if (dataList == null) return itemList;
        // Matches by identity, so the playlist is empty if current is no longer one of the list's
        // rows.
        int index = ListUtil.findFirstIndex(dataList, d -> d == current);
        if (index == -1) return itemList;

        int startIndex = -1;
        for (int i = index; i >= 0; i--) {
            if (dataList.get(i).type != 4) {
                break;
            }
            startIndex = i;
        }
        if (startIndex == -1) return itemList;

        for (int i = startIndex; i < dataList.size(); i++) {
            VideoOfflinePlay2Model m = dataList.get(i);
            if (m.type != 4) break;
            // Video rows without a local record are left out of the playlist but do not end the
            // run.
            if (m.video == null) continue;
            MediaPlayerService.MediaItem item = new MediaPlayerService.MediaItem();
            item.videoId = m.video.videoId;
            item.title = m.video.videoName;
            itemList.add(item);
        }
        return itemList;
    }

    public HashMap<String, Object> getTrackClickExtra() {
        return new MapBuilder<String, Object>()
                .put("course_id", courseId)
                .getHashMap();
    }

}
