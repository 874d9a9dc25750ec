/*
 * Combines two video player views and an audio player view, all inflated from one layout, into a
 * single control that sends each playback call to whichever backend last received a source.
 * init(Activity) must run after construction and before any play call. It forwards callbacks from
 * both video players into this view's listener fields and lists, so callers register a listener
 * once whichever backend is active. play picks txPlayer only for http URLs when the requested or
 * stored player type is "tx", and aliPlayer otherwise, then records the choice in currentPlay.
 * Full-screen, pause and progress calls dispatch on that choice, except that the audio player
 * takes over while isAudioPlay is set.
 */
package com.taltaro.lib_common.player;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.listener.OnAnswerClickListener;
import com.tencent.liteav.demo.play.listener.OnLineActionListener;
import com.tencent.liteav.demo.play.listener.OnLineScreenActionListener;
import com.tencent.liteav.demo.play.listener.OnPlayerCompleteListener;
import com.tencent.liteav.demo.play.listener.OnPlayerErrorListener;
import com.tencent.liteav.demo.play.listener.OnTvThrowClickListener;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.databinding.ViewVideoPlayer2Binding;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.view.NoPermissionDialog;
import com.taltaro.lib_common_player.JiangYiClickListener;
import com.taltaro.video_player.listener.IOnTvThrowStateListener;
import com.taltaro.video_player.listener.VideoChangeListener;
import com.taltaro.video_player.constants.VideoPlayerSource;
import com.taltaro.video_player.listener.AutoGoOnPlayListener;
import com.taltaro.video_player.listener.LineActionListener;
import com.taltaro.video_player.listener.OnAudioClickListener;
import com.taltaro.video_player.listener.OnCompletionListener;
import com.taltaro.video_player.listener.OnPipClickListener;
import com.taltaro.video_player.listener.OnPlayedListener;
import com.taltaro.video_player.listener.OnPlayerTypeListener;
import com.taltaro.video_player.listener.TVThrowStateListener;
import com.taltaro.video_player.listener.ViewStateListener;
import com.taltaro.video_player.utils.SharePrefrenceUtil;
import com.taltaro.video_player.view.control.ControlView;
import com.taltaro.video_player.view.speed.SpeedView;
import com.taltaro.video_player.view.tipsview.ErrorView;
import com.taltaro.video_player.widget.AliyunScreenMode;
import com.taltaro.video_player.widget.PermissionNoCallback;
import com.taltaro.video_player.widget.VideoPlayerInterface;
import com.taltaro.video_player.widget.VideoPlayerProgressInterface;
import com.taltaro.video_player.widget.VideoPlayerView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Implements both player interfaces by delegation; the only logic here is picking a backend and
 * keeping visibility and screen mode in step across the three inner views.
 */
public class VideoPlayer2View extends RelativeLayout implements VideoPlayerInterface, VideoPlayerProgressInterface {
    /**
     * Written into VideoPlayerSource.player by play and returned by getCurrentPlayerType, which
     * returns -1 before the first play.
     */
    public static final int PLAYER_ALI = 1;
    public static final int PLAYER_TX = 2;
    /**
     * Kept from the constructor; the back button only calls onBackPressed when this is an
     * Activity.
     */
    private Context context;
    /**
     * Set only by init; the txPlayer full-screen callbacks and the audio player's full-screen
     * calls dereference it.
     */
    private Activity activity;
    private ViewVideoPlayer2Binding binding;
    /**
     * Preferences read and written through SharePrefrenceUtil for the chosen player type, loop
     * mode and background-play flag.
     */
    private SharedPreferences sharedPreferences;
    private OnAnswerListener answerListener;
    private OnPipListener pipListener;
    private OnAudioListener audioListener;
    private OnProgressChangeListener progressChangeListener;
    /**
     * These listener fields are pushed into aliPlayer by their setters, while the txPlayer
     * callbacks wired in init read the stored field at call time.
     */
    private ViewStateListener viewStateListener;
    private OnPlayedListener playedListener;
    private TVThrowStateListener tvThrowStateListener;
    private OnLineClickListener lineClickListener;
    private AutoGoOnPlayListener autoGoOnPlayListener;
    /**
     * Last source given to play; the player-type menus replay it so the same video reloads on the
     * other backend.
     */
    private VideoPlayerSource currentPlay;
    /**
     * Both lists are filled by the backends' completion and error callbacks; the add methods
     * ignore null.
     */
    private List<OnCompletionListener> completionListenerList = new ArrayList<OnCompletionListener>();
    private List<OnErrorListener> errorListenerList = new ArrayList<OnErrorListener>();
    /**
     * Set only by handleAudio; while true, isPaused, isPlaying, start and pause go to the audio
     * player whatever currentPlay says.
     */
    public boolean isAudioPlay = false;

