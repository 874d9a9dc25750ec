/*
 * Plays the review videos of one study task: the task's own video at the top, and a paged
 * two-column grid of further videos below it. The launch intent supplies a StudyVideoData, and
 * handleView wires the player and loads page 1. The page-1 response fixes the picture-in-picture
 * flag, the line list and the grid, then starts the task video once its saved progress is fetched.
 * Each play routes the address through the selected line: type 1 rewrites the host, type 2 fetches
 * a separate address that is cached in a static map. Picture-in-picture moves the player view into
 * the window's content root and answers its buttons through a broadcast receiver, and audio mode
 * hands playback to a bound MediaPlayerService. Progress lives in a VideoProgressSuper and is
 * uploaded on stop, on a video switch and through its upload callback.
 */
package com.taltaro.module_class.main_study;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Base64;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.aliyun.player.bean.ErrorCode;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.CourseDomain;
import com.taltaro.lib_common.entity.StudyVideoData;
import com.taltaro.lib_common.entity.VidLineEntity;
import com.taltaro.lib_common.entity.VideoHlsForStudyReq;
import com.taltaro.lib_common.entity.VideoHlsRep;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.player.IGetMediaPlayerService;
import com.taltaro.lib_common.player.OnPipListener;
import com.taltaro.lib_common.player.VideoProgressSuper;
import com.taltaro.lib_common.player.VideoSubTitleAgent;
import com.taltaro.lib_common.service1.MediaPlayerService;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.view.LoadMoreRecyclerView;
import com.taltaro.lib_common.view.NoPermissionDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.NetworkUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_class.R;
import com.taltaro.module_class.databinding.ActivityStudyVideoBinding;
import com.taltaro.module_class.http.ClassApi;
import com.taltaro.module_class.http.StudyProgressRep;
import com.taltaro.module_class.http.StudyProgressReq;
import com.taltaro.module_class.http.StudyVideoRep;
import com.taltaro.video_player.constants.VideoPlayerSource;
import com.taltaro.video_player.listener.OnPlayedListener;
import com.taltaro.video_player.listener.TVThrowStateListener;
import com.taltaro.video_player.listener.ViewStateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 知识点回顾
 */
