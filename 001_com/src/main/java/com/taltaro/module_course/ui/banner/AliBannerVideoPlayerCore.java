/*
 * Wraps one process-wide Aliyun player for banner videos in static state. init creates the player,
 * mutes it by default and installs one callback per event type, and each callback passes the event
 * on to every listener registered through the matching add method. State changes are cached in
 * mPlayerState, which start, pause and isPlaying read to decide what to do, and the prepared
 * callback caches the duration for getDuration. Call init first: before it, and after release, the
 * control methods do nothing. release stops the player, drops every registered listener and resets
 * the cached values, so listeners must be added again after the next init.
 */
package com.taltaro.module_course.ui.banner;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.MediaInfo;
import com.taltaro.lib_core.base.App;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * 描述 : 横幅视频使用的阿里云播放器封装
 */

public class AliBannerVideoPlayerCore {
    /**
     * All fields are static, so every caller shares this single player and its cached state.
     */
    private static AliPlayer mAliyunVodPlayer;//阿里云播放器
    /**
     * Holds the last state reported by the player's state callback; it is 0 before any callback
     * arrives and after release.
     */
    private static int mPlayerState;//当前播放器状态
    private static long mSourceDuration = 0;
    private static MediaInfo mAliyunMediaInfo;
    /**
     * Listener lists are only appended to and only emptied by release. There is no duplicate
     * check, so a listener added twice is called twice per event, in registration order.
     */
    private static final List<IPlayer.OnPreparedListener> preparedListeners = new ArrayList<>();
    private static final List<IPlayer.OnErrorListener> errorListeners = new ArrayList<>();
    private static final List<IPlayer.OnLoadingStatusListener> loadingStatusListeners = new ArrayList<>();
    private static final List<IPlayer.OnStateChangedListener> stateChangedListeners = new ArrayList<>();
    private static final List<IPlayer.OnCompletionListener> completionListeners = new ArrayList<>();
    private static final List<IPlayer.OnRenderingStartListener> renderingStartListeners = new ArrayList<>();
    private static final List<IPlayer.OnSeekCompleteListener> seekCompleteListeners = new ArrayList<>();
    private static final List<IPlayer.OnInfoListener> infoListeners = new ArrayList<>();
    private static boolean isDefaultBanVoice = true;//默认情况下无声音
    private static boolean isOnPlay = false;//当前是否启动播放，从启动到播放结束，中间可能已经被暂停、停止等

    /**
     * 初始化阿里云播放器
     */
    public static void init() {
        // Built with the application context from App.getApp().
        mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(App.getApp());
        //当前方案，无论阿里云播放器中音量怎样设置，都保持前端默认
        banVoice(isDefaultBanVoice);
        // Caches media info and duration before notifying listeners. If getMediaInfo returns null
        // it returns early, so the duration keeps its old value and no prepared listener is
        // called.
        mAliyunVodPlayer.setOnPreparedListener(() -> {
            mAliyunMediaInfo = mAliyunVodPlayer.getMediaInfo();
            if (mAliyunMediaInfo == null) return;
            mSourceDuration = mAliyunVodPlayer.getDuration();
            // The cast to int keeps only the low 32 bits of the long duration.
            mAliyunMediaInfo.setDuration((int) mSourceDuration);
            // The for-each loops in these callbacks iterate the live lists, so a listener must not
            // add a listener of the same kind while it is being called back.
            for (IPlayer.OnPreparedListener listener : preparedListeners) {
                listener.onPrepared();
            }
        });
        mAliyunVodPlayer.setOnErrorListener(info -> {
            for (IPlayer.OnErrorListener listener : errorListeners) {
                listener.onError(info);
            }
        });
        mAliyunVodPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                for (IPlayer.OnLoadingStatusListener listener : loadingStatusListeners) {
                    listener.onLoadingBegin();
                }
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                for (IPlayer.OnLoadingStatusListener listener : loadingStatusListeners) {
                    listener.onLoadingProgress(i, v);
                }
            }