    /**
     * All three constructors store the context and inflate the layout; none sets activity, so init
     * is still required.
     */
    public VideoPlayer2View(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public VideoPlayer2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public VideoPlayer2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Inflates with attachToRoot true, so the layout's views become children of this
     * RelativeLayout and the binding exposes aliPlayer, txPlayer, audioPlayer and layoutMain.
     */
    private void initView() {
        sharedPreferences = getContext().getSharedPreferences("aliyun-video",
                Context.MODE_PRIVATE);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_video_player2, this, true);

    }

    /**
     * Wires every backend callback once. It first pushes into aliPlayer the listener fields set so
     * far, so setters called before init still reach it.
     */
    public void init(Activity activity) {
        this.activity = activity;
        binding.aliPlayer.init(activity, binding.layoutMain, false);
        binding.aliPlayer.setOnViewStateListener(viewStateListener);
        binding.aliPlayer.setOnPlayedListener(playedListener);
        binding.aliPlayer.setOnTvThrowStateListener(tvThrowStateListener);
        binding.aliPlayer.setOnAutoGoOnPlayListener(autoGoOnPlayListener);
        // Completion from aliPlayer fans out to every registered listener, skipping nulls.
        binding.aliPlayer.addOnCompletionListener(new OnCompletionListener() {
            @Override
            public void onCompletion() {
                for (OnCompletionListener item : completionListenerList) {
                    if (item != null) {
                        item.onCompletion();
                    }
                }
            }
        });
        // Converts ErrorInfo into its numeric code value and message, the same (int, String) shape
        // the txPlayer path delivers, though that path passes an empty message.
        binding.aliPlayer.addOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                for (OnErrorListener item : errorListenerList) {
                    item.onError(errorInfo.getCode().getValue(), errorInfo.getMsg());
                }
            }
        });
        binding.aliPlayer.setOnLineClickListener(new LineActionListener() {
            @Override
            public void click(Object o, int position) {
                if (lineClickListener != null) {
                    lineClickListener.click(o, position);
                }
            }
        });
        // Choosing "tx" in aliPlayer's menu saves the preference, then replays currentPlay with
        // the type given explicitly. For a non-http URL, play still falls back to aliPlayer.
        binding.aliPlayer.setOnPlayerTypeListener(new OnPlayerTypeListener() {
            @Override
            public void click(String type) {
                if ("tx".equals(type)) {
                    SharePrefrenceUtil.setPlayerType(sharedPreferences, "tx");
                    // Permission callback for the replay: shows NoPermissionDialog with a fixed
                    // message plus the message and callback passed in.
                    play(currentPlay, "tx", (activity, msg, callback) -> {
                        NoPermissionDialog.show(activity,
                                "\u64ad\u653e\u89c6\u9891\u9700\u8981\u5b58\u50a8\u6743\u9650\u3002\u8bf7\u70b9\u51fb\u201c\u53bb\u8bbe\u7f6e\u201d\uff0c\u518d\u70b9\u51fb\u201c\u6743\u9650\u201d\uff0c\u5c06\u5b58\u50a8\u6743\u9650\u6539\u4e3a\u5141\u8bb8\u3002",
                                msg, callback);
                    });
                }
            }
        });
        // The audio button on either backend switches to audio mode through handleAudio(true).
        binding.aliPlayer.setOnAudioClickListener(new OnAudioClickListener() {
            @Override
            public void click() {
                handleAudio(true);
            }
        });
        binding.aliPlayer.setOnPipClickListener(new OnPipClickListener() {
            @Override
            public void click() {
                if (pipListener != null) {
                    pipListener.click();
                }
            }
        });
        binding.aliPlayer.setOnAnswerClickListener(new ControlView.OnSwitchAnswerClickListener() {
            @Override
            public void click() {
                if (answerListener != null) {
                    answerListener.click();
                }
            }
        });
        binding.aliPlayer.setOnProgressChangeListener(new ControlView.OnProgressChangeListener() {
            @Override
            public void change(int progress) {
                if (progressChangeListener != null) {
                    progressChangeListener.change(progress);
                }
            }
        });
        // If the view was built with a non-Activity context, the back click is ignored.
        binding.aliPlayer.setOnBackClickListener(new ControlView.OnBackClickListener() {
            @Override
            public void onClick() {
                if (context instanceof Activity) {
                    ((Activity)context).onBackPressed();
                }
            }
        });

        // txPlayer's full screen works by moving its view between layoutMain and the activity's
        // content root.
        binding.txPlayer.setPlayerViewCallback(new SuperPlayerView.OnSuperPlayerViewCallback() {
            @Override
            public void onStartFullScreenPlay() {
                // 全屏时将腾讯播放器从当前布局移除，放入 activity 的 content 根布局中并铺满
                ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // Padding is cleared so the moved player covers the whole content area.
                contentView.setPadding(0, 0, 0, 0);
                SuperPlayerView superPlayerView = binding.txPlayer;
                // The view must leave layoutMain before addView, because Android throws
                // IllegalStateException when adding a view that still has a parent.
                binding.layoutMain.removeView(superPlayerView);
                contentView.addView(superPlayerView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                // Only entering full screen notifies viewStateListener; the exit callback below
                // does not.
                if (viewStateListener != null) {
                    viewStateListener.fullScreen();
                }
            }

            @Override
            public void onStopFullScreenPlay() {
                // 退出全屏时将腾讯播放器从 content 根布局移回原布局
                AliyunScreenMode screenMode = binding.aliPlayer.getScreenMode();
                if (screenMode == AliyunScreenMode.Full) {
                    binding.aliPlayer.changeScreenMode(AliyunScreenMode.Small, false);
                }

                ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                contentView.removeView(binding.txPlayer);
                // Adding at index getChildCount puts txPlayer last in layoutMain, so it draws
                // above the other children.
                binding.layoutMain.addView(binding.txPlayer, binding.layoutMain.getChildCount());
            }

            @Override
            public void onClickSmallReturnBtn() {
                // finish is skipped when activity is null, already finishing or destroyed.
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    activity.finish();
                }
            }

            @Override
            public void onStartFloatWindowPlay() {
            }

            @Override
            public void onClickFloatCloseBtn() {

            }
        });
        // txPlayer always reports played(false) to the shared listener.
        binding.txPlayer.setOnPlayedListener(new com.tencent.liteav.demo.play.listener.OnPlayedListener() {
            @Override
            public void played() {
                if (playedListener != null) {
                    playedListener.played(false);
                }
            }
        });
        binding.txPlayer.setOnPlayerCompleteListener(new OnPlayerCompleteListener() {
            @Override
            public void complete() {
                // On txPlayer completion with the stored loop value equal to Loop,
                // autoGoOnPlayListener continues playback before completion listeners are told.
                // aliPlayer received that listener directly in init.
                if (autoGoOnPlayListener != null && SharePrefrenceUtil.getLoopValue(sharedPreferences) == SpeedView.LoopValue.Loop) {
                    autoGoOnPlayListener.goOnPlay();
                }
                for (OnCompletionListener item : completionListenerList) {
                    if (item != null) {
                        item.onCompletion();
                    }
                }
            }
        });
        binding.txPlayer.setOnPlayerErrorListener(new OnPlayerErrorListener() {
            @Override
            public void error(int code) {
                for (OnErrorListener item : errorListenerList) {
                    // txPlayer errors carry only a code, so listeners get an empty message.
                    item.onError(code, "");
                }
            }
        });

        // Mirror of the aliPlayer menu: choosing "ali" saves the preference and replays
        // currentPlay on aliPlayer.
        binding.txPlayer.setOnPlayerTypeListener(new com.tencent.liteav.demo.play.listener.OnPlayerTypeListener() {
            @Override
            public void click(String type) {
                if ("ali".equals(type)) {
                    SharePrefrenceUtil.setPlayerType(sharedPreferences, "ali");
                    play(currentPlay, "ali", (activity, msg, callback) -> {
                        NoPermissionDialog.show(activity,
                                "\u64ad\u653e\u89c6\u9891\u9700\u8981\u5b58\u50a8\u6743\u9650\u3002\u8bf7\u70b9\u51fb\u201c\u53bb\u8bbe\u7f6e\u201d\uff0c\u518d\u70b9\u51fb\u201c\u6743\u9650\u201d\uff0c\u5c06\u5b58\u50a8\u6743\u9650\u6539\u4e3a\u5141\u8bb8\u3002",
                                msg, callback);
                    });
                }
            }
        });
        binding.txPlayer.setOnLineActionListener(new OnLineActionListener() {
            @Override
            public void click(Object o, int position) {
                if (lineClickListener != null) {
                    lineClickListener.click(o, position);
                }
            }
        });
        // A TV click on txPlayer goes to the shared listener's click(); aliPlayer and audioPlayer
        // receive that listener directly.
        binding.txPlayer.setOnTvThrowClickListener(new OnTvThrowClickListener() {
            @Override
            public void onTVThrowClick() {
                if (tvThrowStateListener != null) {
                    tvThrowStateListener.click();
                }
            }
        });
        binding.txPlayer.setOnAudioClickListener(new com.tencent.liteav.demo.play.listener.OnAudioClickListener() {
            @Override
            public void click() {
                handleAudio(true);
            }
        });
        binding.txPlayer.setOnPipClickListener(new com.tencent.liteav.demo.play.listener.OnPipClickListener() {
            @Override
            public void click() {
                if (pipListener != null) {
                    pipListener.click();
                }
            }
        });
        binding.txPlayer.setAnswerClickListener(new OnAnswerClickListener() {
            @Override
            public void click() {
                if (answerListener != null) {
                    answerListener.click();
                }
            }
        });
        binding.txPlayer.setOnProgressChangeListener(new com.tencent.liteav.demo.play.listener.OnProgressChangeListener() {
            @Override
            public void change(int progress) {
                if (progressChangeListener != null) {
                    progressChangeListener.change(progress);
                }
            }
        });
        binding.audioPlayer.setOnTvThrowStateListener(tvThrowStateListener);
        // The audio player's full-screen toggle goes through enterFull(false) or exitFull, which
        // resize the active video backend and, while isAudioPlay is set, the audio player too.
        binding.audioPlayer.setOnFullClickListener(isFull -> {
            if (isFull) {
                enterFull(false);
            } else {
                exitFull();
            }
        });
        // The audio player's switch-to-video button calls handleAudio(false).
        binding.audioPlayer.setOnAudioVideoClickListener(() -> {
            handleAudio(false);
        });
    }

    /**
     * Passes a null type, so play uses the stored preference.
     */
    @Override
    public void play(VideoPlayerSource videoRes, PermissionNoCallback permissionNoCallback) {
        play(videoRes, null, permissionNoCallback);
    }

    /**
     * Example: aliPlayer is full screen, the stored type is "tx" and the URL starts with "https".
     * aliPlayer is hidden and stopped, txPlayer is shown and put into mode 2 because it was not
     * yet full, then plays. Any other URL, including null, goes to aliPlayer.
     */
    public void play(VideoPlayerSource videoRes, String playerType, PermissionNoCallback permissionNoCallback) {
        if (CommonUtil.isEmptyStr(playerType)) {
            playerType = SharePrefrenceUtil.getPlayerType(sharedPreferences);
        }

        // Captured before any backend is swapped, so the newly chosen player takes on the screen
        // mode of the previous one.
        boolean isFull = isFull();
        // startsWith("http") also matches "https".
        if (videoRes.url != null && videoRes.url.startsWith("http") && "tx".equals(playerType)) {

            binding.aliPlayer.setVisibility(GONE);
            // aliPlayer is stopped, not only hidden, so it is not playing while txPlayer takes
            // over.
            binding.aliPlayer.onStop();
            binding.txPlayer.setVisibility(VISIBLE);

            if (isFull) {
                if (!binding.txPlayer.isFull()) {
                    // Mode 2 is full screen and mode 1 is windowed, matching their use in
                    // enterFull and exitFull.
                    binding.txPlayer.requestPlayMode(2);
                }
            } else {
                if (binding.txPlayer.isFull()) {
                    binding.txPlayer.requestPlayMode(1);
                }
            }
            // Only url and title reach txPlayer; permissionNoCallback is not used on this path.
            SuperPlayerModel superPlayerModel = new SuperPlayerModel();
            superPlayerModel.url = videoRes.url;
            superPlayerModel.title = videoRes.title;
            binding.txPlayer.playWithModel(superPlayerModel);

            // The choice is written into the caller's source object and kept in currentPlay for
            // later dispatch and menu replays.
            videoRes.player = PLAYER_TX;
            currentPlay = videoRes;
        } else {
            binding.txPlayer.setVisibility(GONE);
            binding.txPlayer.stopPlay();
            // txPlayer is released as well as stopped whenever aliPlayer takes over.
            binding.txPlayer.release();
            binding.aliPlayer.setVisibility(VISIBLE);

            if (isFull) {
                if (!binding.aliPlayer.getScreenMode().equals(AliyunScreenMode.Full)) {
                    binding.aliPlayer.changeScreenMode(AliyunScreenMode.Full, false);
                }
            } else {
                if (!binding.aliPlayer.getScreenMode().equals(AliyunScreenMode.Small)) {
                    binding.aliPlayer.changeScreenMode(AliyunScreenMode.Small, false);
                }
            }
            // aliPlayer receives the whole source and the permission callback.
            binding.aliPlayer.play(videoRes, permissionNoCallback);
            videoRes.player = PLAYER_ALI;
            currentPlay = videoRes;


            // The player menu is shown only for http URLs, the only case in which play can pick
            // txPlayer.
            if (videoRes.url != null && videoRes.url.startsWith("http")) {
                binding.aliPlayer.isShowPlayerMenu(true);
            } else {
                binding.aliPlayer.isShowPlayerMenu(false);
            }
        }
    }

    /**
     * Only loads audio; visibility and isAudioPlay are changed by handleAudio.
     */
    public void playAudio(int audioId) {
        binding.audioPlayer.play(audioId);
    }

    public int getCurrentPlayerType() {
        if (currentPlay == null) {
            return -1;
        }
        return currentPlay.player;
    }

    /**
     * true hides both video backends and shows the audio player; false shows them again and hides
     * audio. Either way, the audio player then matches the video full-screen state.
     */
    public void handleAudio(boolean video2Audio) {
        Timber.d("切换到 音频播放 %s", video2Audio);
        if (video2Audio) {
            // pause runs before isAudioPlay is set, so it pauses the video backend rather than the
            // audio player.
            pause();
            if (binding.txPlayer.getVisibility() == VISIBLE) {
                // INVISIBLE rather than GONE marks the backends that were visible, so the false
                // branch restores only those; the backend play hid with GONE stays hidden.
                binding.txPlayer.setVisibility(INVISIBLE);
                binding.txPlayer.stopPlay();
                binding.txPlayer.release();
            }
            if (binding.aliPlayer.getVisibility() == VISIBLE) {
                binding.aliPlayer.setVisibility(INVISIBLE);
                binding.aliPlayer.onStop();
            }
            binding.audioPlayer.setVisibility(VISIBLE);
            isAudioPlay = true;
            if (audioListener != null) {
                audioListener.done(true);
            }
        } else {
            // Switching back only makes the video views visible; the backends stopped above are
            // not restarted here.
            if (binding.txPlayer.getVisibility() == INVISIBLE) {
                binding.txPlayer.setVisibility(VISIBLE);
            }
            if (binding.aliPlayer.getVisibility() == INVISIBLE) {
                binding.aliPlayer.setVisibility(VISIBLE);
            }
            binding.audioPlayer.setVisibility(GONE);
            isAudioPlay = false;
            if (audioListener != null) {
                audioListener.done(false);
            }
        }
        // isFull reads the video backend's mode, even when that backend is hidden.
        if (isFull()) {
            binding.audioPlayer.enterFull(activity,binding.layoutMain);
        } else {
            binding.audioPlayer.exitFull(activity,binding.layoutMain);
        }
    }

    public void startAudio() {
        binding.audioPlayer.start();
    }

    public void stopAudio() {
        binding.audioPlayer.stop();
    }

    /**
     * Answers for the backend recorded by play and ignores audio mode; before the first play it
     * returns false.
     */
    public boolean isFull() {
        if (getCurrentPlayerType() == PLAYER_ALI) {
            return binding.aliPlayer.getScreenMode() == AliyunScreenMode.Full;
        } else if (getCurrentPlayerType() == PLAYER_TX) {
            return binding.txPlayer.isFull();
        } else {
            return false;
        }
    }

    /**
     * Does nothing unless the active video backend is full screen.
     */
    public void exitFull() {
        if (!isFull()) {
            return;
        }
        if (getCurrentPlayerType() == PLAYER_ALI) {
            binding.aliPlayer.changeScreenMode(AliyunScreenMode.Small, false);
        } else if (getCurrentPlayerType() == PLAYER_TX) {
            binding.txPlayer.requestPlayMode(1);
        }
        if (isAudioPlay) {
            binding.audioPlayer.exitFull(activity,binding.layoutMain);
        }
    }

    /**
     * isLand true skips the already-full check, so the full-screen change is requested again.
     */
    public void enterFull(boolean isLand) {
        if (isFull() && !isLand) {
            return;
        }
        if (getCurrentPlayerType() == PLAYER_ALI) {
            binding.aliPlayer.changeScreenMode(AliyunScreenMode.Full, false);
        } else if (getCurrentPlayerType() == PLAYER_TX) {
            binding.txPlayer.requestPlayMode(2);
        }
        if (isAudioPlay) {
            binding.audioPlayer.enterFull(activity,binding.layoutMain);
        }
    }

    @Override
    public boolean isPaused() {
        // Audio mode takes precedence, and not playing counts as paused; with no source played, it
        // returns false.
        if (isAudioPlay) {
            return !binding.audioPlayer.isPlaying();
        } else if (getCurrentPlayerType() == PLAYER_ALI) {
            return binding.aliPlayer.isPaused();
        } else if (getCurrentPlayerType() == PLAYER_TX) {
            return binding.txPlayer.isPause();
        } else {
            return false;
        }
    }

    public boolean isPlaying() {
        if (isAudioPlay) {
            return binding.audioPlayer.isPlaying();
        } else if (getCurrentPlayerType() == PLAYER_ALI) {
            return binding.aliPlayer.isPlaying();
        } else if (getCurrentPlayerType() == PLAYER_TX) {
            return binding.txPlayer.isPlaying();
        } else {
            return false;
        }
    }

    /**
     * txPlayer is resumed and paused through its onResume and onPause; with no source and no audio
     * mode, start and pause do nothing.
     */
    public void start() {
        if (isAudioPlay) {
            binding.audioPlayer.resume();
        } else if (getCurrentPlayerType() == PLAYER_ALI) {
            binding.aliPlayer.start();
        } else if (getCurrentPlayerType() == PLAYER_TX) {
            binding.txPlayer.onResume();
        }
    }

    public void pause() {
        if (isAudioPlay) {
            binding.audioPlayer.pause();
        } else if (getCurrentPlayerType() == PLAYER_ALI) {
            binding.aliPlayer.pause();
        } else if (getCurrentPlayerType() == PLAYER_TX) {
            binding.txPlayer.onPause();
        }
    }

    /**
     * Tears down only the two video backends; the audio player is left alone.
     */
    public void onDestroy() {
        binding.aliPlayer.onDestroy();
        binding.txPlayer.stopPlay();
        binding.txPlayer.release();
    }

    /**
     * Stored for the txPlayer full-screen callback and pushed into aliPlayer at once.
     */
    public void setOnViewStateListener(ViewStateListener viewStateListener) {
        this.viewStateListener = viewStateListener;
        binding.aliPlayer.setOnViewStateListener(viewStateListener);
    }

    public void setOnPlayedListener(OnPlayedListener playedListener) {
        this.playedListener = playedListener;
        binding.aliPlayer.setOnPlayedListener(playedListener);
    }

    /**
     * Stored for txPlayer TV clicks and pushed into aliPlayer and audioPlayer. txPlayer's TV
     * button follows isShow(); a null listener leaves that button as it was.
     */
    public void setOnTvThrowStateListener(TVThrowStateListener tvThrowStateListener) {
        this.tvThrowStateListener = tvThrowStateListener;
        binding.aliPlayer.setOnTvThrowStateListener(tvThrowStateListener);
        binding.audioPlayer.setOnTvThrowStateListener(tvThrowStateListener);
        if (tvThrowStateListener != null) {
            binding.txPlayer.isShowTvConnectBtn(tvThrowStateListener.isShow());
        }
    }

    /**
     * This overload only reaches aliPlayer and is not stored.
     */
    public void setOnTvThrowStateListener(IOnTvThrowStateListener listener) {
        binding.aliPlayer.setOnTvThrowStateListener(listener);
    }

    public void setOnAutoGoOnPlayListener(AutoGoOnPlayListener autoGoOnPlayListener) {
        this.autoGoOnPlayListener = autoGoOnPlayListener;
        binding.aliPlayer.setOnAutoGoOnPlayListener(autoGoOnPlayListener);
    }

    /**
     * Only stored; the line callbacks wired in init read this field for both backends.
     */
    public void setOnLineClickListener(OnLineClickListener lineClickListener) {
        this.lineClickListener = lineClickListener;
    }

    public void setOnAudioSwitchListener(OnAudioSwitchListener audioSwitchListener) {
        binding.audioPlayer.setOnAudioSwitchListener(audioSwitchListener);
    }

    /**
     * Null is ignored, and removal matches by equals on the list.
     */
    @Override
    public void addOnCompletionListener(OnCompletionListener listener) {
        if (listener != null) {
            completionListenerList.add(listener);
        }
    }

    @Override
    public void removeCompletionListener(OnCompletionListener listener) {
        if (listener != null) {
            completionListenerList.remove(listener);
        }
    }

    /**
     * Applies only to the backend chosen by the last play; before any play it does nothing, and a
     * later switch does not carry it over.
     */
    public void setOnJiangYiClickListener(JiangYiClickListener listener) {
        if (getCurrentPlayerType() == PLAYER_ALI) {
            binding.aliPlayer.setOnJiangYiClickListener(listener);
        } else if (getCurrentPlayerType() == PLAYER_TX) {
            binding.txPlayer.setOnJiangYiClickListener(listener);
        }
    }

    public void setOnAudioListener(OnAudioListener audioListener) {
        this.audioListener = audioListener;
    }

    public void setAnswerListener(OnAnswerListener answerListener) {
        this.answerListener = answerListener;
    }

    public void setOnPipListener(OnPipListener pipListener) {
        this.pipListener = pipListener;
    }

    public void removeAllOnCompletionListener() {
        completionListenerList.clear();
    }

    public void addOnErrorListener(OnErrorListener listener) {
        if (listener != null) {
            errorListenerList.add(listener);
        }
    }

    public void removeAllOnErrorListener() {
        errorListenerList.clear();
    }

    /**
     * Wires the same callback into both backends; a null callback is tolerated at click time.
     */
    public void setOnLineScreenClickListener(VoidCallback lineScreenClickListener) {
        binding.aliPlayer.setOnLineScreenClickListener(new ErrorView.OnLineClickListener() {
            @Override
            public void onLineClick() {
                if (lineScreenClickListener != null) {
                    lineScreenClickListener.done();
                }
            }
        });
        binding.txPlayer.setOnLineScreenActionListener(new OnLineScreenActionListener() {
            @Override
            public void click() {
                if (lineScreenClickListener != null) {
                    lineScreenClickListener.done();
                }
            }
        });
    }

    /**
     * Screenshot, error feedback and reload hooks exist only on aliPlayer; the feedback report is
     * dropped.
     */
    public void setOnScreenshotListener(VoidCallback listener) {
        binding.aliPlayer.setOnScreenshotListener(() -> {
            if (listener != null) {
                listener.done();
            }
        });
    }

    public void setOnErrorFeedbackListener(VoidCallback listener) {
        binding.aliPlayer.setOnErrorFeedbackListener((report) -> {
            if (listener != null) {
                listener.done();
            }
        });
    }

    public void setOnReLoadClickListener(VoidCallback clickListener) {
        binding.aliPlayer.setOnReLoadClickListener(new ErrorView.OnReLoadClickListener() {
            @Override
            public void onReLoadClick() {
                if (clickListener != null) {
                    clickListener.done();
                }
            }
        });
    }

    /**
     * Narrows the backend's long position to int through intValue.
     */
    @Override
    public int getPlayProgress() {
        if (getCurrentPlayerType() == PLAYER_ALI) {
            return Long.valueOf(binding.aliPlayer.getCurrentPosition()).intValue();
        } else if (getCurrentPlayerType() == PLAYER_TX) {
            return Long.valueOf(binding.txPlayer.getPlayProgress()).intValue();
        }
        return 0;
    }

    /**
     * Example: progress 65500 gives aliPlayer seekTo(65500), while txPlayer gets 65 because
     * integer division drops the 500.
     */
    public void seekTo(int progress) {
        if (getCurrentPlayerType() == PLAYER_ALI) {
            binding.aliPlayer.seekTo(progress);
        } else if (getCurrentPlayerType() == PLAYER_TX) {
            // 腾讯播放器按秒定位
            binding.txPlayer.seekTo(progress / 1000);
        }
    }

    /**
     * Hiding also hides the audio player's back button, but showing never reshows it.
     */
    public void setAlwaysShowBack(boolean isShow) {
        binding.aliPlayer.setAlwaysShowBack(isShow);
        binding.txPlayer.showWindowBack(isShow);
        if (!isShow) {
            binding.audioPlayer.hideBack();
        }
    }

    public void setShowAudio(boolean isShow) {
        binding.aliPlayer.setShowAudio(isShow);
        binding.txPlayer.setShowAudio(isShow);
    }

    /**
     * Below API 26 (Android O), where picture-in-picture is unavailable, both calls are skipped.
     */
    public void setShowPip(boolean isShow) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.aliPlayer.setShowPip(isShow, true);
            binding.txPlayer.setShowPip(isShow);
        }
    }

    public void setShowAnswer(boolean isShow) {
        binding.aliPlayer.setShowAnswer(isShow, true);
        binding.txPlayer.setShowAnswer(isShow);
    }

    /**
     * The line list and default index go to both backends, so either can show them after a switch.
     */
    public void setLineDomains(List<Object> domains, int defaultIndex) {
        binding.aliPlayer.setLineDomains(domains, defaultIndex);
        binding.txPlayer.setLineDomains(domains, defaultIndex);
    }

    public void updateLineDomains(Object domainItem) {
        binding.aliPlayer.updateLineDomains(domainItem);
        binding.txPlayer.updateLineDomains(domainItem);
    }

    /**
     * txPlayer's setErrorMsg takes no full-screen flag, so isFullScreen only affects aliPlayer.
     */
    public void setErrorMsg(String msg, boolean clickable, boolean isShowReload, boolean isFullScreen) {
        if (getCurrentPlayerType() == PLAYER_ALI) {
            binding.aliPlayer.setErrorMsg(msg, clickable, isShowReload, isFullScreen);
        } else if (getCurrentPlayerType() == PLAYER_TX) {
            binding.txPlayer.setErrorMsg(msg, clickable, isShowReload);
        }
    }

    public void showJiangYi(int degree) {
        if (getCurrentPlayerType() == PLAYER_ALI) {
            binding.aliPlayer.showJiangYi(degree);
        } else if (getCurrentPlayerType() == PLAYER_TX) {
            binding.txPlayer.showJiangYi(degree);
        }
    }

    /**
     * Stored and fed by the progress callbacks of both backends wired in init.
     */
    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.progressChangeListener = listener;
    }

    /**
     * This overload goes straight to aliPlayer and is not stored.
     */
    public void setOnProgressChangeListener(VideoChangeListener listener) {
        binding.aliPlayer.setOnProgressChangeListener(listener);
    }

    /**
     * Reads the background-play flag from the shared preferences.
     */
    public boolean isBackgroundPlay() {
        return SharePrefrenceUtil.getBackgroundPlay(sharedPreferences);
    }

    /**
     * Returns false when back was consumed by leaving full screen, true when the caller should
     * handle it.
     */
    public boolean handleBackPressed() {
        if (isFull()) {
            exitFull();
            return false;
        } else {
            return true;
        }
    }

    public void closeMenu() {
        if (getCurrentPlayerType() == PLAYER_ALI) {
            binding.aliPlayer.closeMenu();
        } else if (getCurrentPlayerType() == PLAYER_TX) {
            binding.txPlayer.closeMenu();
        }
    }

    /**
     * Gives direct access to the inner backend view, or null when there is no binding.
     */
    public VideoPlayerView getAliView() {
        return binding == null ? null : binding.aliPlayer;
    }

    public SuperPlayerView getTxView() {
        return binding == null ? null : binding.txPlayer;
    }

    /**
     * Subtitle toggles go only to the backend chosen by the last play.
     */
    public void openSubtitle() {
        if (binding == null) return;
        if (getCurrentPlayerType() == PLAYER_ALI) {
            binding.aliPlayer.openSubtitle();
        } else if (getCurrentPlayerType() == PLAYER_TX) {
            binding.txPlayer.openSubtitle();
        }
    }

    public void closeSubtitle() {
        if (binding == null) return;
        if (getCurrentPlayerType() == PLAYER_ALI) {
            binding.aliPlayer.closeSubtitle();
        } else if (getCurrentPlayerType() == PLAYER_TX) {
            binding.txPlayer.closeSubtitle();
        }
    }
}