public class StudyVideoActivity extends BaseVMActivity<ActivityStudyVideoBinding, BaseViewModel<StudyVideoActivity>>
        implements IGetMediaPlayerService, PageTrack {

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_study_video;
    }

    /**
     * Launch arguments read in initParam. When null, handleView stops after wiring the back
     * button, so no list is queried and videoProgress stays null.
     */
    private StudyVideoData data;

    /**
     * Set by liveActivity just before leaving for another screen. onStop then pauses even when
     * background play is on, and the next onStart resumes the paused player.
     */
    private boolean isLiveActivity = false;

    /**
     * The 16:9 height from setVideoPlayerViewSize, reused to size the video container when the
     * player comes back from picture-in-picture; 0 falls back to 210dp there.
     */
    private int videoHeight = 0;

    /**
     * Last page that loaded successfully. Load-more asks for currentPage + 1, and a failed page
     * leaves this unchanged, so the same page is asked for again next time.
     */
    private int currentPage = 1;

    // 当前播放的视频
    private StudyVideoRep.Video currentVideo;

    /**
     * Static, so the chosen line outlives this activity and is offered again the next time a task
     * opens. initLineDomains replaces it with the equal entry from the new list, or with the auto
     * entry when none matches.
     */
    public static CourseDomain currentLineDomain;
    /**
     * After initLineDomains, index 0 always holds the auto entry (type -1). handlePlayError tests
     * that index to pick its message, and requestDomain builds cache keys from indices into this
     * list.
     */
    private ArrayList<CourseDomain> domains = new ArrayList<>();

    /**
     * <线路索引_课程资源id, 线路>
     */
    public static Map<String, VidLineEntity> vidLineMap = new HashMap<>();

    @Override
    protected void onStart() {
        super.onStart();
        try {
            // Full-screen state survives a stop, so on return landscape is requested again and the
            // player menu closed; any exception in this block is ignored.
            if (binding.playerView.isFull()) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                binding.playerView.closeMenu();
            }
        } catch (Exception e) {
        }

        if (isLiveActivity) {
            if (binding.playerView.isPaused()) {// 跳转其他页面期间暂停了播放，则恢复播放
                binding.playerView.start();
            }
        }
        // Cleared on every start, so only the first return after liveActivity resumes playback.
        isLiveActivity = false;
    }

    @Override
    protected void onStop() {
        super.onStop();

        // isInPictureInPictureMode exists only from API 24, so on older systems isPip stays false.
        boolean isPip = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isPip = isInPictureInPictureMode();
        }

        // The watch event and progress for the current video are sent on every stop, including
        // when the window shrinks into picture-in-picture.
        if (currentVideo != null) {
            trackWatchVideo(currentVideo.getVideoId());
            if (videoProgress != null) {
                videoProgress.uploadProgressImmediately();
            }
        }

        // Having entered picture-in-picture but not being in it at stop means the small window was
        // dismissed. isClosePip makes the later mode-change callback finish the activity, and
        // playback is not touched here.
        if (!isPip && isEnterPip) {
            Timber.d("关闭了画中画");
            isClosePip = true;
            return;
        }
        // Pauses when leaving for another screen via liveActivity, or whenever the player has
        // background play off.
        if (isLiveActivity || !binding.playerView.isBackgroundPlay()) {
            if (binding.playerView.isPlaying()) {
                binding.playerView.pause();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The player view gets the press first. False means it handled the press itself, so the
        // activity stays open.
        if (!binding.playerView.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Subtitles and the player are released before super. The service is then unbound and
        // stopped; serviceConnection is nulled because the audio listener can also unbind it.
        videoSubTitleAgent.unbind();
        binding.playerView.onDestroy();

        super.onDestroy();

        if (videoProgress != null) {
            videoProgress.unRegister();
        }

        if (serviceConnection != null) {
            unbindService(serviceConnection);
            serviceConnection = null;
        }
        stopService(new Intent(this, MediaPlayerService.class));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (outState == null) {
            return;
        }
        // Saved so a recreated activity can rebuild the picture-in-picture layout in
        // onRestoreInstanceState.
        outState.putBoolean("isEnterPip", isEnterPip);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // When the saved flag is true, pipChangeEnter moves the player into the content root again
        // and recreates the control receiver.
        isEnterPip = savedInstanceState.getBoolean("isEnterPip");
        if (isEnterPip) {
            pipChangeEnter();
        }
    }

    ////////////////////////////////////////////////

    private boolean isEnterPip = false;// 是否进入画中画

    /**
     * Set in onStop when the picture-in-picture window was dismissed. It is read on leaving the
     * mode to finish the activity instead of restoring the normal layout.
     */
    private boolean isClosePip = false;// 是否关闭了画中画

    /**
     * 画中画
     */
    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Entering: subtitles are hidden and the player is moved to fill the content root. The
        // receiver built in pipChangeEnter is then registered, and any exception from that is
        // ignored.
        if (isInPictureInPictureMode) {
            Timber.d("进入画中画");
            binding.playerView.closeSubtitle();

            pipChangeEnter();

            try {
                registerReceiver(mReceiver, new IntentFilter(ACTION_MEDIA_CONTROL));
            } catch (Exception e) {
            }
        } else {
            Timber.d("退出画中画");

            // Leaving: the player is taken out of the content root and put back into layoutVideo
            // at full width and the stored height.
            isEnterPip = false;
            setStatusBarColor();
            // 重新添加player占位view
            ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).removeView(binding.playerView);

            // If the player still has a parent after removal from the content root, the method
            // returns here, so re-adding, subtitles, receiver cleanup and the isClosePip check are
            // all skipped.
            if (binding.playerView.getParent() != null) {
                return;
            }
            ViewGroup.LayoutParams layoutParamsPlayer = binding.layoutVideo.getLayoutParams();
            layoutParamsPlayer.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // For example, a 1080px-wide screen gave videoHeight 607 in setVideoPlayerViewSize. If
            // that never ran, 210dp is used.
            layoutParamsPlayer.height = videoHeight <= 0 ? ScreenUtils.dip2px(210) : videoHeight;
            binding.layoutVideo.addView(binding.playerView, layoutParamsPlayer);

            // 适配画中画播放页面被隐藏的字幕
            if (videoSubTitleAgent != null && currentVideo != null) {
                // Subtitles come back only if the agent still holds the subtitle loaded for the
                // video that is now current.
                if (videoSubTitleAgent.getCurrentVideoId() == currentVideo.getVideoId()) {
                    binding.playerView.openSubtitle();
                }
            }

            try {
                // Nulled after unregistering, so a second exit cannot unregister the same receiver
                // again; pipChangeEnter builds a new one on the next entry.
                if (mReceiver != null) {
                    unregisterReceiver(mReceiver);
                    mReceiver = null;
                }
            } catch (Exception e) {
            }

            // Dismissing the small window ends the screen, unless it is already finishing or
            // destroyed.
            if (isClosePip) {
                // 关闭了画中画，退出页面
                if (!isFinishing() && !isDestroyed()) {
                    finish();
                }
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean getIsShowRemindPopup() {
        return false;
    }

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // bindService(false) connects only when MediaPlayerService is already running, and does
        // not start audio.
        data = (StudyVideoData) intent.getSerializableExtra("data");
        bindService(false);
    }

    // 字幕双栏展示的代理类
    private VideoSubTitleAgent videoSubTitleAgent = new VideoSubTitleAgent();

    @Override
    public void handleView() {
        // The back button goes through onBackPressed, so the player view can consume it first, as
        // with the system key.
        binding.actionBar.back.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View view) {
                onBackPressed();
            }
        });

        if (data == null) {
            return;
        }

        // An empty task name falls back to the fixed title.
        binding.actionBar.title.setText(CommonUtil.isEmptyStr(data.name) ? "知识点回顾" : data.name);

        videoProgress = new VideoProgressSuper();
        videoProgress.setPlayerView(binding.playerView);
        // The tracker hands over a list of progress entries, and only the entry for the current
        // video is uploaded. When no entry matches, find yields nothing and uploadProgress ignores
        // the null.
        videoProgress.setUploadProgress(progressList -> {
            if (currentVideo == null) {
                return;
            }
            uploadProgress(ListUtil.find(progressList, p -> currentVideo != null && p.videoId == currentVideo.getVideoId()));
        });

        // The view's height is set to 16:9 before init, and videoHeight is recorded for the
        // picture-in-picture restore.
        setVideoPlayerViewSize();
        // 播放器初始化
        binding.playerView.init(this);
        // 播放器字幕内容设置
        videoSubTitleAgent.bind(this, binding.playerView);

        binding.playerView.setAlwaysShowBack(false);
        // Full screen switches to a transparent status bar, and leaving it restores the page's
        // status bar color.
        binding.playerView.setOnViewStateListener(new ViewStateListener() {

            @Override
            public void fullScreen() {
                ImmersionBar.with(StudyVideoActivity.this).reset().transparentStatusBar().init();
            }

            @Override
            public void exitFullScreen() {
                setStatusBarColor();
            }
        });
        // Ignored until a video is current. Turning audio on starts the service first, so
        // bindService(true) finds it running and connects with a playlist.
        binding.playerView.setOnAudioListener(isAudioPlay -> {
            if (currentVideo == null) {
                return;
            }
            Timber.d("切换到音频播放 %s", isAudioPlay);
            if (isAudioPlay) {
                startService(new Intent(this, MediaPlayerService.class));
                bindService(true);
            } else {
                // The track the service was on is read before the connection is dropped and the
                // service stopped, so video can resume at that item.
                MediaPlayerService.MediaItem mediaItem;
                int currentVideoId = 0;
                if (service != null && (mediaItem = service.current) != null) {
                    currentVideoId = mediaItem.videoId;
                }
                binding.playerView.stopAudio();
                if (serviceConnection != null) {
                    unbindService(serviceConnection);
                    serviceConnection = null;
                }
                stopService(new Intent(this, MediaPlayerService.class));

                if (videoProgress != null) {
                    // Points the progress tracker back at the player view for video playback.
                    videoProgress.setPlayerView(binding.playerView);
                }

                // An id of 0 or less means no service track was known, so nothing is resumed.
                if (currentVideoId <= 0) {
                    return;
                }
                int videoId = currentVideoId;
                // The matching grid item is replayed with no address, so line rules apply, and
                // isFirst is false, so its recorded start progress is kept.
                int index = ListUtil.findFirstIndex(modelList, p -> p.video != null && p.video.getVideoId() == videoId);
                if (index != -1) {
                    try {
                        playVideoReal(modelList.get(index).video, null, false);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            }
        });
        binding.playerView.setOnPipListener(new OnPipListener() {
            @Override
            public void click() {
                try {
                    // Needs API 26 and the device feature. The aspect ratio is the player's
                    // current size in pixels, for example 1080 by 607.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                        if (mPictureInPictureParamsBuilder == null) {
                            mPictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
                        }
                        Rational aspectRatio = new Rational(binding.playerView.getWidth(), binding.playerView.getHeight());
                        mPictureInPictureParamsBuilder.setAspectRatio(aspectRatio);
                        // The middle button is built from the current play state: pause while
                        // playing, play while paused.
                        mPictureInPictureParamsBuilder.setActions(getPipRemoteAction(binding.playerView.isPlaying()));
                        enterPictureInPictureMode(mPictureInPictureParamsBuilder.build());
                    } else {
                        T.show("当前系统版本暂不支持");
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        });

        // Page 1 both fills the grid and starts the task video.
        queryMainVideo(1);
    }

    public void setVideoPlayerViewSize() {
        // 宽度按屏幕宽度设置，高度默认16:9
        ViewGroup.LayoutParams layoutParams = binding.playerView.getLayoutParams();
        // Integer math: a 1080px-wide screen gives 1080 * 9 / 16 = 607, with 607.5 truncated.
        layoutParams.height = ScreenUtil.getScreenWidth(this) * 9 / 16;
        videoHeight = layoutParams.height;
        binding.playerView.setLayoutParams(layoutParams);
    }

    /**
     * Sets the header texts, then waits for the saved progress before playing; isFirst true makes
     * the played listener record the start position.
     */
    public void playVideo(StudyVideoRep.Video video) {
        if (video == null) {
            return;
        }

        binding.textTitle.setText(DataUtil.castString(video.getSectionName()));
        binding.textTime.setText(DataUtil.castString(video.getDayTime()));

        queryProgress(video.getVideoId(), () -> {
            playVideoReal(video, null, true);
        });
    }

    /**
     * playHls, when not empty, is used as the address as given and skips line handling. The
     * listeners set below all capture this video, so each call replaces the ones from the last
     * play.
     */
    private void playVideoReal(StudyVideoRep.Video video, String playHls, boolean isFirst) {
        if (video == null) {
            return;
        }

        // 上报
        if (currentVideo != null) {
            // The outgoing video's watch event and progress are sent before currentVideo is
            // replaced, while it still names the old video.
            trackWatchVideo(currentVideo.getVideoId());
            if (videoProgress != null) {
                videoProgress.uploadProgressImmediately();
            }
        }

        // 埋点
        if (videoProgress != null) {
            // The tracker's timer now reports watch events under the new video's id.
            videoProgress.setTimerCallback(() -> trackWatchVideo(video.getVideoId()));
        }

        currentVideo = video;
        // In audio mode only the id goes to the player. None of the video listeners below are
        // replaced, and no line is applied.
        if (binding.playerView.isAudioPlay) {
            binding.playerView.playAudio(video.getVideoId());
        } else {
            String hls = video.getHls();
            // With no address, currentVideo is already updated but nothing is played and no
            // listeners change.
            if (CommonUtil.isEmptyStr(hls)) {
                return;
            }

            boolean needSwitchLine = true;
            // A non-empty playHls comes from a line request or an explicit fallback. It is played
            // as given, which stops the recursion below from asking again.
            if (!CommonUtil.isEmpty(playHls)) {
                hls = playHls;
                needSwitchLine = false;
            }

            // 选中的线路切换
            if (needSwitchLine) {
                // Only types above 0 change the address. Type 1 passes the address to
                // replaceDomain with the line's D, type 2 requests an address asynchronously, any
                // other positive type is logged and the default is played, and the auto entry (-1)
                // plays the default.
                if (currentLineDomain != null) {
                    if (currentLineDomain.getT() > 0) {
                        if (!CommonUtil.isEmptyStr(hls)) {
                            if (currentLineDomain.getT() == 1) {
                                hls = CommonUtil.replaceDomain(hls, currentLineDomain.getD());
                            } else if (currentLineDomain.getT() == 2) {
                                // 请求线路播放地址
                                requestDomain(video, playHls1 -> {
                                    // An empty result falls back to the video's own address.
                                    // Passing it as playHls means the second call does not request
                                    // a line address again.
                                    if (CommonUtil.isEmptyStr(playHls1)) {
                                        Timber.w("切换线路失败，使用默认播放");
                                        playVideoReal(video, video.getHls(), false);
                                    } else {
                                        playVideoReal(video, playHls1, false);
                                    }
                                });
                                // Playback for a type 2 line starts only inside the callback
                                // above.
                                return;
                            } else {
                                Timber.e("异常情况，使用默认播放");
                            }
                        }
                    } else {
                        Timber.d("使用默认线路播放");
                    }
                }
            }

            VideoPlayerSource videoPlayerSource = new VideoPlayerSource();
            videoPlayerSource.title = DataUtil.castString(video.getSectionName());
            videoPlayerSource.url = hls;

            // Captured so the TV-cast button sends the address actually played, after any line
            // rewrite.
            String finalPlayHls = hls;
            // When the player reports a missing storage permission, a dialog explains how to grant
            // it.
            binding.playerView.play(videoPlayerSource, (context, permission, listener) -> {
                NoPermissionDialog.show(context, "播放视频需要存储权限。请点击“去设置”，再点击“权限”，将存储权限改为允许。", permission, listener);
            });

            binding.playerView.setOnPlayedListener(new OnPlayedListener() {
                @Override
                public void played(boolean isLocalStart) {
                    int start = 0;// 起始进度
                    // Seeks to the saved second unless the start was local, and only when that
                    // point is more than 60 seconds before the end. For a 600s video, saved 300
                    // seeks to 300000 ms, while saved 550 (not below 540) plays from 0.
                    if (!isLocalStart && videoProgress != null) {
                        int totalSecond = DataUtil.castInt(video.getDuration());
                        start = videoProgress.getProgress(video.getVideoId());
                        if (start < totalSecond - 60) {
                            binding.playerView.seekTo(start * 1000);// 定位秒转为毫秒
                        }
                    }
                    // Starts the tracker's accounting for this video whether or not a seek
                    // happened.
                    if (videoProgress != null) {
                        videoProgress.play(video.getVideoId());
                    }
                    // Only the first play records the start point. Line switches and retries pass
                    // false, so the value logged as start_jindu is kept.
                    if (isFirst) {
                        video.setStartProgress(start);
                    }

                    // 双栏字幕
                    try {
                        // A non-empty subtitle is loaded into the agent for this video id;
                        // otherwise the agent's subtitles are closed, so the last video's lines do
                        // not linger.
                        String subtitle = video.getSubtitle();
                        if (CommonUtil.isNotEmptyStr(subtitle)) {
                            videoSubTitleAgent.setVideoSubtitle(subtitle, "video", video.getVideoId());
                        } else {
                            videoSubTitleAgent.closeSubtitle();
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            });

            // 电视投射
            binding.playerView.setOnTvThrowStateListener(new TVThrowStateListener() {
                // The cast button is shown only when there is an address to send.
                @Override
                public boolean isShow() {
                    return CommonUtil.isNotEmptyStr(finalPlayHls);
                }

                @Override
                public void click() {
                    // Pauses and leaves full screen before opening the cast screen. liveActivity
                    // makes onStart resume playback on return.
                    binding.playerView.pause();
                    if (binding.playerView.isFull()) {
                        binding.playerView.exitFull();
                    }
                    liveActivity(() -> {
                        Routerfit.register(RouterApi.class).skipTVConnectMainActivity(finalPlayHls);
                    });
                }
            });

            // 自动续播下一个
            binding.playerView.setOnAutoGoOnPlayListener(() -> {
                // Advances to the grid item after the current one; playVideo fetches its saved
                // progress before playing. Returns false, ending auto-play, when
                // ListUtil.isCheckOver rejects index + 1 or the lookup throws.
                if (modelList == null) {
                    return false;
                }
                try {
                    int index = ListUtil.findFirstIndex(modelList, p -> p.video.getVideoId() == video.getVideoId());
                    if (ListUtil.isCheckOver(modelList, index + 1)) {
                        return false;
                    }
                    playVideo(modelList.get(index + 1).video);
                    return true;
                } catch (Exception e) {
                    Timber.e(e);
                }
                return false;
            });

            // 音频列表切换
            binding.playerView.setOnAudioSwitchListener(videoId -> {
                // The service reports a different track; the matching grid item is played as
                // video-side state through playVideo. The same id is ignored.
                if (currentVideo != null && currentVideo.getVideoId() != videoId) {
                    try {
                        int index = ListUtil.findFirstIndex(modelList, p -> p.video.getVideoId() == videoId);
                        if (ListUtil.isCheckOver(modelList, index)) {
                            return;
                        }
                        playVideo(modelList.get(index).video);
                    } catch (Exception e) {
                        Timber.e(e);
                    }
                }
            });

            // 线路切换
            binding.playerView.setOnLineClickListener((domain, index) -> {
                // A picked line becomes the selection and the current video replays with no
                // address, so the new line's rules decide the URL.
                if (domain instanceof CourseDomain) {
                    currentLineDomain = (CourseDomain) domain;
                    // 更新显示
                    binding.playerView.updateLineDomains(currentLineDomain);
                    // 切换线路播放
                    playVideoReal(video, null, false);
                }
            });

            // Any previous error listener is removed, so only the one for this video handles
            // failures.
            listenerPlayError(video);
        }
    }

    /**
     * Created in handleView when data is present; every use checks for null.
     */
    private VideoProgressSuper videoProgress;

    /**
     * done runs after a successful response or after an error, so playback starts even when the
     * saved progress cannot be loaded; an invalid id runs it at once, and a null body means it
     * never runs.
     */
    public void queryProgress(int videoId, VoidCallback done) {
        if (videoId <= 0) {
            if (done != null) done.done();
            return;
        }
        App.getRetrofit(ClassApi.class).queryStudyVideoProgress(videoId)
                .compose(RxUtils.httpResponseTransformer(StudyProgressRep.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<StudyProgressRep>() {
                    @Override
                    public void onNext(StudyProgressRep p) {
                        if (p == null) {
                            return;
                        }
                        // The server's play and progress seconds are stored in the tracker, and
                        // the played listener later reads them back through getProgress to seek.
                        if (videoProgress != null) {
                            VideoProgressSuper.Progress progress = new VideoProgressSuper.Progress();
                            progress.videoId = videoId;
                            progress.playSecond = p.getPlaySecond();
                            progress.progressSecond = p.getProgressSecond();
                            videoProgress.setProgress(progress);
                        }
                        if (done != null) {
                            done.done();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        Timber.w("获取进度失败");
                        if (done != null) {
                            done.done();
                        }
                    }
                });
    }

    /**
     * Unlike the queries, this request is not bound to the activity's lifecycle, so an upload
     * begun in onStop or onDestroy is not disposed. Only success is logged.
     */
    public void uploadProgress(VideoProgressSuper.Progress progress) {
        if (progress == null) {
            return;
        }
        StudyProgressReq req = new StudyProgressReq();
        req.setVideoId(progress.videoId);
        req.setPlaySecond(progress.playSecond);
        req.setProgressSecond(progress.progressSecond);
        App.getRetrofit(ClassApi.class).uploadStudyVideoProgress(req)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object object) {
                        Timber.d("进度上报成功");
                    }
                });
    }

    private StudyVideoAdapter adapter;

    /**
     * Pages hold 10 items. Only page 1 shows the loading view, and page 1 also resets the grid.
     */
    public void queryMainVideo(int page) {
        if (data == null) {
            return;
        }

        if (page == 1) {
            showLoading();
        }

        App.getRetrofit(ClassApi.class).queryStudyVideoInfo(data.taskId, data.banId, "android", "app", page, 10)
                .compose(RxUtils.httpResponseTransformer(StudyVideoRep.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<StudyVideoRep>() {
                    @Override
                    public void onNext(StudyVideoRep p) {
                        dismissLoading();

                        currentPage = page;
                        // On page 1, first the view config is set up, then dayTime from the launch
                        // data replaces the server's, then the task video plays, and only then is
                        // the old list cleared before the new items go in.
                        if (page == 1) {
                            // 首次初始化一些配置
                            initFirstViewConfig(p);

                            // 天数时间使用传入的数据覆盖
                            if (p.getTaskInfo() != null && data != null) {
                                p.getTaskInfo().setDayTime(DataUtil.castString(data.dayTime));
                            }

                            // page=1时播放任务视频
                            playVideo(p.getTaskInfo());
                            modelList.clear();
                        }
                        List<StudyVideoModel> nList = buildModelList(p);
                        modelList.addAll(nList);
                        // 101 when a full page of 10 came back, so more may follow, and 100 when
                        // shorter; for example 7 items gives 100.
                        binding.recyclerView.notifyDataChange(nList.size() >= 10 ? 101 : 100);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Loading is dismissed, and currentPage stays put, so the next load-more
                        // asks for the same page.
                        super.onError(e);
                        try {
                            dismissLoading();
                        } catch (Exception exception) {

                        }
                    }
                });
    }

    private void initFirstViewConfig(StudyVideoRep rep) {
        // 画中画
        try {
            // PiP is shown when isPicturePlay is 1, except above Android 10 (API 30 and later)
            // when isPicturePlayAndroid11 is 0. For example, 1 and 0 on API 31 hide it, and on API
            // 29 show it.
            boolean isPip = rep.getIsPicturePlay() == 1;
            if (rep.getIsPicturePlayAndroid11() == 0 && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                isPip = false;
            }
            binding.playerView.setShowPip(isPip);

            initLineDomains(rep);
        } catch (Exception e) {
            Timber.e(e);
        }

        // Two columns. A position that ListUtil.isCheckOver rejects for modelList, such as a
        // trailing footer, spans both.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return ListUtil.isCheckOver(modelList, position) ? 2 : 1;
            }
        });

        binding.recyclerView.setLayoutManager(manager);
        adapter = new StudyVideoAdapter(modelList, this);
        binding.recyclerView.setAdapter(adapter);
        // The audio button appears only when isVoicePlay is 1.
        binding.playerView.setShowAudio(rep.getIsVoicePlay() == 1);
        binding.recyclerView.setLoadMoreListener(new LoadMoreRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                queryMainVideo(currentPage + 1);
            }
        });
    }

    private List<StudyVideoModel> modelList = new ArrayList<>();

    /**
     * Wraps each video in a model in server order; a null response or video list gives an empty
     * list.
     */
    public List<StudyVideoModel> buildModelList(StudyVideoRep p) {
        List<StudyVideoModel> list = new ArrayList<>();

        if (p == null) {
            return list;
        }

        ArrayList<StudyVideoRep.Video> videoList = p.getVideoPlay();
        if (videoList == null) {
            return list;
        }

        for (StudyVideoRep.Video video : videoList) {
            StudyVideoModel model = new StudyVideoModel();
            model.video = video;
            list.add(model);
        }
        return list;
    }

    /**
     * 初始化线路数据
     */
    private void initLineDomains(StudyVideoRep rep) {
        // Returns early on a null, missing or empty domain list, which leaves domains and the
        // current selection from before untouched.
        if (rep == null) {
            return;
        }

        if (rep.getDomains() == null) {
            return;
        }

        if (rep.getDomains() instanceof List) {
            List list = (List) rep.getDomains();
            if (list.isEmpty()) {
                return;
            }
        }

        domains.clear();

        // 自动
        CourseDomain autoDomain = new CourseDomain();
        // The auto entry, type -1, always sits at index 0, which playVideoReal treats as the
        // default address and handlePlayError checks by index.
        autoDomain.setT(-1);
        autoDomain.setD("");
        domains.add(autoDomain);

        // 默认服务器线路
        if (DataUtil.isNotExist(rep.getDomains())) {
            // When DataUtil.isNotExist is true for the domains value, a fixed type 1 entry is put
            // at index 1.
            CourseDomain defaultDomain = new CourseDomain();
            defaultDomain.setT(1);
            defaultDomain.setD("cdn.videohost.example");
            domains.add(defaultDomain);
        }

        // 任务线路
        if (rep.getDomains() instanceof List) {
            // The server's list is turned into CourseDomain objects by writing it to JSON and
            // reading it back with a typed token. On failure only the auto entry, and maybe the
            // default one, remain.
            try {
                String json = GsonUtil.get().toJson(rep.getDomains());
                List<CourseDomain> _domains = GsonUtil.get().fromJson(json, new TypeToken<List<CourseDomain>>() {
                }.getType());
                domains.addAll(_domains);
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        // A null selection starts on auto. A stored selection is matched by equals, so the kept
        // object is the instance from this list, which the identity checks in handlePlayError
        // need.
        if (currentLineDomain == null) {
            currentLineDomain = autoDomain;
        }

        int selectedIndex = ListUtil.findFirstIndex(domains, p -> currentLineDomain.equals(p));
        // No match, for example a line the server no longer sends, falls back to index 0, the auto
        // entry.
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }

        currentLineDomain = domains.get(selectedIndex);
        // The player gets its own copy of the list along with the selected position.
        binding.playerView.setLineDomains(ListUtil.map(domains, p -> p), selectedIndex);
    }

    /**
     * Marks that the screen is being left on purpose before the task runs, so onStop pauses and
     * the next onStart resumes.
     */
    public void liveActivity(VoidCallback liveTask) {
        isLiveActivity = true;
        if (liveTask != null) {
            liveTask.done();
        }
    }

    /**
     * Set when a connection from bindService reaches the service, and cleared only on an
     * unexpected disconnect; getMediaPlayerService hands it out.
     */
    private MediaPlayerService service;
    private ServiceConnection serviceConnection;

    private void listenerPlayError(StudyVideoRep.Video video) {
        binding.playerView.removeAllOnErrorListener();
        binding.playerView.addOnErrorListener((errorCode, errorMsg) -> {
            // Progress accounting stops on any error before the message is chosen.
            if (videoProgress != null) {
                videoProgress.stop();
            }
            handlePlayError(errorCode, video);
        });
    }

    private void handlePlayError(int errorCode, StudyVideoRep.Video video) {
        if (video == null) {
            return;
        }
        // Order of checks: offline first, then HTTP 403, then line-based advice. Only the 403 case
        // offers a plain retry on the same line.
        if (!NetworkUtils.isConnected()) {
            binding.playerView.setErrorMsg("网络异常，建议更换或者检查您的网络环境。", false, true, false);
            return;
        }

        // 403错误，增加点击重试
        if (errorCode == ErrorCode.ERROR_NETWORK_HTTP_403.getValue()) {
            binding.playerView.setErrorMsg("视频播放失败，请重试", true, false, true);
            binding.playerView.setOnReLoadClickListener(new VoidCallback() {
                @Override
                public void done() {
                    // The retry replays with no address, so the current line's rules run again and
                    // a type 2 line is looked up again (its cache may still answer).
                    playVideoReal(video, null, false);
                }
            });
            return;
        }

        Timber.w("在线视频播放失败");

        // Fewer than two lines means there is nothing to switch to, so no message is set here.
        if (domains == null || domains.size() < 2) {
            return;
        }

        // 线路切换

        // 自动线路错误，提示切换
        if (domains.get(0) == currentLineDomain) {
            // Identity check against index 0: if the auto line failed, the advice is to switch
            // lines; otherwise the message depends on whether the device is on WiFi.
            binding.playerView.setErrorMsg("视频播放异常，建议切换线路后重试。", true, false, false);
        } else if (NetworkUtils.isWifiConnected()) {
            binding.playerView.setErrorMsg("当前网络不佳，请尝试\n方法1：建议您重启路由器重试\n方法2：切换到数据流量或其它WiFi后重试",
                    true, true, false);
        } else {
            binding.playerView.setErrorMsg("当前网络不佳，建议使用WIFI观看。", true, true, false);
        }
        // The switch-line action moves to the next line in the list and replays the video there.
        binding.playerView.setOnLineScreenClickListener(new VoidCallback() {
            @Override
            public void done() {
                switchNextLine();
                playVideoReal(video, null, false);
            }
        });
    }

    private void switchNextLine() {
        if (domains == null || domains.size() < 1) {
            return;
        }
        // Wraps around: with 3 lines, index 2 moves to 0. A selection not found in the list gives
        // -1, which moves to index 0.
        int index = domains.indexOf(currentLineDomain);
        index = (index + 1) % domains.size();
        currentLineDomain = domains.get(index);

        // 更新显示
        binding.playerView.updateLineDomains(currentLineDomain);
    }

    /**
     * 请求当前线路的播放地址，半小时内使用缓存
     */
    public void requestDomain(StudyVideoRep.Video video, Consumer<String> done) {
        // If currentLineDomain is not present in domains, lineIndex is -1 and the caller receives
        // an empty string, so the default address is played.
        int lineIndex = ListUtil.findFirstIndex(domains, p -> currentLineDomain.equals(p));
        if (lineIndex < 0) {
            if (done != null) {
                done.accept("");
            }
            return;
        }

        // The list index of the chosen line is part of the cache key, so the same video on another
        // line is cached apart.
        CourseDomain courseDomain = domains.get(lineIndex);

        String key = String.format("%s_%s", lineIndex, video.getVideoId());
        VidLineEntity vidLineEntity = vidLineMap.get(key);
        if (vidLineEntity != null) {
            // 半小时缓存时间
            if (TimeUtil.getTimestamp() - vidLineEntity.time < 30 * 60) {
                // A cached address is used only while younger than the half-hour window and not
                // empty; otherwise it is fetched again.
                if (!CommonUtil.isEmptyStr(vidLineEntity.hls)) {
                    if (done != null) {
                        done.accept(vidLineEntity.hls);
                    }
                    return;
                }
            }
        }

        String time = String.valueOf(TimeUtil.getTimestamp());
        // The token is the MD5 of the string built from time, task id and video id. With time T,
        // task 12 and video 345, it hashes T followed by "12" and "345".
        String token = CommonUtil.md5(time + video.getTaskId() + video.getVideoId());

        VideoHlsForStudyReq req = new VideoHlsForStudyReq();
        req.setVideoId(video.getVideoId());
        if (data != null) {
            req.setBanId(data.banId);
        }
        req.setTaskId(DataUtil.castInt(video.getTaskId()));
        if (courseDomain != null) {
            // The line's K goes as the request key, naming which line's address the server should
            // return.
            req.setKey(courseDomain.getK());
        }

        // Loading is dismissed in both the success and the error path. A null body returns without
        // calling done, so in that case nothing plays.
        showLoading();
        App.getRetrofit(HttpCommonApi.class).getVideoHlsForStudy(time, token, req)
                .compose(RxUtils.httpResponseTransformer(VideoHlsRep.class))
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<VideoHlsRep>() {
                    @Override
                    public void onNext(VideoHlsRep videoHlsRep) {
                        dismissLoading();

                        if (videoHlsRep == null) {
                            return;
                        }

                        try {
                            // The token holds the address Base64-encoded twice, so it is decoded
                            // twice. The result is cached under key and passed on.
                            byte[] decode = Base64.decode(videoHlsRep.getToken().getBytes("UTF-8"),
                                    Base64.DEFAULT);
                            decode = Base64.decode(new String(decode).getBytes("UTF-8"), Base64.DEFAULT);
                            String hls = new String(decode);// 播放地址
                            vidLineMap.put(key, new VidLineEntity(hls));

                            if (done != null) {
                                done.accept(hls);
                            }
                        } catch (Exception e) {
                            // A decode failure hands back an empty string, and playVideoReal then
                            // plays the video's default address.
                            Timber.w("解密hls失败，使用默认播放");
                            if (done != null) {
                                done.accept("");
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissLoading();
                        Timber.w("获取hls失败，使用默认播放");
                        if (done != null) {
                            done.accept("");
                        }
                    }
                });
    }

    /**
     * The action and extra shared by the PendingIntents from getPipRemoteAction and the receiver
     * made in pipChangeEnter; the receiver switches on the control type.
     */
    private static final String ACTION_MEDIA_CONTROL = "media_control";
    private static final String EXTRA_CONTROL_TYPE = "control_type";
    private static final int CONTROL_TYPE_PLAY = 1;// 播放
    private static final int CONTROL_TYPE_PAUSE = 2;// 暂停
    private static final int CONTROL_TYPE_LAST = 3;// 快退
    private static final int CONTROL_TYPE_NEXT = 4;// 快进
    private static final int REQUEST_TYPE_PLAY = 1;
    private static final int REQUEST_TYPE_PAUSE = 2;
    private static final int REQUEST_TYPE_LAST = 3;
    private static final int REQUEST_TYPE_NEXT = 4;

    private BroadcastReceiver mReceiver;

    private PictureInPictureParams.Builder mPictureInPictureParamsBuilder;

    /**
     * Builds three buttons in order: rewind, play or pause, and forward. The middle one shows
     * pause while playing and play while paused. Below API 26 the list is empty.
     */
    private ArrayList<RemoteAction> getPipRemoteAction(boolean isPlay) {
        // 画中画自定义控件
        ArrayList<RemoteAction> actions = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            {
                Intent last = new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_LAST);
                PendingIntent intent = PendingIntent.getBroadcast(this, REQUEST_TYPE_NEXT, last, 0);
                actions.add(new RemoteAction(Icon.createWithResource(this, R.mipmap.icon_pip_kuaitui), "", "", intent));
            }
            {
                int requestType = isPlay ? REQUEST_TYPE_PAUSE : REQUEST_TYPE_PLAY;
                int controlType = isPlay ? CONTROL_TYPE_PAUSE : CONTROL_TYPE_PLAY;
                Intent play = new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, controlType);
                PendingIntent intent = PendingIntent.getBroadcast(this, requestType, play, 0);
                actions.add(new RemoteAction(Icon.createWithResource(this, isPlay ? R.mipmap.icon_pip_zanting : R.mipmap.icon_pip_play), "", "", intent));
            }
            {
                Intent next = new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_NEXT);
                PendingIntent intent = PendingIntent.getBroadcast(this, REQUEST_TYPE_LAST, next, 0);
                actions.add(new RemoteAction(Icon.createWithResource(this, R.mipmap.icon_pip_kuaijin), "", "", intent));
            }
        }
        return actions;
    }

    /**
     * Moves the player out of layoutVideo into the window's content root at full size with no
     * padding. The receiver made here is registered by onPictureInPictureModeChanged, not here.
     */
    private void pipChangeEnter() {
        isEnterPip = true;
        ImmersionBar.with(this).reset().transparentStatusBar().init();

        ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.setPadding(0, 0, 0, 0);
        binding.layoutVideo.removeView(binding.playerView);
        ViewGroup.LayoutParams layoutParamsPlayer = binding.layoutVideo.getLayoutParams();
        layoutParamsPlayer.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParamsPlayer.height = ViewGroup.LayoutParams.MATCH_PARENT;
        contentView.addView(binding.playerView, layoutParamsPlayer);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 画中画对应广播
            mReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent == null) {
                        return;
                    }
                    if (ACTION_MEDIA_CONTROL.equals(intent.getAction())) {
                        int controlType = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0);
                        // Play and pause rebuild the buttons, so the middle icon flips to the new
                        // state. Unknown types, including the default 0, do nothing.
                        switch (controlType) {
                            case CONTROL_TYPE_PLAY:
                                try {
                                    Timber.d("画中画 播放");
                                    binding.playerView.start();
                                    if (mPictureInPictureParamsBuilder != null) {
                                        mPictureInPictureParamsBuilder.setActions(getPipRemoteAction(true));
                                        setPictureInPictureParams(mPictureInPictureParamsBuilder.build());
                                    }
                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                                break;
                            case CONTROL_TYPE_PAUSE:
                                try {
                                    Timber.d("画中画 暂停");
                                    binding.playerView.pause();
                                    if (mPictureInPictureParamsBuilder != null) {
                                        mPictureInPictureParamsBuilder.setActions(getPipRemoteAction(false));
                                        setPictureInPictureParams(mPictureInPictureParamsBuilder.build());
                                    }
                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                                break;
                            case CONTROL_TYPE_LAST:
                                try {
                                    Timber.d("画中画 快退");
                                    // Jumps back 30 seconds; at 100000 ms the target is 70000 ms.
                                    // Forward adds the same, giving 130000 ms.
                                    binding.playerView.seekTo(binding.playerView.getPlayProgress() - 30 * 1000);
                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                                break;
                            case CONTROL_TYPE_NEXT:
                                try {
                                    Timber.d("画中画 快进");
                                    binding.playerView.seekTo(binding.playerView.getPlayProgress() + 30 * 1000);
                                } catch (Exception e) {
                                    Timber.e(e);
                                }
                                break;
                        }
                    }
                }
            };
        }
    }

    /**
     * Turns every loaded grid item into a playlist entry in grid order, so the audio playlist
     * covers only the pages loaded so far.
     */
    private ArrayList<MediaPlayerService.MediaItem> buildAudioData() {
        ArrayList<MediaPlayerService.MediaItem> list = new ArrayList<>();
        if (modelList == null) {
            return list;
        }

        for (StudyVideoModel model : modelList) {
            MediaPlayerService.MediaItem mediaItem = new MediaPlayerService.MediaItem();
            mediaItem.videoId = model.video.getVideoId();
            mediaItem.title = model.video.getSectionName();
            list.add(mediaItem);
        }
        return list;
    }

    /**
     * Binds only when the service is already running. With isPlay, the connection callback loads
     * the playlist and cover, starts audio at the current video, and hands the progress tracker to
     * the service.
     */
    public void bindService(boolean isPlay) {
        boolean isServiceRunning = CommonUtil.isServiceRunning(MediaPlayerService.class.getName(), this);
        Timber.d("检测服务是否正在运行 %s", isServiceRunning);
        if (isServiceRunning) {
            Intent intent = new Intent(this, MediaPlayerService.class);
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    if (iBinder instanceof MediaPlayerService.MyBinder) {
                        service = ((MediaPlayerService.MyBinder) iBinder).getService();
                        Timber.d("service 绑定成功");
                        if (isPlay && currentVideo != null) {
                            service.initData(buildAudioData(),
                                    CommonUtil.getImageUrl(currentVideo.getCoverUrl()));
                            binding.playerView.startAudio();
                            binding.playerView.playAudio(currentVideo.getVideoId());
                            service.bindProgressSuper(videoProgress);
                        }
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                    // Called only when the connection is lost unexpectedly, not on unbindService.
                    service = null;
                    Timber.d("service 绑定 连接断开");
                }
            };
            bindService(intent, serviceConnection, Service.BIND_AUTO_CREATE);
        }
    }

    @Override
    public MediaPlayerService getMediaPlayerService() {
        return service;
    }

    @Override
    public PageData getPageTrackData() {
        // fromPage 0 maps to page 6009 and 1 to page 6008; any other value, or no data, reports no
        // page.
        if (data == null) {
            return null;
        }
        if (data.fromPage == 0) {
            return PageData.PAGE_6009;
        } else if (data.fromPage == 1) {
            return PageData.PAGE_6008;
        }
        return null;
    }

    private void trackWatchVideo(int videoId) {
        if (videoProgress == null) {
            return;
        }
        // Skipped when less than 5 has been played in total, as counted by
        // getCurrentPlayTimeTotal, or when no progress exists for the id.
        if (videoProgress.getCurrentPlayTimeTotal() < 5) {
            return;
        }
        int progress = videoProgress.getProgress(videoId);
        if (progress == 0) {
            return;
        }

        try {
            // attach 视频附加信息
            // -day_time 开课日期
            // -stage_name 課程阶段
            // -video_name 视频名称
            // -type_desc 课程科目
            // -subject_id
            // -watch_time 视频观看时长
            // -duration 视频总时长
            // -start_jindu 起始进度
            // -end_jindu 视频结束进度
            // ban_id 开课班级
            // video_id 视频ID
            // stage_id 课程阶段ID
            // task_id 任务id
            String eventName = "study_watch_video";
            // The event is keyed by the video id. Each value is read through DataUtil getters with
            // suppliers; fields in attach come from currentVideo and the launch data, and
            // end_jindu is the progress read above.
            SensorsSdk.trackLong(this, String.valueOf(videoId), eventName, new MapBuilder()
                    .put("attach", new MapBuilder()
                            .put("day_time", DataUtil.getStrValue(() -> currentVideo.getDayTime()))
                            .put("stage_name", DataUtil.getStrValue(() -> data == null ? "" : data.stageName))
                            .put("video_name", DataUtil.getStrValue(() -> currentVideo.getSectionName()))
                            .put("type_desc", DataUtil.getStrValue(() -> data == null ? "" : data.typeDesc))
                            .put("subject_id", DataUtil.getIntValue(() -> data == null ? 0 : data.subjectId))
                            .put("watch_time", DataUtil.getIntValue(() -> videoProgress.getCurrentPlayTimeTotal()))
                            .put("duration", DataUtil.getIntValue(() -> DataUtil.castInt(currentVideo.getDuration())))
                            .put("start_jindu", DataUtil.getIntValue(() -> currentVideo.getStartProgress()))
                            .put("end_jindu", DataUtil.getIntValue(() -> progress))
                            .get())
                    .put("ban_id", DataUtil.getIntValue(() -> data == null ? 0 : data.banId))
                    .put("video_id", DataUtil.getIntValue(() -> videoId))
                    .put("stage_id", DataUtil.getIntValue(() -> data == null ? 0 : data.stageId))
                    .put("task_id", DataUtil.getIntValue(() -> DataUtil.castInt(currentVideo.getTaskId())))
                    .get());
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
