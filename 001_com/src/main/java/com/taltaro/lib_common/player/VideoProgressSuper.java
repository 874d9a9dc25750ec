/*
 * Keeps one Progress entry per video, samples the attached player every 5 s while playing, and
 * adds 5 seconds to each watch-time counter per counted tick. Every 120 counted seconds, and on
 * completion, it hands a copy of all entries to the UploadProgress callback; it does no caching or
 * network calls itself. Call setUploadProgress, setPlayerView and play(videoId) before ticks can
 * count and upload.
 */
package com.taltaro.lib_common.player;

import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.video_player.listener.OnCompletionListener;
import com.taltaro.video_player.widget.VideoPlayerProgressInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

import timber.log.Timber;

/**
 * 进度管理,提供对进度管理的基本操作
 * 同时提供一个定时器,每隔5s更新一次进度
 */
public class VideoProgressSuper {
    private VideoPlayerProgressInterface playerView;
    /**
     * A copy-on-write list, so the timer thread and callers can change it while another thread
     * iterates it.
     */
    private CopyOnWriteArrayList<Progress> progressList = new CopyOnWriteArrayList<>();
    /**
     * The entry the timer updates, chosen by play().
     */
    private Progress currentProgress;
    private int currentPlayTime = 0;
    private int currentPlayTimeTotal = 0;
    private long allPlayTimeTotal = 0;
    private boolean isPlaying = false;
    private int uploadProgressTime = 0;
    private Timer timer;
    private UploadProgress uploadProgress;
    private OnCompletionListener completionListener;
    private VoidCallback timerCallback;

    /**
     * 视频进度
     */
    public static class Progress {
        public int videoId;
        public int playSecond;
        public int progressSecond;
    }

    public interface UploadProgress {
        void upload(List<Progress> progressList);
    }

    public VideoProgressSuper() {
        timer = new Timer();
        timer.schedule(timerTask, 5000, 5000);
    }

    /**
     * Scans backwards so removing an entry does not shift indices not yet visited. Every entry
     * with the same id is dropped before the new one is appended.
     */
    public void setProgress(Progress progress) {
        if (progress == null) {
            return;
        }
        for (int i = progressList.size() - 1; i >= 0; i--) {
            if (progressList.get(i).videoId == progress.videoId) {
                progressList.remove(i);
            }
        }
        progressList.add(progress);
    }

    /**
     * Finds or creates the entry for the video; progress is in milliseconds.
     */
    public void setVideoProgress(int videoId, int progress) {
        Progress p = ListUtil.findFirst(progressList, progress1 -> progress1.videoId == videoId);
        if (p == null) {
            p = new Progress();
            p.videoId = videoId;
            progressList.add(p);
        }
        this.setVideoProgress(p, progress, currentPlayTime);
    }

    public void setVideoProgress(Progress progress, int playProgress, int playSecond) {
        if (progress == null) return;
        // Truncates milliseconds to seconds, so 65400 becomes 65.
        progress.progressSecond = playProgress / 1000;
        progress.playSecond = playSecond;
    }

    //防止多线程访问,同步处理
    private TimerTask timerTask = new TimerTask() {
        @Override
        public synchronized void run() {
            try {
                //校验播放器
                if (currentProgress == null || playerView == null) {
                    return;
                }
                if (!isPlaying) {
                    return;
                }
                if (playerView.isPaused()) {
                    return;
                }
                int progress = playerView.getPlayProgress();
                if (progress == 0) {
                    return;
                }
                // Each counted tick adds 5 seconds; the 24th counted tick brings
                // uploadProgressTime to 120 and triggers an upload.
                currentPlayTime += 5;
                uploadProgressTime += 5;
                currentPlayTimeTotal += 5;
                allPlayTimeTotal += 5;
                //刷新缓存中视频进度
                setVideoProgress(currentProgress, progress, currentPlayTime);

                Timber.d("视频播放进度记录 videoId=%d  time=%s timeTotal=%s  progress=%s", currentProgress.videoId, currentPlayTime, currentPlayTimeTotal, progress);

                uploadProgress();
                if (uploadProgressTime % 120 == 0 && timerCallback != null) {
                    timerCallback.done();
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    };

    private void uploadProgress() {
        try {
            //2分钟上传一次
            if (uploadProgressTime % 120 != 0) return;

            uploadProgressImmediately();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void uploadProgressImmediately() {
        try {
            if (uploadProgress != null) {
                // Passes a copy so the receiver cannot change the tracked list. The list is not
                // cleared, so each upload sends every tracked video.
                uploadProgress.upload(new ArrayList<>(progressList));
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void setPlayerView(VideoPlayerProgressInterface playerView) {
        this.releasePlayerView();
        this.playerView = playerView;

        completionListener = new OnCompletionListener() {
            @Override
            public void onCompletion() {
                // On completion this uploads right away, without the 120-second check.
                uploadProgressImmediately();
                if (timerCallback != null) {
                    timerCallback.done();
                }
                stop();
            }
        };
        playerView.addOnCompletionListener(completionListener);
    }

    public void releasePlayerView() {
        if (this.playerView != null) {
            if (completionListener != null) {
                playerView.removeCompletionListener(completionListener);
            }
            this.playerView = null;
        }
    }

    /**
     * Finds or creates the video's entry, makes it the one the timer updates, and resets the
     * per-video counters.
     */
    public void play(int videoId) {
        Progress progress = ListUtil.findFirst(progressList, progress1 -> progress1.videoId == videoId);
        if (progress == null) {
            progress = new Progress();
            progress.videoId = videoId;
            progressList.add(progress);
        }
        currentProgress = progress;
        currentPlayTime = 0;
        currentPlayTimeTotal = 0;
        uploadProgressTime = 0;
        isPlaying = true;
    }

    public void stop() {
        isPlaying = false;
    }

    /**
     * The timer always exists because the constructor creates it. Once cancelled it cannot be
     * rescheduled, so this instance stops sampling.
     */
    public void unRegister() {
        allPlayTimeTotal = 0;
        timer.cancel();
        playerView = null;
    }

    /**
     * 设置上传进度接口
     */
    public void setUploadProgress(UploadProgress uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    /**
     * Returns 0 when no entry matches the video id.
     */
    public int getProgress(int videoId) {
        Progress p = ListUtil.find(progressList, progress1 -> progress1.videoId == videoId);
        if (p != null) {
            return p.progressSecond;
        }
        return 0;
    }

    public void setTimerCallback(VoidCallback timerCallback) {
        this.timerCallback = timerCallback;
    }

    public int getCurrentPlayTimeTotal() {
        return currentPlayTimeTotal;
    }
}
