/*
 * Runs one live class screen that either streams the live broadcast or plays its recording, with
 * the video player on top and tabbed fragments below. LiveVM loads the details. Package-private
 * methods here then set the cover views, the action buttons and the tabs. For playback, the last
 * position saved on the server fills lastProgress, and a seek requested from outside fills
 * nextProgress; the played listener uses one of them to seek once playback starts.
 * Picture-in-picture moves the player view into the window's content root, registers a receiver
 * for the PiP buttons, and moves the player back on exit. The isLiveActivity flag is set before
 * the activity opens another page, and onStart and onStop read it to decide whether to resume or
 * pause the video.
 */
package com.taltaro.module_question.ui.live;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Rational;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.selnotro.yifei.route.Routerfit;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.entity.LiveProgressRep;
import com.taltaro.lib_common.entity.LiveVideoBarrageInfo;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.kefu.KeFuPage;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.player.VideoProgressHandler;
import com.taltaro.lib_common.player.VideoSubTitleAgent;
import com.taltaro.lib_common.study_dayi.ScreenshotAgent;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.utils.JumpUtil;
import com.taltaro.lib_common.utils.KeyboardUtils;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_common.utils.ViewOnClickListener;
import com.taltaro.lib_common.view.MyAlertDialog;
import com.taltaro.lib_common.view.NoPermissionDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_question.R;
import com.taltaro.module_question.databinding.ActivityLiveBinding;
import com.taltaro.module_question.entity.LiveEmoticonRep;
import com.taltaro.module_question.entity.LiveVideoDetailsEntity;
import com.taltaro.module_question.view.LiveYuYueDialog;
import com.taltaro.video_player.constants.VideoPlayerSource;
import com.taltaro.video_player.listener.TVThrowStateListener;
import com.taltaro.video_player.listener.ViewStateListener;
import com.taltaro.video_player.widget.AliyunScreenMode;
import com.taltaro.video_player.widget.VideoPlayerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class LiveActivity extends BaseActivity<ActivityLiveBinding, LiveVM> implements PageTrack {

    public int isFullShow = 1;
    public int messageLimit = 200;

    public int preMessageLimit = 10;

    /**
     * Set to true by the player's fullScreen callback and back to false by exitFullScreen.
     */
    public boolean isFull = false;

    public int adminMsgShowTime = 30;

    /**
     * Set by liveActivity() just before this screen opens another page. onStop then pauses and
     * onStart resumes the video even when background play is on; onStart clears the flag again.
     */
    public boolean isLiveActivity = false;
    /**
     * Comes from the "live_id" intent extra; initData compares against it so that the same live is
     * not reloaded.
     */
    String liveId;

    /**
     * Compared with TimeUtil.getTimestamp() in trackWatchLive; a value of zero or less means no
     * watch event is sent.
     */
    public int watchLiveVideoStartTime = 0;

    /**
     * Turns true once recorded playback is started from the play button, and stays true;
     * trackWatchVideo reports nothing until then.
     */
    private boolean isPlayBack = false;

    ImageView share;

    VideoPlayerView liveVideo;

    /**
     * Saved playback position in seconds from the server; the played listener multiplies it by
     * 1000 before seeking.
     */
    private int lastProgress = 0;
    public VideoSubTitleAgent videoSubTitleAgent = new VideoSubTitleAgent();
    public VideoProgressHandler progressHandler;
    private ChatRoomPlayBackFragment chatRoomPlayBackFragment;
    private boolean isRealRecommendVisibility;
    private View bigLiveRecommendView;

    private boolean isLivePlayback;

    /**
     * Screenshots are blocked from the start; the screenshot and error-feedback listeners lift the
     * block only while a capture is taken.
     */
    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        //禁用截屏
        CommonUtil.controlScreenshot(this, false);
    }

    /**
     * Runs on create and, while in picture-in-picture, on each new intent. A null or unchanged id
     * returns early, so a repeated intent does not pause the video or fetch again; otherwise the
     * video pauses, the play cover returns and details are fetched for the new id.
     */
    private void initData(Intent intent) {
        String liveId = intent.getStringExtra("live_id");
        if (TextUtils.equals(liveId, this.liveId)) return;
        binding.liveVideo.pause();
        showControl();
        this.liveId = liveId;
        viewModel.fetchDetailsData(this.liveId);
    }

    @Override
    protected void setStatusBarColor() {
        ImmersionBar.with(this).reset().statusBarColorInt(App.getSafeColor(R.color.statusColor))
                .statusBarDarkFont(!CommonUtil.isNightTheme()).fitsSystemWindows(true).keyboardEnable(true).init();
    }

    /**
     * Used for fullscreen and picture-in-picture, where the video covers the status bar area.
     */
    private void setTransparentStatusBar() {
        ImmersionBar.with(this).reset().transparentStatusBar().init();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_live;
    }

    @Override
    public LiveVM bindViewModel(ActivityLiveBinding binding) {
        LiveVM liveVM = ViewModelProviders.of(this).get(LiveVM.class);
        binding.setVm(liveVM);
        return liveVM;
    }

    /**
     * take() is started by the screenshot and error-feedback listeners after screenshots are
     * allowed again; the capture comes back through onActivityResult.
     */
    private final ScreenshotAgent screenshotAgent = new ScreenshotAgent();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With the captured path, the player leaves fullscreen and screenshots are blocked again.
        // The path is posted to the app-wide view model and the feedback page opens. liveActivity
        // wraps this so that leaving the screen pauses the video and returning resumes it.
        screenshotAgent.result(this, requestCode, resultCode, data, (screenshotPath) -> {
            try {
                if (isDestroyed() || isFinishing()) return;
                binding.liveVideo.changeScreenMode(AliyunScreenMode.Small, false);
                liveActivity(() -> {
                    //禁用截屏
                    CommonUtil.controlScreenshot(this, false);
                    GlobalInit.getAppVM().screenshotImagePath.postValue(screenshotPath);
                    Routerfit.register(RouterApi.class).skipFeedBackActivity(0);
                });
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The flag is set before the callback runs, so the onStop caused by the navigation inside the
     * callback already sees it; exceptions from the callback are only logged.
     */
    public void liveActivity(VoidCallback callback) {
        try {
            isLiveActivity = true;
            if (callback != null) {
                callback.done();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void handleView() {

        // Must run before the progress handler is built below, because that handler takes the
        // integer form of liveId.
        initData(getIntent());

        //设置视频播放的高度为16:9
        setVideoPlayerViewSize();

        share = binding.share;

        liveVideo = binding.liveVideo;

        // The back button may offer picture-in-picture instead of closing right away.
        binding.back.setOnClickListener(view -> showPipTipsDialog());

        //全屏回调
        binding.liveVideo.setOnViewStateListener(new ViewStateListener() {
            @Override
            public void fullScreen() {
                isFull = true;
                setTransparentStatusBar();
                addLiveRecommendViewToVideoPlayerView();
            }

            @Override
            public void exitFullScreen() {
                isFull = false;
                setStatusBarColor();
                removeLiveRecommendViewFromVideoPlayerView();
            }
        });
        // Reports watch progress for this live id. The lifecycle methods restore, stop, upload and
        // unregister it.
        progressHandler = new VideoProgressHandler(this, DataUtil.castInt(liveId), true);
        progressHandler.setPlayerView(liveVideo);

        binding.liveVideo.setOnPipClickListener(this::enterPip);

        // Ignored while liveState is 0. If the player is idle, it plays currentSource, with a
        // dialog that asks for storage permission when needed. It also hides the cover, sends the
        // view event, and starts progress tracking as video type 2 with trackWatchVideo as the
        // timer callback.
        binding.imageVideoPlay.setOnClickListener(v -> {
            if (viewModel.liveState == 0)
                return;
            if (!binding.liveVideo.isPlaying()) {
                binding.liveVideo.play(currentSource, (context, ss, runnable) ->
                        NoPermissionDialog.show(context,
                                "播放视频需要存储权限。请点击“去设置”，再点击“权限”，将存储权限改为允许。", ss, runnable));
                binding.rlCover.setVisibility(View.GONE);
                SensorsSdk.track("view_video", new MapBuilder<String, Object>().put("video_id", 0).put("course_id", 0).put("class_id", 0).put("teacher_id", 0).put("attach", new MapBuilder().put("live_id", liveId).put("page_id", DataUtil.getIntValue(() -> getPageTrackData().pageCode)).get()).get());
                isPlayBack = true;
                progressHandler.play(DataUtil.castInt(liveId));
                progressHandler.setVideoType(2);
                progressHandler.setTimerCallback(this::trackWatchVideo);
            }
        });

        // Holds the position, in seconds, of a resume seek, so progress reports stay fixed at that
        // value until the player's own position catches up.
        AtomicInteger resumeProgress = new AtomicInteger();
        // On a fresh start (not a resume from pause), a pending nextProgress in milliseconds wins.
        // Otherwise lastProgress is resumed only if it lies more than 60 s before the end.
        // Example: a duration of 3,600,000 ms gives 3600 s, so a lastProgress of 3550 is not below
        // 3540 and playback starts from zero, while 1200 seeks to 1,200,000 ms.
        binding.liveVideo.setOnPlayedListener((isPauseP) -> {
            try {
                if (!isPauseP) {
                    if (nextProgress >= 0) {
                        binding.liveVideo.seekTo(nextProgress);
                    } else {
                        if (lastProgress > 0) {
                            int duration = binding.liveVideo.getDuration();
                            if (lastProgress < (duration / 1000 - 60)){
                                binding.liveVideo.seekTo(lastProgress * 1000);
                                resumeProgress.set(lastProgress);
                            }
                        }
                    }
                }
                // Set again on every played event, so only the latest listener reports progress to
                // the playback chat fragment.
                binding.liveVideo.setOnProgressChangeListener((currentProgress) -> {
                    /*当前的播放器与重新拉取到的播放器进度存在小于10s的误差，
                    可视为为同一进度 此刻播放器即为正确的进度*/
                    int resumeP = resumeProgress.get();
                    // Example with resumeP = 1200: a report of 1195 keeps the hold and is shown as
                    // 1200. A report of 1201, or one below 1190, clears the hold, but this call
                    // still shows 1200 because the local copy was read first. Later reports pass
                    // through unchanged.
                    if (currentProgress >= resumeP || currentProgress < (resumeP - 10)){
                        resumeProgress.set(0);
                    }
                    //解除更新时禁止拖拽
                    if (resumeP > 0) currentProgress = resumeP;
                    Timber.d("进度更新 %s", currentProgress);
                    if (chatRoomPlayBackFragment != null) {
                        // Gives the chat fragment the position so it can load the messages for
                        // that point of the recording.
                        chatRoomPlayBackFragment.loading(currentProgress);
                    }
                });
            } catch (Exception e) {
                Timber.e(e);
            }
            try {
                // Subtitles are set up again on each played event, using the view model's subtitle
                // data when it is not empty and closing them otherwise.
                if (CommonUtil.isNotEmptyStr(viewModel.getSubtitle())) {
                    videoSubTitleAgent.setVideoSubtitle(viewModel.getSubtitle(), "live", DataUtil.castInt(liveId));
                } else {
                    videoSubTitleAgent.closeSubtitle();
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });

        binding.liveVideo.addOnErrorListener(info-> {
            try {
                // For this one player error code, the saved position is dropped so that the next
                // start does not seek to it.
                if (info.getCode().getValue() == 537395201) {
                    lastProgress = 0;
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        });
        // Playback starts as soon as the source is prepared.
        binding.liveVideo.setOnPreparedListener(() -> binding.liveVideo.start());

        // At the end, the cover with the play button comes back and the player is paused, so a tap
        // can start it again.
        binding.liveVideo.addOnCompletionListener(() -> {
            binding.rlCover.setVisibility(View.VISIBLE);
            binding.liveVideo.pause();
        });

        // Stored flag that defaults to 1; with any other value, neither the screenshot listener
        // nor the error-feedback listener is installed.
        if ((int) KVUtils.get("key_open_video_screenshot", 1) == 1) {
            binding.liveVideo.setOnScreenshotListener(() -> {
                CommonUtil.controlScreenshot(this, true);
                screenshotAgent.take(this);
            });
            binding.liveVideo.setOnErrorFeedbackListener((v) -> {
                CommonUtil.controlScreenshot(this, true);
                screenshotAgent.take(this);
            });
        }

        // Closes the small recommendation card and logs the button's text as the click name,
        // without opening the product.
        binding.smallTvBtnLeft.setOnClickListener(view -> {
            AnimationUtils.translateAlphaFromBottomGone(binding.recommendSmall, 300);
            SensorsSdk.trackClick(DataUtil.getStrValue(() -> ((TextView) view).getText().toString()), DataUtil.getStrValue(() -> goodsContents.productId), PageData.PAGE_1026, getTrackClickExtra());
        });

        // Stops the countdown on the left button first, so it no longer changes that button's
        // text, then closes the card, logs the click and opens the recommended target.
        binding.smallTvBtnRight.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                binding.smallTvBtnLeft.removeCallbacks(recommendTimedown);
                AnimationUtils.translateAlphaFromBottomGone(binding.recommendSmall, 300);
                SensorsSdk.trackClick(DataUtil.getStrValue(() -> ((TextView) v).getText().toString()), DataUtil.getStrValue(() -> goodsContents.productId), PageData.PAGE_1026, getTrackClickExtra());
                jumpByLiveRecommend();
            }
        });

        setKeyboardListener();
    }

    /**
     * Height of the visible window frame that later layouts are compared against; 0 means no frame
     * has been recorded yet.
     */
    private int keyboardHeight = 0;

    public void setKeyboardListener() {
        View decorView = getWindow().getDecorView();
        // A drop of more than 200 px counts as the keyboard opening; the small recommendation card
        // is hidden, and the code remembers that it was shown. A rise of more than 200 px brings
        // the card back. Example: a baseline of 2000 falling to 1200 gives delta 800 and hides the
        // card; going back to 2000 gives -800 and shows it. Smaller changes keep the old baseline.
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = () -> {
            Rect r = new Rect();
            // r will be populated with the coordinates of your view that area still visible.
            decorView.getWindowVisibleDisplayFrame(r);
            int newHeight = r.height();
            if (keyboardHeight == 0) {
                keyboardHeight = newHeight;
            } else {
                int delta = keyboardHeight - newHeight;
                if (delta > 200) {
                    //键盘呼出
                    if (binding.recommendSmall.getVisibility() == View.VISIBLE) {
                        isRealRecommendVisibility = true;
                        binding.recommendSmall.setVisibility(View.GONE);
                    }
                    keyboardHeight = newHeight;
                } else if (delta < -200) {
                    //键盘消失
                    if (isRealRecommendVisibility) {
                        isRealRecommendVisibility = false;
                        binding.recommendSmall.setVisibility(View.VISIBLE);
                    }
                    keyboardHeight = newHeight;
                }
            }
        };
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * Created on first use and kept, so the receiver can update the actions later and submit them
     * again with setPictureInPictureParams.
     */
    private PictureInPictureParams.Builder mPictureInPictureParamsBuilder;

    /**
     * Needs API 26 and the picture-in-picture system feature; otherwise a toast is shown. The
     * aspect ratio is taken from the player's current size. Play/pause and seek buttons are added
     * only when the view model marks the content as playback. Any exception from the platform,
     * such as an aspect ratio it rejects, is only logged.
     */
    private void enterPip() {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                com.taltaro.lib_core.toast.T.show("当前系统版本暂不支持");
                return;
            }
            if (mPictureInPictureParamsBuilder == null)
                mPictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
            Rational aspectRatio = new Rational(binding.liveVideo.getWidth(),
                    binding.liveVideo.getHeight());
            mPictureInPictureParamsBuilder.setAspectRatio(aspectRatio);
            if (viewModel.isPlayBack)
                mPictureInPictureParamsBuilder.setActions(getPipRemoteAction(binding.liveVideo.isPlaying()));
            enterPictureInPictureMode(mPictureInPictureParamsBuilder.build());
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void showPipTipsDialog() {
        // Only when a live stream (not a recording) is playing does back offer the small window;
        // in every other case the activity finishes at once.
        if (!viewModel.isPlayBack && binding.liveVideo.isPlaying()) {
            new MyAlertDialog(this)
                    .setTitle("温馨提示")
                    .setMessage("退出后，可用小窗继续观看哦~")
                    .setCancelButton("退出", (dialog, which) -> finish())
                    .setPositiveButton("立即开启", (dialog, which) -> enterPip())
                    .show();
        } else {
            finish();
        }
    }

    /**
     * 是否已进入画中画
     */
    private boolean isEnterPip = false;

    @Override
    protected void onSaveInstanceState(@Nullable Bundle outState) {
        if (outState != null) {
            // The flag is saved so that a recreated activity can put the player back into the
            // full-window layout.
            outState.putBoolean("isEnterPip", isEnterPip);
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If picture-in-picture was active, the player is moved into the content root again after
        // recreation.
        isEnterPip = savedInstanceState.getBoolean("isEnterPip");
        if (isEnterPip)
            //恢复画中画布局
            pipChangeEnter();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Outside picture-in-picture, a new intent is ignored; inside it, the small window
        // switches to the live id in the intent.
        super.onNewIntent(intent);
        //画中画模式下加载新的直播
        if (isEnterPip) initData(intent);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // On entry, subtitles are closed and the layout switches over. The receiver that
        // pipChangeEnter just created is registered; a failure to register is ignored.
        if (isInPictureInPictureMode) {
            Timber.d("进入画中画");
            binding.liveVideo.closeSubtitle();
            pipChangeEnter();
            try {
                registerReceiver(mReceiver, new IntentFilter(ACTION_MEDIA_CONTROL));
            } catch (Exception ignored) {
            }
        } else {
            Timber.d("退出画中画");
            isEnterPip = false;
            //重新显示状态栏
            setStatusBarColor();

            // On exit, the player is taken back from the content root and put into layoutVideo at
            // its saved height, or 210 dp if no height was recorded.
            ViewGroup vp = getWindow().getDecorView().findViewById(android.R.id.content);
            vp.removeView(binding.liveVideo);
            ViewGroup.LayoutParams layoutParams = binding.layoutVideo.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = videoHeight <= 0 ? ScreenUtils.dip2px(210) : videoHeight;
            // If the player still has another parent, nothing below runs: subtitles are not
            // reopened, the receiver is not unregistered and the activity is not finished.
            if (binding.liveVideo.getParent() != null) return;
            binding.layoutVideo.addView(binding.liveVideo, layoutParams);
            // Subtitles are reopened only if the agent's current video is this live.
            if (videoSubTitleAgent != null && videoSubTitleAgent.getCurrentVideoId() == DataUtil.castInt(liveId)) {
                binding.liveVideo.openSubtitle();
            }
            try {
                if (mReceiver != null) {
                    unregisterReceiver(mReceiver);
                    mReceiver = null;
                }
            } catch (Exception ignored) {
            }
            // isClosePip is set in onStop when the small window was dismissed rather than
            // expanded, so the activity ends instead of returning to full screen.
            if (isClosePip && !isFinishing() && !isDestroyed()) finish();
        }
    }

    /**
     * 切换到画中画布局
     */
    private void pipChangeEnter() {
        try {
            isEnterPip = true;
            //全屏
            setTransparentStatusBar();

            ViewGroup vp = getWindow().getDecorView().findViewById(android.R.id.content);
            vp.setPadding(0, 0, 0, 0);
            binding.layoutVideo.removeView(binding.liveVideo);
            ViewGroup.LayoutParams layoutParams = binding.layoutVideo.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (binding.liveVideo.getParent() != null) return;
            vp.addView(binding.liveVideo, layoutParams);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // Broadcasts with another action, or with no intent, are ignored.
                        if (intent == null || !ACTION_MEDIA_CONTROL.equals(intent.getAction()))
                            return;
                        // A missing extra gives 0, which matches no case, so nothing happens.
                        int controlType = intent.getIntExtra(EXTRA_CONTROL_TYPE, 0);
                        try {
                            switch (controlType) {
                                // After play or pause, the actions are rebuilt with the opposite
                                // button so the window always offers the next possible step.
                                case CONTROL_TYPE_PLAY:
                                    Timber.d("画中画 播放");
                                    binding.liveVideo.start();
                                    if (mPictureInPictureParamsBuilder != null) {
                                        mPictureInPictureParamsBuilder.setActions(getPipRemoteAction(true));
                                        setPictureInPictureParams(mPictureInPictureParamsBuilder.build());
                                    }
                                    break;
                                case CONTROL_TYPE_PAUSE:
                                    Timber.d("画中画 暂停");
                                    binding.liveVideo.pause();
                                    if (mPictureInPictureParamsBuilder != null) {
                                        mPictureInPictureParamsBuilder.setActions(getPipRemoteAction(false));
                                        setPictureInPictureParams(mPictureInPictureParamsBuilder.build());
                                    }
                                    break;
                                case CONTROL_TYPE_LAST:
                                    Timber.d("画中画 快退");
                                    // Positions are in milliseconds, so this moves back 30,000 ms;
                                    // a position of 45,000 ms becomes 15,000 ms.
                                    binding.liveVideo.seekTo(binding.liveVideo.getPlayProgress() - 30 * 1000);
                                    break;
                                case CONTROL_TYPE_NEXT:
                                    Timber.d("画中画 快进");
                                    binding.liveVideo.seekTo(binding.liveVideo.getPlayProgress() + 30 * 1000);
                                    break;
                            }
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                };
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 画中画关闭动作
     */
    private boolean isClosePip = false;
    /**
     * 画中画播放、暂停、快退、快进按钮广播
     */
    private static final String ACTION_MEDIA_CONTROL = "media_control";

    /**
     * 画中画暂停按钮
     */
    private static final int REQUEST_TYPE_PAUSE = 2;

    /**
     * 画中画播放按钮
     */
    private static final int REQUEST_TYPE_PLAY = 1;

    /**
     * 画中画上一个按钮
     */
    private static final int REQUEST_TYPE_LAST = 3;

    /**
     * 画中画下一个按钮
     */
    private static final int REQUEST_TYPE_NEXT = 4;

    /**
     * Extra key read by the receiver; its value is compared with the CONTROL_TYPE constants below.
     */
    private static final String EXTRA_CONTROL_TYPE = "control_type";
    private static final int CONTROL_TYPE_PAUSE = 2;
    private static final int CONTROL_TYPE_PLAY = 1;
    private static final int CONTROL_TYPE_LAST = 3;
    private static final int CONTROL_TYPE_NEXT = 4;

    /**
     * 画中画按钮事件接收(播放、暂停、快退、快进)
     */
    private BroadcastReceiver mReceiver;

    /**
     * 获取画中画远程操作
     */
    private ArrayList<RemoteAction> getPipRemoteAction(boolean isPlaying) {
        ArrayList<RemoteAction> remoteActions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //快退
            PendingIntent lastPendingIntent = PendingIntent.getBroadcast(this, REQUEST_TYPE_NEXT,
                    new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_LAST), 0);
            RemoteAction lastRemoteAction = new RemoteAction(Icon.createWithResource(this, R.mipmap.icon_pip_kuaitui),
                    "", "", lastPendingIntent);
            remoteActions.add(lastRemoteAction);

            //播放暂停
            PendingIntent playOrPausePendingIntent = PendingIntent.getBroadcast(this, isPlaying ? REQUEST_TYPE_PAUSE : REQUEST_TYPE_PLAY,
                    new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, isPlaying ? CONTROL_TYPE_PAUSE : CONTROL_TYPE_PLAY), 0);
            int playOrPauseIconId = isPlaying ? R.mipmap.icon_pip_zanting : R.mipmap.icon_pip_play;
            RemoteAction playOrPauseRemoteAction = new RemoteAction(Icon.createWithResource(this, playOrPauseIconId),
                    "", "", playOrPausePendingIntent);
            remoteActions.add(playOrPauseRemoteAction);

            //快进
            PendingIntent nextPendingIntent = PendingIntent.getBroadcast(this, REQUEST_TYPE_LAST,
                    new Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, CONTROL_TYPE_NEXT), 0);
            RemoteAction nextRemoteAction = new RemoteAction(Icon.createWithResource(this, R.mipmap.icon_pip_kuaijin),
                    "", "", nextPendingIntent);
            remoteActions.add(nextRemoteAction);
        }
        return remoteActions;
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_1026;
    }

    /**
     * The height is 9/16 of the screen width, with integer division: a width of 1080 gives 607.
     * The same height goes to the player, rlCover and videoCover, and is stored for the return
     * from picture-in-picture.
     */
    public void setVideoPlayerViewSize() {
        int width = ScreenUtil.getScreenWidth(this);
        int height = width * 9 / 16;
        ViewGroup.LayoutParams layoutParams = binding.liveVideo.getLayoutParams();
        layoutParams.height = height;
        videoHeight = layoutParams.height;
        binding.liveVideo.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams2 = binding.rlCover.getLayoutParams();
        layoutParams2.height = height;
        binding.rlCover.setLayoutParams(layoutParams2);

        ViewGroup.LayoutParams layoutParams3 = binding.videoCover.getLayoutParams();
        layoutParams3.height = height;
        binding.videoCover.setLayoutParams(layoutParams3);
    }

    /**
     * 已购买
     */
    void buyedCourse() {
        // Each state method sets the button text through the view model's observable field and
        // recolors btnRight.
        binding.getVm().textBtn.set("已开通");
        binding.btnRight.setBackgroundColor(App.getSafeColor(R.color.actionBarBlueColor));
    }

    /**
     * 未购买
     */
    void noBuyedCourse() {
        binding.getVm().textBtn.set("付款激活");
        binding.btnRight.setBackgroundColor(Color.parseColor("#FF5735"));
    }

    /**
     * 需要解冻
     */
    void freezeCourse() {
        binding.getVm().textBtn.set("去解冻");
        binding.btnRight.setBackgroundColor(Color.parseColor("#FF5735"));
    }

    /**
     * 预约成功
     *
     * @param showPop 是否显示预约弹窗
     */
    void subscribeSuccess(boolean showPop) {
        // Once booked, the same button offers cancellation; the booking popup is shown only when
        // showPop is true.
        binding.getVm().textBtn.set("取消预约");
        binding.btnRight.setBackgroundColor(Color.parseColor("#00C780"));
        if (showPop) {
            //显示预约弹窗
            new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(new LiveYuYueDialog(this)).show();
        }
    }

    /**
     * 取消预约成功
     */
    void unSubscribeSuccess() {
        binding.getVm().textBtn.set("预约直播");
        binding.btnRight.setBackgroundColor(Color.parseColor("#FE9E00"));
    }

    /**
     * 显示btnRight
     */
    void showBtnRightText() {
        // btnRight, the share button and the reminder texts replace one another: each show method
        // hides the other two groups first.
        hideShareBtn();
        hideRemind();
        binding.btnRight.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏BtnRight
     */
    void hideBtnRightText() {
        binding.btnRight.setVisibility(View.GONE);
    }

    /**
     * rlCover holds the play button over the video; hiding it exposes the player.
     */
    void hideControl() {
        binding.rlCover.setVisibility(View.GONE);
    }

    void showControl() {
        binding.rlCover.setVisibility(View.VISIBLE);
    }

    void setTitle(String title) {
        binding.title.setText(title);
    }

    /**
     * Tab页面三件套
     */
    void addThreeTabs(List<LiveVideoDetailsEntity.ProductBindsBean> products, String courseName, int count, int joinUserNum, String subjectName, LiveVideoDetailsEntity.AuthChatroomBean data, boolean isTeacher) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ChatRoomFragment.instance(data, liveId, isTeacher));
        fragments.add(LiveDetailsFragment.instance(courseName, count, joinUserNum, subjectName));
        fragments.add(LiveRecommendFragment.instance(products));
        binding.ctlTop.setViewPager(binding.viewpager, new String[]{"互动", "详情", "课程"}, this, fragments);
        binding.llBottom.setVisibility(View.GONE);
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.llBottom.setVisibility(View.GONE);
                } else {
                    binding.llBottom.setVisibility(View.VISIBLE);
                }
                KeyboardUtils.hideSoftInput(LiveActivity.this);
            }
        });
    }

    /**
     * Tab页面二件套
     */
    void addTwoTabs(List<LiveVideoDetailsEntity.ProductBindsBean> products, String courseName, int count, int joinUserNum, String subjectName) {
        // Without a chat tab, the bottom bar is always visible.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(LiveDetailsFragment.instance(courseName, count, joinUserNum, subjectName));
        fragments.add(LiveRecommendFragment.instance(products));
        binding.ctlTop.setViewPager(binding.viewpager, new String[]{"详情", "课程"}, this, fragments);
        binding.llBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Tab页面二件套加回放聊天室
     */
    void addTwoAndChatRoomTabs(LiveVideoBarrageInfo data, List<LiveVideoDetailsEntity.ProductBindsBean> products, String courseName, int count, int joinUserNum, String subjectName, boolean isLivePlayback, boolean showBrow) {
        // The chat fragment for the recording is kept in chatRoomPlayBackFragment so that progress
        // reports can reach it. Its arguments carry the message data, the numeric live id and the
        // two flags.
        this.isLivePlayback = isLivePlayback;
        ArrayList<Fragment> fragments = new ArrayList<>();
        chatRoomPlayBackFragment = new ChatRoomPlayBackFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putInt("liveId", DataUtil.castInt(liveId));
        bundle.putBoolean("isLivePlayback", isLivePlayback);
        bundle.putBoolean("showBrow", showBrow);
        chatRoomPlayBackFragment.setArguments(bundle);
        fragments.add(chatRoomPlayBackFragment);
        fragments.add(LiveDetailsFragment.instance(courseName, count, joinUserNum, subjectName));
        fragments.add(LiveRecommendFragment.instance(products));
        binding.ctlTop.setViewPager(binding.viewpager, new String[]{"互动","详情" , "课程"}, this, fragments);
        // A nonzero barrageType hides the bottom bar while the chat tab is selected; with null
        // data, the bar is always shown.
        if (data != null && data.barrageType != 0){
            binding.llBottom.setVisibility(View.GONE);
        }
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0 && data != null && data.barrageType != 0) {
                    binding.llBottom.setVisibility(View.GONE);
                } else {
                    binding.llBottom.setVisibility(View.VISIBLE);
                }
            }
        });
        if (this.isLivePlayback) {
            // Runs the play handler as if tapped, so a recording starts by itself; that handler
            // still checks liveState and whether playback has already started.
            binding.imageVideoPlay.callOnClick();
        }
    }

    /**
     * 显示 请购买cover
     */
    void showPleaseBuy(String productId, String productName, int type) {
        // Makes any running countdown stop at its next tick. Because the countdown is stopped by
        // disposal rather than ending on its own, its terminate action, which fetches details
        // again, does not run.
        isTimeDownViewRemoved = true;
        binding.videoCover.removeAllViews();
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.view_live_please_buy, null, false);
        binding.videoCover.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.imageVideoPlay.setVisibility(View.INVISIBLE);
        TextView mGoBuy  = view.findViewById(R.id.tv_go_buy);
        TextView textTip = view.findViewById(R.id.text_tip);
        // Type 1 means the course must be unfrozen and leads to customer service with the product
        // id; any other type opens the shop page for the product.
        mGoBuy.setText(type == 1 ? "立即解冻开通" : "立即付费开通");
        textTip.setText(String.format("非常抱歉，此直播仅针对已购买“%s”课程的学员开放", DataUtil.castString(productName)));
        mGoBuy.setOnClickListener(view1 -> {
            if (type == 1) {
                KeFuPage.launch(44, 25, -1, -1, -1, new MapBuilder().put("product_id", productId).get(), false);
            } else {
                Routerfit.register(RouterApi.class).launchShopDetail1Activity(DataUtil.castString(productId));
            }
        });
    }

    private Disposable disposable;

    /**
     * Set when another cover replaces the countdown, and cleared by showTimeDown.
     */
    boolean isTimeDownViewRemoved;

    /**
     * Counts from timeStart seconds and shows each positive value as days, hours, minutes and
     * seconds. When the countdown finishes or fails, the cover is cleared, isBuyed is reset and
     * the details are fetched again, so the screen can switch to the started live.
     */
    void showTimeDown(long timeStart) {
        isTimeDownViewRemoved = false;
        binding.videoCover.removeAllViews();
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(this).inflate(R.layout.view_live_time_down, null, false);
        binding.videoCover.addView(view);
        final TextView time = view.findViewById(R.id.time);
        disposable = RxUtils.rxCountDown(1, (int) timeStart)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        binding.videoCover.removeAllViews();
                        viewModel.isBuyed = false;
                        viewModel.fetchDetailsData(liveId);
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Disposing inside the consumer stops later ticks; the current value is
                        // still drawn on the detached view.
                        if (isTimeDownViewRemoved)
                            disposable.dispose();
                        if (integer > 0) {
                            time.setText(String.format("直播倒计时：%s", TimeUtil.formatDHMS(integer)));
                        }
                    }
                });
    }

    /**
     * 直播未开始的cover显示
     */
    void showLiveUnStart() {
        // showLiveDrop and showNoPlaybackVideo inflate the same layout; only the message text
        // differs. The play button is hidden in all three.
        binding.videoCover.removeAllViews();
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.view_live_unable, null, false);
        binding.videoCover.addView(view);
        binding.imageVideoPlay.setVisibility(View.INVISIBLE);
        TextView msg = view.findViewById(R.id.tv_msg);
        msg.setText("老师正在赶来的路上，请耐心等候~");
    }

    /**
     * 直播掉线
     */
    void showLiveDrop() {
        binding.videoCover.removeAllViews();
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.view_live_unable, null, false);
        binding.videoCover.addView(view);
        binding.imageVideoPlay.setVisibility(View.INVISIBLE);
        TextView msg = view.findViewById(R.id.tv_msg);
        msg.setText("直播连接中断~");
    }

    /**
     * 回放生成中显示
     */
    void showNoPlaybackVideo() {
        binding.videoCover.removeAllViews();
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.view_live_unable, null, false);
        binding.videoCover.addView(view);
        binding.imageVideoPlay.setVisibility(View.INVISIBLE);
        TextView msg = view.findViewById(R.id.tv_msg);
        msg.setText("回放生成中\n点击左下角，联系老师获取回放通知及直播讲义");
    }

    /**
     * TV投屏控制
     */
    void setTvThrow() {
        // The TV button is offered only when liveState is 2. A tap pauses, leaves fullscreen and
        // opens the TV connection page with the current source URL, marked as an in-app
        // navigation.
        binding.liveVideo.setOnTvThrowStateListener(new TVThrowStateListener() {
            @Override
            public boolean isShow() {
                return viewModel.liveState == 2;
            }

            @Override
            public void click() {
                binding.liveVideo.pause();
                if (binding.liveVideo.getScreenMode() == AliyunScreenMode.Full) {
                    binding.liveVideo.changeScreenMode(AliyunScreenMode.Small, false);
                }
                liveActivity(() -> {
                    Routerfit.register(RouterApi.class).skipTVConnectMainActivity(currentSource.url);
                });
            }
        });
    }

    /**
     * Set by showPlayBackController; the play button and the TV button both read it.
     */
    private VideoPlayerSource currentSource;

    /**
     * 回放控制面板显示
     */
    void showPlayBackController(VideoPlayerSource playerSource) {
        // Autoplay is off, so the recording waits for the play button, or for the automatic click
        // made for playback chat.
        currentSource = playerSource;
        binding.liveVideo.setAutoPlay(false);
        binding.rlCover.setVisibility(View.VISIBLE);
        App.getRetrofit(HttpCommonApi.class).getLiveProgress("app", liveId)
                .compose(RxUtils.httpResponseTransformer()).as(RxUtils.autoDisposeConverter(this)).subscribe(new CommonObserver<List<LiveProgressRep>>() {
            @Override
            public void onNext(List<LiveProgressRep> value) {
                // A null or empty answer keeps the previous lastProgress. Otherwise, the first
                // entry's value is cast to an int and taken as seconds.
                if (value == null) return;
                if (value.isEmpty()) return;
                lastProgress = DataUtil.castInt(value.get(0).getS());
            }
        });
    }

    /**
     * 显示分享按钮
     */
    void showShareBtn() {
        hideBtnRightText();
        hideRemind();
        binding.btnShare.setVisibility(View.VISIBLE);
        binding.btnShare.setText("分享一人免费看直播");
    }


    /**
     * 隐藏分享按钮
     */
    void hideShareBtn() {
        binding.btnShare.setVisibility(View.GONE);
    }

    /**
     * 显示分享提醒
     */
    void showRemind() {
        hideBtnRightText();
        hideShareBtn();
        binding.textRemind.setVisibility(View.VISIBLE);
        binding.textShare1.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏分享提醒
     */
    void hideRemind() {
        binding.textRemind.setVisibility(View.GONE);
        binding.textShare1.setVisibility(View.GONE);
    }

    /**
     * 显示分享提醒
     */
    void showRemindOnlyShare() {
        hideBtnRightText();
        hideShareBtn();
        binding.textRemind.setVisibility(View.GONE);
        binding.textShare1.setVisibility(View.VISIBLE);
    }

    /**
     * 悬浮广告文
     *
     * @param LiveVideoDetailsEntity 详情数据类
     */
    void showXuanfu(final LiveVideoDetailsEntity LiveVideoDetailsEntity) {
        // A null entity or an empty icon URL leaves the floating image hidden.
        if (LiveVideoDetailsEntity == null) {
            return;
        }

        String urlEntity = LiveVideoDetailsEntity.getIcon_url();

        if (CommonUtil.isEmptyStr(urlEntity)) {
            return;
        }

        binding.layoutXuanfu.setVisibility(View.VISIBLE);

        Glide.with(this).load(CommonUtil.getImageUrl(urlEntity)).into(binding.imgXuanfu);
        binding.imgXuanfu.setOnClickListener(new ViewOnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The tap is marked as in-app navigation before the jump, so the video pauses on
                // stop and resumes on return.
                liveActivity(() -> {
                    JumpUtil.jump(new JumpUtil.Params()
                            .setProductId(LiveVideoDetailsEntity.getJump_product_id())
                            .setUrl(LiveVideoDetailsEntity.getJump_url()));

                    SensorsSdk.track("entry_activity", new MapBuilder<String, Object>().put("element_name", "直播间悬浮按钮")
                            .put("ads_name", DataUtil.getStrValue(LiveVideoDetailsEntity::getCourse_name))
                            .put("attach", new MapBuilder().put("live_id", liveId).get())
                            .get());
                });
            }
        });
    }

    @Override
    public boolean getIsShowRemindPopup() {
        return false;
    }

    void hideXuanfu() {
        binding.layoutXuanfu.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Super runs first, then tracking, progress reporting, the player and the subtitle agent
        // are released.
        SensorsSdk.clearToken(this);
        if (progressHandler != null) {
            progressHandler.unRegister();
        }
        binding.liveVideo.onDestroy();
        videoSubTitleAgent.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (progressHandler != null) {
            // Progress tracking restarts on resume and stops on pause; the handler is null only
            // before handleView has run.
            progressHandler.restore();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (progressHandler != null) {
            progressHandler.stop();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes a paused video when returning from an in-app navigation, or when background play
        // is off; the flag is then cleared for the next stop.
        if (isLiveActivity || !binding.liveVideo.isBackgroundPlay()) {
            if (binding.liveVideo != null && binding.liveVideo.isPaused()) {
                binding.liveVideo.start();
            }
        }
        isLiveActivity = false;
    }

    @Override
    protected void onStop() {
        // Watch events and the progress upload happen before super.onStop, on every stop, whether
        // or not picture-in-picture is active.
        trackWatchLive();
        trackWatchVideo();
        if (progressHandler != null) {
            progressHandler.uploadProgressImmediately();
        }
        super.onStop();
        //如果开启了画中画模式，直接结束，而不要暂停播放
        //在进入画中画的onStop回调中，依然判断为后台。
        boolean pipIsClose;
        // From API 24, isInPictureInPictureMode tells a closed small window apart; below that, the
        // window counts as closed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pipIsClose = !isInPictureInPictureMode();
        } else {
            pipIsClose = true;
        }
        // If picture-in-picture had been entered and is no longer active, the user dismissed the
        // small window. Playback is left alone, and the exit callback finishes the activity.
        if (pipIsClose && isEnterPip) {
            Timber.d("关闭了画中画");
            isClosePip = true;
        } else {
            if (binding.liveVideo != null
                    && (isLiveActivity || !binding.liveVideo.isBackgroundPlay())
                    && binding.liveVideo.isPlaying()) {
                // Otherwise, playback pauses only when background play does not apply, that is,
                // after an in-app navigation or with background play off.
                binding.liveVideo.pause();
            }
        }
    }

    /**
     * Written by setVideoPlayerViewSize; zero until then, which makes the picture-in-picture exit
     * use the 210 dp fallback.
     */
    private int videoHeight;

    public HashMap<String, Object> getTrackClickExtra() {
        return new MapBuilder<String, Object>().put("live_id", DataUtil.castInt(liveId)).getHashMap();
    }

    public void trackWatchLive() {
        // Sent only after a start time is recorded and more than 5 units of TimeUtil.getTimestamp
        // have passed; a start of 1000 and an exit at 1004 gives 4 and is skipped.
        if (watchLiveVideoStartTime <= 0) return;
        int outTime = TimeUtil.getTimestamp();
        int stayTime = outTime - watchLiveVideoStartTime;
        if (stayTime <= 5) return;
        SensorsSdk.trackLong(this, "watch_live", "watch_live", new MapBuilder()
                .put("entry_time", watchLiveVideoStartTime)
                .put("out_time", outTime)
                .put("live_id", DataUtil.castInt(liveId))
                .get());
    }

    public void trackWatchVideo() {
        if (!isPlayBack) return;//只统计回放的视频播放时长
        // Skipped while the reported position for this live is under 5; the event carries that
        // position, the total time played and the start time from the progress handler.
        if (DataUtil.getIntValue(() -> progressHandler.getProgress(DataUtil.castInt(liveId))) < 5) return;
        SensorsSdk.trackLong(this, "watch_video", "watch_video", new MapBuilder()
                .put("video_id", 0)
                .put("course_id", 0)
                .put("class_id", 0)
                .put("teacher_id", 0)
                .put("attach", new MapBuilder()
                        .put("progress", new MapBuilder()
                                .put("s", DataUtil.getIntValue(() -> progressHandler.getProgress(DataUtil.castInt(liveId))))
                                .put("t", DataUtil.getIntValue(() -> progressHandler.getCurrentPlayTimeTotal()))
                                .get())
                        .put("begin_time", DataUtil.getIntValue(progressHandler::getStartTime))
                        .put("page_id", DataUtil.getIntValue(() -> getPageTrackData().pageCode))
                        .put("live_id", liveId)
                        .get())
                .get());
    }

    /**
     * Counts recommendTime down in 1000 ms steps on the small card's left button. While time
     * remains, the button is disabled and greyed and shows the remaining seconds. Example: 3000 ms
     * shows 3 s, 2 s and 1 s one second apart, and the fourth run enables "知道了".
     */
    private final Runnable recommendTimedown = new Runnable() {
        @Override
        public void run() {
            try {
                if (recommendTime <= 0) {
                    binding.smallTvBtnLeft.setTextColor(App.getSafeColor(R.color.nTextColorGrey));
                    binding.smallTvBtnLeft.setEnabled(true);
                    binding.smallTvBtnLeft.setText("知道了");
                    return;
                }
                binding.smallTvBtnLeft.setEnabled(false);
                binding.smallTvBtnLeft.setTextColor(App.getSafeColor(R.color.nTextColorGrey1));
                binding.smallTvBtnLeft.postDelayed(this, 1000);
                binding.smallTvBtnLeft.setText(String.format("知道了(%ss)", (int) (recommendTime / 1000)));
                recommendTime -= 1000;
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    };

    /**
     * Uses the same recommendTime counter for the fullscreen card and shows its close button when
     * the counter reaches zero. It posts its next run through smallTvBtnLeft. It stops if the big
     * view has been removed.
     */
    private final Runnable recommendTimedown2 = new Runnable() {
        @Override
        public void run() {
            try {
                if (bigLiveRecommendView == null) return;

                if (recommendTime <= 0) {
                    bigLiveRecommendView.findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    return;
                }
                binding.smallTvBtnLeft.postDelayed(this, 1000);
                recommendTime -= 1000;
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    };

    /**
     * Milliseconds left before the recommendation card may be dismissed; each countdown runnable
     * decreases it.
     */
    private long recommendTime;

    /**
     * The last recommendation shown; the jump and every click event on the cards read it.
     */
    private AnnouncementEntity.GoodsContent goodsContents;

    public void showLiveRecommendDialog(AnnouncementEntity.GoodsContent recommendEntity) {
        goodsContents = recommendEntity;
        // The server time is in seconds; 5 becomes 5000 ms, and the multiplication by 1000L keeps
        // it a long.
        recommendTime = DataUtil.castInt(goodsContents.time) * 1000L;
        // In fullscreen, the card exists only while the player holds the big view, which
        // fullScreen adds; without it, nothing is shown. Empty text fields fall back to fixed
        // texts, and only the first cover URL is loaded.
        if (binding.liveVideo.getScreenMode() == AliyunScreenMode.Full) {
            if (bigLiveRecommendView == null) return;
            ListUtil.getElement(ListUtil.toStringList(recommendEntity.coverUrls), 0, coverUrl -> Glide.with(this).load(CommonUtil.getImageUrl(coverUrl)).error(R.drawable.bg_default_cover).into(((ImageView) bigLiveRecommendView.findViewById(R.id.big_iv_cover))));
            ((TextView) bigLiveRecommendView.findViewById(R.id.big_tv_title)).setText(!TextUtils.isEmpty(recommendEntity.text) ? recommendEntity.text : "冲关必备，考场Slay！");
            ((TextView) bigLiveRecommendView.findViewById(R.id.big_tv_goods_title)).setText(!TextUtils.isEmpty(recommendEntity.body) ? recommendEntity.body : "");
            ((TextView) bigLiveRecommendView.findViewById(R.id.big_tvRight)).setText(!TextUtils.isEmpty(recommendEntity.btnName) ? recommendEntity.btnName : "去看看");
            AnimationUtils.translateAlphaFromBottomVisible(bigLiveRecommendView, 300, ScreenUtils.dip2px(142));
            bigLiveRecommendView.findViewById(R.id.iv_close).removeCallbacks(recommendTimedown2);
            // The close button is hidden and a new countdown is posted, so it reappears only after
            // the full time has passed.
            bigLiveRecommendView.findViewById(R.id.iv_close).setVisibility(View.GONE);
            bigLiveRecommendView.findViewById(R.id.iv_close).post(recommendTimedown2);
        } else {
            ListUtil.getElement(ListUtil.toStringList(recommendEntity.coverUrls), 0, coverUrl -> Glide.with(this).load(CommonUtil.getImageUrl(coverUrl)).error(R.drawable.bg_default_cover).into(binding.smallIvCover));
            // Any countdown still running is removed before the new one is posted, so one
            // recommendation cannot speed up the next.
            binding.smallTvBtnLeft.removeCallbacks(recommendTimedown);
            binding.smallTvBtnLeft.post(recommendTimedown);
            binding.smallTvTitle.setText(!TextUtils.isEmpty(recommendEntity.text) ? recommendEntity.text : "冲关必备，考场Slay！");
            binding.smallTvGoodsTitle.setText(!TextUtils.isEmpty(recommendEntity.body) ? recommendEntity.body : "");
            binding.smallTvBtnRight.setText(!TextUtils.isEmpty(recommendEntity.btnName) ? recommendEntity.btnName : "去看看");
            AnimationUtils.translateAlphaFromBottomVisible(binding.recommendSmall, 300, ScreenUtils.dip2px(214));
        }
    }

    private void jumpByLiveRecommend() {
        if (goodsContents == null) return;
        JumpUtil.jump(new JumpUtil.Params()
                .setProductId(goodsContents.productId)
                .setVipCourseId(DataUtil.castInt(goodsContents.vipCourseId))
                .setVipProfessionId(DataUtil.castInt(goodsContents.vipProfessionId))
                .setLiveId(DataUtil.castInt(goodsContents.liveId))
                .setPowerId(DataUtil.castInt(goodsContents.powerId))
                .setPowerCourseId(DataUtil.castInt(goodsContents.powerCourseId))
                .setProfessionId(DataUtil.castInt(goodsContents.professionId))
                .setSubjectId(DataUtil.castInt(goodsContents.subjectId))
                .setJumpExtend(goodsContents.jumpExtend)
                .setUrl(goodsContents.url));
    }

    private void addLiveRecommendViewToVideoPlayerView() {
        try {
            // A new card is inflated when there is none or the player no longer holds the current
            // one. It is pinned to the bottom center of the player, 68 dp above the edge.
            if (bigLiveRecommendView == null || binding.liveVideo.indexOfChild(bigLiveRecommendView) == -1) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_big_live_recommend, binding.liveVideo, false);
                bigLiveRecommendView = view;
                view.findViewById(R.id.big_tvRight).setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        AnimationUtils.translateAlphaFromBottomGone(bigLiveRecommendView, 300);
                        SensorsSdk.trackClick(DataUtil.getStrValue(() -> ((TextView) v).getText().toString()), DataUtil.getStrValue(() -> goodsContents.productId), PageData.PAGE_1026, getTrackClickExtra());
                        jumpByLiveRecommend();
                    }
                });
                view.findViewById(R.id.iv_close).setOnClickListener(new View500OnClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        AnimationUtils.translateAlphaFromBottomGone(bigLiveRecommendView, 300);
                        SensorsSdk.trackClick("弹窗叉掉", DataUtil.getStrValue(() -> goodsContents.productId), PageData.PAGE_1026, getTrackClickExtra());
                    }
                });
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                layoutParams.bottomMargin = ScreenUtils.dip2px(68);
                binding.liveVideo.addView(view, layoutParams);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void removeLiveRecommendViewFromVideoPlayerView() {
        try {
            if (bigLiveRecommendView == null)
                return;
            int index = binding.liveVideo.indexOfChild(bigLiveRecommendView);
            if (index > -1) {
                binding.liveVideo.removeViewAt(index);
                // The reference is dropped so that the next fullscreen entry inflates a new card.
                bigLiveRecommendView = null;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Cache directory built from FileUtil's cache path and the root path of the app package.
     */
    public final String PATH = FileUtil.getCachePath() + FileUtil.getRootPath(App.getApp().getPackageName()) + "/z/live/brow/";
    public static final String OTHER_BOUGHT_CUSTOM_MESSAGE = "other_bought_product";

    public static final String BROW_CUSTOM_MESSAGE = "live_expression";

    /**
     * A cached list goes straight to the consumer on the calling thread; without a cache, the view
     * model's query receives the consumer. A null consumer is allowed in both branches.
     */
    public void queryLiveEmoticon(@Nullable com.taltaro.lib_common.function.Consumer<CopyOnWriteArrayList<LiveEmoticonRep.Data>> consumer) {
        if (viewModel == null) return;
        if (viewModel.liveEmoticonList != null) {
            if (consumer != null) {
                consumer.accept(viewModel.liveEmoticonList);
            }
        } else {
            viewModel.queryLiveEmoticon(consumer);
        }
    }

    /**
     * Returns the first emoticon whose key equals code, or null for an empty code, a missing view
     * model or no match.
     */
    public LiveEmoticonRep.Data findLiveEmoticon(String code) {
        if (viewModel == null) return null;
        if (CommonUtil.isEmptyStr(code)) return null;
        return ListUtil.find(viewModel.liveEmoticonList, e -> code.equals(e.key));
    }

    /**
     * Pending seek in milliseconds, used by the played listener; -1 means none.
     */
    private int nextProgress = -1;

    /**
     * Takes seconds. While playing, it seeks at once: 90 becomes 90,000 ms. Otherwise it stores
     * the target and presses play, and the played listener seeks after the start.
     */
    public void playSeekTo(int position) {
        if (binding.liveVideo.isPlaying()) {
            binding.liveVideo.seekTo(position * 1000);
        } else {
            nextProgress = position * 1000;
            binding.imageVideoPlay.callOnClick();
        }
    }

    public void marginXuanfu(int ofsetDp) {
        ViewGroup.LayoutParams layoutParams = binding.layoutXuanfu.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup .MarginLayoutParams) layoutParams;
            // The margin is 200 dp plus the offset, converted to pixels: an offset of 40 gives 240
            // dp. Containers without margin parameters are left unchanged.
            marginLayoutParams.bottomMargin = ScreenUtils.dip2px(200 + ofsetDp);
            binding.layoutXuanfu.setLayoutParams(marginLayoutParams);
        }
    }
}