            @Override
            public void onLoadingEnd() {
                for (IPlayer.OnLoadingStatusListener listener : loadingStatusListeners) {
                    listener.onLoadingEnd();
                }
            }
        });
        mAliyunVodPlayer.setOnStateChangedListener(i -> {
            // The state is cached before it is forwarded, so a listener that calls getPlayerState
            // or isPlaying inside onStateChanged already sees the new state.
            mPlayerState = i;
            for (IPlayer.OnStateChangedListener listener : stateChangedListeners) {
                listener.onStateChanged(i);
            }
        });
        mAliyunVodPlayer.setOnCompletionListener(() -> {
            Timber.d("视频播放完成");
            // Cleared before listeners run, so isOnPlay already returns false inside onCompletion.
            isOnPlay = false;
            for (IPlayer.OnCompletionListener listener : completionListeners) {
                listener.onCompletion();
            }
        });
        mAliyunVodPlayer.setOnRenderingStartListener(() -> {
            for (IPlayer.OnRenderingStartListener listener : renderingStartListeners) {
                listener.onRenderingStart();
            }
        });
        mAliyunVodPlayer.setOnSeekCompleteListener(() -> {
            for (IPlayer.OnSeekCompleteListener listener : seekCompleteListeners) {
                listener.onSeekComplete();
            }
        });
        mAliyunVodPlayer.setOnInfoListener(infoBean -> {
            for (IPlayer.OnInfoListener listener : infoListeners) {
                listener.onInfo(infoBean);
            }
        });
    }

    /**
     * Each add method ignores null, so the dispatch loops never meet a null entry.
     */
    public static void addOnPreparedListener(IPlayer.OnPreparedListener preparedListener) {
        if (preparedListener != null) {
            preparedListeners.add(preparedListener);
        }
    }

    public static void addOnErrorListener(IPlayer.OnErrorListener preparedListener) {
        if (preparedListener != null) {
            errorListeners.add(preparedListener);
        }
    }

    public static void addOnLoadingStatusListener(IPlayer.OnLoadingStatusListener preparedListener) {
        if (preparedListener != null) {
            loadingStatusListeners.add(preparedListener);
        }
    }

    public static void addOnStateChangedListener(IPlayer.OnStateChangedListener preparedListener) {
        if (preparedListener != null) {
            stateChangedListeners.add(preparedListener);
        }
    }

    public static void addOnCompletionListener(IPlayer.OnCompletionListener preparedListener) {
        if (preparedListener != null) {
            completionListeners.add(preparedListener);
        }
    }

    public static void addOnRenderingStartListener(IPlayer.OnRenderingStartListener preparedListener) {
        if (preparedListener != null) {
            renderingStartListeners.add(preparedListener);
        }
    }

    public static void addOnSeekCompleteListener(IPlayer.OnSeekCompleteListener preparedListener) {
        if (preparedListener != null) {
            seekCompleteListeners.add(preparedListener);
        }
    }

    public static void addOnInfoListener(IPlayer.OnInfoListener preparedListener) {
        if (preparedListener != null) {
            infoListeners.add(preparedListener);
        }
    }

    /**
     * Exposes the shared player directly; it is null before init and after release.
     */
    public static AliPlayer getAliyunPlayer() {
        return mAliyunVodPlayer;
    }

    public static int getPlayerState() {
        return mPlayerState;
    }

    /**
     * 播放开始
     */
    public static void start() {
        if (mAliyunVodPlayer == null) return;
        // Example: after playback ends the state is 6, so start calls prepare and then start. A
        // prepared (2) or paused (4) player only starts, and isOnPlay is set. In any other state,
        // such as playing (3), start does nothing.
        if (mPlayerState == 6) {//播放完成后需重新准备
            mAliyunVodPlayer.prepare();
            mAliyunVodPlayer.start();
        } else if (mPlayerState == 4 || mPlayerState == 2) {//已暂停或已准备
            isOnPlay = true;
            mAliyunVodPlayer.start();
        }
    }

    /**
     * 暂停播放
     */
    public static void pause() {
        if (mAliyunVodPlayer == null) return;
        // In any state other than playing or prepared, the pause call is skipped.
        if (mPlayerState == 3 || mPlayerState == 2) {//播放中或已准备
            mAliyunVodPlayer.pause();
        }
    }

    /**
     * 停止播放
     */
    public static void stop() {
        if (mAliyunVodPlayer == null) return;
        mAliyunVodPlayer.stop();
    }

    /**
     * 获取视频长度
     *
     * @return 视频长度
     */
    public static long getDuration() {
        // Returns 0 until the prepared callback has run with non-null media info, and 0 again
        // after release.
        return mSourceDuration;
    }

    public static boolean isPlaying() {
        // Reads the cached state, so it is true only from a state-3 callback until the next state
        // change.
        return mPlayerState == 3;
    }

    /**
     * 静音设置
     *
     * @param isNeedDose 是否静音
     */
    public static void banVoice(boolean isNeedDose) {
        if (mAliyunVodPlayer == null) return;

        // Volume 0 mutes and 1 restores full volume; isBanedVoice reads the volume back and
        // compares it with 0.
        if (isNeedDose) {
            mAliyunVodPlayer.setVolume(0);
        } else {
            mAliyunVodPlayer.setVolume(1);
        }
    }

    public static boolean isBanedVoice() {
        // Without a player it returns the default mute flag, which is true.
        if (mAliyunVodPlayer == null) return isDefaultBanVoice;

        return mAliyunVodPlayer.getVolume() == 0;
    }

    /**
     * 视频是否在播放
     *
     * @return true已启动
     */
    public static boolean isOnPlay() {
        return isOnPlay;
    }

    /**
     * 释放播放器
     */
    public static void release() {

        // stop runs first, while the player reference is still set. Its null check means release
        // also works when init never ran.
        stop();
        isOnPlay = false;
        preparedListeners.clear();
        errorListeners.clear();
        loadingStatusListeners.clear();
        stateChangedListeners.clear();
        completionListeners.clear();
        renderingStartListeners.clear();
        seekCompleteListeners.clear();
        infoListeners.clear();
        // State goes back to 0 and the player is nulled below, so start, pause and stop do nothing
        // until init is called again.
        mPlayerState = 0;
        if (mAliyunVodPlayer != null) {
            // The display is detached before the native player is released and the reference is
            // dropped.
            mAliyunVodPlayer.setDisplay(null);
            mAliyunVodPlayer.release();
            mAliyunVodPlayer = null;
        }
        mSourceDuration = 0;
        mAliyunMediaInfo = null;
    }
}
