/*
 * Extends the base Aliyun VOD player view with setup, playback gated on storage permission,
 * full-screen reparenting and listener fan-out. init must run first: it stores the activity and
 * parent, opens the sharedPreferences file and registers internal handlers for prepare, rotation,
 * brightness, completion, error and first frame. play requests storage permission and only then
 * builds a URL source or a VidSts source. Rotation callbacks move this view between its original
 * parent and the activity's content view. Saved speed, scale, subtitle and loop settings are read
 * from sharedPreferences when the matching events arrive.
 */
package com.taltaro.video_player.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.taltaro.lib_common_player.JiangYiClickListener;
import com.taltaro.lib_common_player.JiangYiInterface;
import com.taltaro.lib_common_player.JiangYiView;
import com.taltaro.lib_common_player.PlayerSharedPreference;
import com.taltaro.video_player.constants.VideoPlayerSource;
import com.taltaro.video_player.listener.AutoGoOnPlayListener;
import com.taltaro.video_player.listener.ConfigurationController;
import com.taltaro.video_player.listener.OnCompletionListener;
import com.taltaro.video_player.listener.OnPlayedListener;
import com.taltaro.video_player.listener.ViewStateListener;
import com.taltaro.video_player.utils.SharePrefrenceUtil;
import com.taltaro.video_player.view.control.ControlView;
import com.taltaro.video_player.view.speed.SpeedView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class VideoPlayerView extends AliyunVodPlayerView implements VideoPlayerInterface, VideoPlayerProgressInterface, JiangYiInterface {

    /**
     * Captured in init and reused when the view is re-added to parentView in portrait, so the
     * small-screen size comes back.
     */
    private ViewGroup.LayoutParams layoutParams;
    /**
     * Container the view returns to in portrait. It defaults to the current parent when init gets
     * null, and while it is null updatePlayerViewMode does nothing.
     */
    private ViewGroup parentView;

    private Activity activity;
    /**
     * Child position inside parentView, recorded just before moving to the content view, so
     * portrait re-adds the view at the same slot.
     */
    private int viewIndex = 0;

    /**
     * Created in listenerOnRotate and stopped in onDestroy; it stays null if init never ran.
     */
    private ConfigurationController configurationController;

    private AutoGoOnPlayListener autoGoOnPlayListener;

    /**
     * External prepared listener. The overridden setOnPreparedListener only stores it here, and
     * the internal handler calls it after restoring saved settings.
     */
    private IPlayer.OnPreparedListener preparedListener;

    private OnPlayedListener playedListener;

    private ViewStateListener viewStateListener;

    /**
     * Set on each playReal; within this class it is read only to update the title.
     */
    private VideoPlayerSource currentPlaySource;

    /**
     * When true, init hides the speed control and the prepared handler skips restoring speed and
     * subtitles.
     */
    private boolean isLive = false;

    /**
     * Sets back-button visibility in portrait and is passed to the error tip.
     */
    private boolean alwaysShowBack = false;

    /**
     * One-shot error text. The error handler shows a tip only while it is non-empty and then
     * clears it, so each setErrorMsg covers a single error.
     */
    private String msg = "";
    private boolean isShowRetry = false, isShowLine = false, isShowReload = false;

    /**
     * The add method skips null, so only non-null listeners end up here.
     */
    private List<OnCompletionListener> completionListeners = new ArrayList<>();
    /**
     * addOnErrorListener accepts null, which is why the error loop checks each entry.
     */
    private List<IPlayer.OnErrorListener> errorListeners = new ArrayList<>();

    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化播放器
     */
    public void init(Activity activity, ViewGroup parentView, boolean isLive) {
        // Must run before play, which returns early while activity is null. Layout params and
        // parent are captured at call time and reused for every later portrait restore.
        this.activity = activity;
        this.isLive = isLive;
        layoutParams = getLayoutParams();
        this.parentView = parentView == null ? (ViewGroup) getParent() : parentView;

        // All later preference reads (speed, scale, subtitles, loop, background play) use this
        // file, and syncBufferCache reads it straight away, so it has to be opened first.
        sharedPreferences = getContext().getSharedPreferences("aliyun-video", Context.MODE_PRIVATE);

        disableNativeLog();
        setCirclePlay(false);
        setAutoPlay(true);
        setKeepScreenOn(true);
        // The config is fetched, changed and set back, so fields other than the referrer keep the
        // values getPlayerConfig returned.
        PlayerConfig playerConfig = getPlayerConfig();
        playerConfig.mReferrer = "http://www.video-app.example/android";
        setPlayerConfig(playerConfig);

        //同步缓存配置
        syncBufferCache(SharePrefrenceUtil.getPlaySpeed(sharedPreferences));

        // listenerOnRotate starts listening for orientation at once, so rotation callbacks can
        // arrive as soon as init returns.
        listenerOnRotate();
        listenerOnPrepared();
        listenerOnBrightness();
        listenerOnCompletion();
        listenerOnError();
        listenerOnPlayed();

        // Applied last so every touch reaching this view's own handler is consumed.
        banTouch();

        // Live streams hide the speed control, matching the prepared handler, which skips
        // restoring speed for live playback.
        if (mControlView != null && isLive) {
            mControlView.hideSpeed();
        }
    }

    /**
     * Convenience overloads: a null parent means the current parent, and isLive defaults to false.
     */
    public void init(Activity activity, boolean isLive) {
        init(activity, null, isLive);
    }

    public void init(Activity activity, ViewGroup parentView) {
        init(activity, parentView, false);
    }

    public void init(Activity activity) {
        init(activity, null, false);
    }

    @Override
    public void play(VideoPlayerSource videoPlayerSource, PermissionNoCallback permissionNoCallback) {
        // Guards the permission request and the later finish calls, which need a live activity.
        if (activity == null || activity.isDestroyed()) {
            Timber.e("错误的视频播放 activity 状态异常");
            return;
        }
        // Storage permission is requested on every play. Playback starts only from onGranted when
        // all permissions are granted; a partial grant neither plays nor finishes the activity.
        XXPermissions.with(activity)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            playReal(videoPlayerSource);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Skips the handling when the activity is already gone, so finish is not
                        // called on a dead activity.
                        if (activity.isDestroyed() || activity.isFinishing()) {
                            return;
                        }
                        // On a permanent denial the callback gets a Runnable that finishes the
                        // activity; with no callback nothing happens and the activity stays open.
                        // A plain denial finishes the activity at once.
                        if (never) {
                            if (permissionNoCallback != null) {
                                permissionNoCallback.noPermission(activity, Permission.Group.STORAGE, () -> activity.finish());
                            }
                        } else {
                            activity.finish();
                        }
                    }
                });
    }

    /**
     * 播放视频
     */
    private void playReal(VideoPlayerSource videoPlayerSource) {
        // A null source is ignored silently, and the previous source stays current.
        if (videoPlayerSource == null) {
            return;
        }

        // Cleared so the first-frame listener reports a normal start rather than a replay.
        isPressRePlay = false;

        currentPlaySource = videoPlayerSource;

        // A non-empty url picks UrlSource; otherwise the vid and STS credentials build a VidSts.
        // For example, url null or "" with vId set goes to the VidSts branch.
        if (!TextUtils.isEmpty(videoPlayerSource.url)) {
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(videoPlayerSource.url);
            urlSource.setTitle(videoPlayerSource.title);
            setLocalSource(urlSource);

            Timber.d("播放视频 %s", videoPlayerSource.url);
        } else {
            VidSts vidSts = new VidSts();
            vidSts.setVid(videoPlayerSource.vId);
            vidSts.setAccessKeySecret(videoPlayerSource.sceret);
            vidSts.setSecurityToken(videoPlayerSource.token);
            vidSts.setAccessKeyId(videoPlayerSource.id);
            vidSts.setTitle(videoPlayerSource.title);
            setVidSts(vidSts);

            Timber.d("播放视频 %s", videoPlayerSource.vId);
        }

        // Runs after either branch, so the title view always matches the source just set.
        updateTitleView(currentPlaySource.title);
    }

    /**
     * 销毁播放器
     */
    @Override
    public void onDestroy() {
        // Stops orientation callbacks before the base teardown, so no rotation reaches a destroyed
        // player.
        if (configurationController != null) {
            configurationController.stopListen();
        }
        super.onDestroy();
    }

    /**
     * 更新播放器模式 横屏 or 竖屏
     */
    public void updatePlayerViewMode() {
        // Any failure while reparenting is only logged and never propagates to the rotation
        // callback.
        try {
            if (parentView == null) return;
            // 根据新配置更改播放状态
            Configuration configuration = getContext().getResources().getConfiguration();
            int rotation = configuration.orientation;
            // Reads the configuration as it is at the moment of the call.
            if (rotation == Configuration.ORIENTATION_PORTRAIT) {
                // 竖屏
                showBack(alwaysShowBack);

                // Already inside parentView: only the back button is updated, which makes repeated
                // portrait callbacks harmless.
                if (parentView.indexOfChild(this) >= 0) {
                    Timber.d("切换竖屏 已经添加了");
                    return;
                }

                // Leaves full-screen window and system UI state before the view moves back.
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // The view is removed from the content view before being added to parentView,
                // because Android refuses to add a view that still has a parent.
                contentView.removeView(this);

                parentView.addView(this, viewIndex, layoutParams);
                // Restores the small-screen picture-in-picture choice and hides the answer view.
                setShowPip(isShowPip, false);
                setShowAnswer(false, false);
                if (viewStateListener != null) {
                    viewStateListener.exitFullScreen();
                }
            } else if (rotation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏
                showBack(true);

                // Already inside the content view means landscape has been applied, so the code
                // returns without moving again.
                ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (contentView.indexOfChild(this) >= 0) {
                    Timber.d("切换横屏 已经添加了");
                    return;
                }

                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // KitKat and later use immersive hide-navigation flags; older versions use the
                // layout-stable combination.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    setSystemUiVisibility(SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | SYSTEM_UI_FLAG_FULLSCREEN
                            | SYSTEM_UI_FLAG_IMMERSIVE);
                } else {
                    setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | SYSTEM_UI_FLAG_FULLSCREEN);
                }

                // Zero padding lets the full-screen player cover the whole content area.
                contentView.setPadding(0, 0, 0, 0);
                // Must be read before removeView, since afterwards the index would be -1. Example:
                // as the third child, viewIndex is 2, and portrait re-adds the view at index 2.
                viewIndex = parentView.indexOfChild(this);

                parentView.removeView(this);
                contentView.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // In full screen picture-in-picture is hidden and the answer view follows
                // isShowAnswer.
                setShowPip(false, false);
                setShowAnswer(isShowAnswer, false);
                if (viewStateListener != null) {
                    viewStateListener.fullScreen();
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * 播放器禁止触摸
     */
    private void banTouch() {
        // Returning true consumes each event handed to this view's touch listener, so the view's
        // own onTouchEvent never receives it.
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * 监听器：视频加载完成监听
     */
    private void listenerOnPrepared() {
        // Calls super because this class overrides setOnPreparedListener to only store the
        // external listener. On every prepare the handler reapplies saved speed, subtitle and
        // scale, then forwards to preparedListener.
        super.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                if (!isLive) {
                    changeSpeed(SharePrefrenceUtil.getPlaySpeed(sharedPreferences));
                    changeSubtitleStatus(PlayerSharedPreference.getSubtitleStatus(sharedPreferences));
                }
                changeScale(SharePrefrenceUtil.getPlayScale(sharedPreferences));
                if (preparedListener != null)
                    preparedListener.onPrepared();
            }
        });
    }

    /**
     * 监听器：屏幕方向监听
     */
    private void listenerOnRotate() {
        configurationController = new ConfigurationController(getContext());
        configurationController.setOnRotateListener(new ConfigurationController.ConfigurationListener() {
            @Override
            public void onRotate(int rotate) {
                Timber.d("rotate %s", rotate);
                // Read before the orientation request, so it reflects the mode at the moment of
                // rotation.
                boolean isFull = getScreenMode().equals(AliyunScreenMode.Full);
                // A non-zero rotate forces sensor landscape. A zero rotate keeps full mode if
                // already full, otherwise it forces portrait. The cast requires the view's context
                // to be an Activity, or it throws ClassCastException.
                if (rotate != 0) {
                    ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                } else if (isFull) {
                    changeScreenMode(AliyunScreenMode.Full, false);
                } else {
                    ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                updatePlayerViewMode();
            }
        });
        configurationController.startListen();
    }

    /**
     * 监听器：亮度变化监听
     */
    private void listenerOnBrightness() {
        setOnScreenBrightness(new OnScreenBrightnessListener() {
            @Override
            public void onScreenBrightness(int brightness) {
                // Forwards to setWindowBrightness, which scales the value by 100.
                setWindowBrightness(brightness);
            }
        });
    }

    /**
     * 监听器：播放完成监听
     */
    private void listenerOnCompletion() {
        setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // External listeners are notified before deciding whether to show the replay tip.
                for (OnCompletionListener listener :
                        completionListeners) {
                    if (listener != null) {
                        listener.onCompletion();
                    }
                }
                Timber.d("视频播放完成");
                // The tip is skipped only when loop is on, a listener exists and goOnPlay returns
                // true. Short-circuiting means goOnPlay runs only when the first two hold.
                // Example: loop on with goOnPlay false still shows the tip.
                if (!isAutoContinuePlay() || autoGoOnPlayListener == null || !autoGoOnPlayListener.goOnPlay()) {
                    showReplayTipView();
                }
            }
        });
    }

    /**
     * 监听器：视频播放错误监听
     */
    private void listenerOnError() {
        setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // Logs the error and fans it out to every external error listener before the
                // optional tip.
                Timber.w("视频播放错误 code:%s msg:%s extra:%s", errorInfo.getCode(), errorInfo.getMsg(), errorInfo.getExtra());
                for (IPlayer.OnErrorListener listener :
                        errorListeners) {
                    if (listener != null) {
                        listener.onError(errorInfo);
                    }
                }
                if (msg != null && !msg.isEmpty()) {
                    // The code value is passed both in decimal and in hex: 255 is shown as "ff".
                    showErrorTipView(errorInfo.getCode().getValue(), Integer.toHexString(errorInfo.getCode().getValue()), msg, alwaysShowBack, isShowLine, isShowRetry, isShowReload);
                    // Cleared so a later error without a new setErrorMsg shows no tip.
                    msg = "";
                }
            }
        });
    }

    /**
     * 监听器：视频第一帧播放监听
     */
    private void listenerOnPlayed() {
        setOnFirstFrameStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                if (playedListener != null) {
                    // isPressRePlay lets the listener tell a replay from a fresh start, since
                    // playReal resets it to false.
                    playedListener.played(isPressRePlay);
                }
            }
        });
    }

    /**
     * 绑定监听器：视频加载完成监听
     */
    @Override
    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        // Storing only, without re-registering, keeps the internal prepared handler active in
        // front of this listener.
        this.preparedListener = listener;
    }

    /**
     * 绑定监听器：自动连播监听
     */
    public void setOnAutoGoOnPlayListener(AutoGoOnPlayListener listener) {
        autoGoOnPlayListener = listener;
    }

    /**
     * 绑定监听器：播放器状态（全屏、横竖屏）
     */
    public void setOnViewStateListener(ViewStateListener listener) {
        this.viewStateListener = listener;
    }

    /**
     * 绑定监听器：视频播放器播放完成
     */
    @Override
    public void addOnCompletionListener(OnCompletionListener listener) {
        // Null is skipped, but duplicates are kept, so a listener added twice is called twice.
        if (listener != null) {
            completionListeners.add(listener);
        }
    }

    @Override
    public void removeCompletionListener(OnCompletionListener onCompletionListener) {
        if (onCompletionListener != null) {
            // Removes only the first matching occurrence.
            completionListeners.remove(onCompletionListener);
        }
    }

    /**
     * Same effect as removeCompletionListener; null removes nothing because nulls never enter the
     * list.
     */
    public void removeOnCompletionListener(OnCompletionListener listener) {
        completionListeners.remove(listener);
    }

    /**
     * 绑定监听器：视频播放器播放失败
     */
    public void addOnErrorListener(IPlayer.OnErrorListener listener) {
        // No null check: nulls are stored and skipped later by the error loop.
        errorListeners.add(listener);
    }

    public void removeOnErrorListener(IPlayer.OnErrorListener listener) {
        errorListeners.remove(listener);
    }

    /**
     * Clears only the external listeners; the internal error handler keeps running.
     */
    public void removeAllOnErrorListener() {
        errorListeners.clear();
    }

    /**
     * 绑定监听器：视频播放进行中时（第一帧后）
     */
    public void setOnPlayedListener(OnPlayedListener listener) {
        this.playedListener = listener;
    }

    /**
     * 是否自动播放下个视频
     */
    public boolean isAutoContinuePlay() {
        // Read fresh on each call, so a changed loop setting applies at the next completion.
        return SharePrefrenceUtil.getLoopValue(sharedPreferences) == SpeedView.LoopValue.Loop;
    }

    /**
     * 处理返回键
     */
    public boolean handleBackPressed() {
        // 处理返回逻辑 如果是全屏先退出全屏
        if (getScreenMode() == AliyunScreenMode.Full) {
            // false tells the caller that the press was used to leave full screen; true means
            // nothing was handled here.
            changeScreenMode(AliyunScreenMode.Small, false);
            return false;
        }
        return true;
    }

    /**
     * 设置当前Activity的亮度。
     */
    private void setWindowBrightness(int brightness) {
        if (activity != null && !activity.isDestroyed()) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Maps 0–100 onto the window's 0–1 scale: 50 becomes 0.5f.
            lp.screenBrightness = brightness / 100.0f;
            window.setAttributes(lp);
        }
    }

    @Override
    public int getPlayProgress() {
        // The long position is truncated to int, so values above Integer.MAX_VALUE would wrap.
        return Long.valueOf(getCurrentPosition()).intValue();
    }

    @Override
    public boolean isPaused() {
        return getPlayerState() == IPlayer.paused;
    }

    public void setAlwaysShowBack(boolean alwaysShowBack) {
        this.alwaysShowBack = alwaysShowBack;
        // Applies the setting immediately; portrait switches and error tips reuse the stored
        // value.
        showBack(alwaysShowBack);
    }

    public void setErrorMsg(String msg, boolean isShowLine, boolean isShowRetry, boolean isShowReload) {
        this.msg = msg;
        this.isShowLine = isShowLine;
        this.isShowRetry = isShowRetry;
        this.isShowReload = isShowReload;
        // Example: setErrorMsg("x") leaves line and retry off, so retry is forced on. With
        // isShowLine true, retry stays false. Reload does not count toward the one-button rule.
        if (!this.isShowLine && !this.isShowRetry) {
            // 保证至少有一个按钮
            this.isShowRetry = true;
        }
    }

    public void setErrorMsg(String msg) {
        setErrorMsg(msg, false, false, false);
    }

    /**
     * 是否允许后台播放
     */
    public boolean isBackgroundPlay() {
        // Read from preferences on each call rather than cached.
        return SharePrefrenceUtil.getBackgroundPlay(sharedPreferences);
    }

    public void closeSubtitle() {
        // Turns subtitles off and hides the control without changing the saved preference.
        changeSubtitleStatus(false);
        if (mControlView != null)
            mControlView.showSubtitle(false);
    }

    public void openSubtitle() {
        // Restores the saved subtitle state rather than forcing subtitles on, while the control is
        // shown regardless.
        changeSubtitleStatus(PlayerSharedPreference.getSubtitleStatus(sharedPreferences));
        if (mControlView != null)
            mControlView.showSubtitle(true);
    }

    @Override
    public void showJiangYi(int showJiangyi) {
        if (mControlView != null) {
            // Only 1 shows the control; any other value hides it.
            mControlView.showJiangyi(showJiangyi == 1);
        }
    }

    @Override
    public JiangYiView getJiangYiWebView() {
        return jiangYiView;
    }

    @Override
    public void setOnJiangYiClickListener(JiangYiClickListener jiangYiClickListener) {
        this.jiangYiClickListener = jiangYiClickListener;
    }

    public void setOnProgressChangeListener(ControlView.OnProgressChangeListener onProgressChangeListener) {
        // Dropped silently when mControlView is null.
        if (mControlView != null) {
            mControlView.setOnProgressChangeListener(onProgressChangeListener);
        }
    }

    public void setOnBackClickListener(ControlView.OnBackClickListener onBackClickListener) {
        // Also dropped silently when mControlView is null.
        if (mControlView != null) {
            mControlView.setOnBackClickListener(onBackClickListener);
        }
    }


}
