/*
 * Records how far each video of a course has been watched and reports it to the server. The full
 * per-video record, progressReq, is loaded from the disk cache and then merged with server
 * progress or with a supplied list; the live constructor does neither. A 5-second timer samples
 * the attached player while a video plays and adds 5 seconds to each watch-time counter. Each
 * sample updates progressReq, persists it, and adds the video to progressReqReal, the batch of
 * changes not yet uploaded. The batch is uploaded every 120 counted seconds and on completion, so
 * setPlayerView and play must be called before the timer records anything.
 */
package com.taltaro.lib_common.player;

import android.content.Context;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.CacheDiskUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.video_player.listener.OnCompletionListener;
import com.taltaro.video_player.widget.VideoPlayerProgressInterface;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class VideoProgressHandler {
    private int courseId;
    private Context context;
    private static final String CACHE_KEY = "video_progress_";
    private static final String CACHE_KEY_1 = "video_progress_1_";
    private static final String CACHE_KEY_FOR_LIVE = "video_progress_live";
    private VideoPlayerProgressInterface playerView;
    /**
     * Seconds counted since play() or the last successful upload; it is stored as the playSecond
     * of sampled entries.
     */
    private int currentPlayTime = 0;
    /**
     * Seconds counted since the last play() call.
     */
    private int currentPlayTimeTotal = 0;
    /**
     * Seconds counted across all videos; only unRegister() resets it.
     */
    private long allPlayTimeTotal = 0;
    private boolean isPlaying = false;
    /**
     * Seconds counted since play(); each multiple of 120 triggers an upload and the timer
     * callback.
     */
    private int uploadProgressTime = 0;
    private Timer timer;
    /**
     * Full per-video record; it is written to disk under currentCacheKey + courseId.
     */
    private ProgressReq progressReq = new ProgressReq();
    /**
     * Pending upload batch with at most one entry per video; a successful upload empties it.
     */
    private ProgressReq progressReqReal = new ProgressReq();
    private String currentCacheKey = CACHE_KEY_1;
    private boolean forLive = false;
    private boolean uploading = false;
    private VoidCallback timerCallback;

    private int startTime;
    private CourseVideoProgress videoProgress;

    /**
     * Uses the CACHE_KEY prefix, loads the cache, and requests server progress to merge in; the
     * first tick comes after 5 s and then one every 5 s.
     */
    public VideoProgressHandler(Context context, int courseId) {
        this.courseId = courseId;
        this.context = context;
        currentCacheKey = CACHE_KEY;
        initVideoProgress();
        timer = new Timer();
        timer.schedule(timerTask, 5000, 5000);
    }

    /**
     * Uses the CACHE_KEY_1 prefix and merges the given list instead of asking the server; without
     * useTimer nothing samples the player, so progress changes only through the setVideoProgress
     * calls.
     */
    public VideoProgressHandler(Context context, int courseId, List<CourseVideoProgress.VideoBean> videoProgressList, boolean useTimer) {
        this.courseId = courseId;
        this.context = context;
        currentCacheKey = CACHE_KEY_1;
        initVideoProgress(videoProgressList);
        if (useTimer) {
            timer = new Timer();
            timer.schedule(timerTask, 5000, 5000);
        }
    }

    /**
     * Live mode loads no cache and merges nothing, so progressReq fills only through
     * setVideoProgress; periodic uploads are skipped, but the completion listener still uploads.
     */
    public VideoProgressHandler(Context context, int courseId, boolean isLive) {
        forLive = true;
        this.context = context;
        this.courseId = courseId;
        currentCacheKey = CACHE_KEY_FOR_LIVE;
        timer = new Timer();
        timer.schedule(timerTask, 5000, 5000);
    }

    private int videoType = 0;

    /**
     * 如果未设置,默认是0
     *
     * @param videoType 视频类型,随进度一起上传
     */
    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    private OnCompletionListener completionListener;

    /**
     * Detaches the previous player's listener first, so only the current player can fire the
     * completion handling.
     */
    public void setPlayerView(VideoPlayerProgressInterface playerView) {
        this.releasePlayerView();
        this.playerView = playerView;
        completionListener = new OnCompletionListener() {
            @Override
            public void onCompletion() {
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

    private int videoId = -1;

    /**
     * Cached values are read at once, while server values are merged only when the response
     * arrives. Until then getProgress and getVideoCommentCount see only cached data.
     */
    private void initVideoProgress() {
        Object object = CacheDiskUtils.getInstance().getSerializable(currentCacheKey + courseId);
        if (object != null && object instanceof ProgressReq) {
            progressReq = (ProgressReq) object;
        }

        App.getRetrofit(HttpCommonApi.class)
                .getVideoProgress("app", courseId)
                .compose(RxUtils.httpResponseTransformer())
                .subscribe(new CommonObserver<CourseVideoProgress>() {
                    @Override
                    public void onNext(CourseVideoProgress o) {
                        videoProgress = o;
                        boolean progressSecondChanged = false;
                        for (CourseVideoProgress.VideoBean bean : o.getVideos()) {
                            // Example: the cache has video 7 at 30 s. If the server says 45, the
                            // progress rises to 45 and lastVid is taken from the server. If it
                            // says 20, 30 stays, because local progress is never lowered here.
                            int idx = ListUtil.findFirstIndex(progressReq.getVideos(), temp -> temp.getVideoId() == bean.getVid());
                            if (idx == -1) {
                                // A video known to the server but missing locally is added with
                                // playSecond 0.
                                ProgressVideo progressVideo = new ProgressVideo();
                                progressVideo.setCourseId(courseId);
                                progressVideo.setPlaySecond(0);
                                progressVideo.setProgressSecond(bean.getS());
                                progressVideo.setVideoId(bean.getVid());
                                progressReq.getVideos().add(progressVideo);
                            } else {
                                ProgressVideo progressVideo = progressReq.getVideos().get(idx);
                                if (bean.getS() > progressVideo.getProgressSecond()) {
                                    progressSecondChanged = true;
                                    progressVideo.setProgressSecond(bean.getS());
                                }
                            }
                        }
                        // The server's last video replaces the local one only if some progress
                        // rose or no valid local value exists.
                        if (progressSecondChanged || progressReq.getLastVid() <= 0) {
                            progressReq.setLastVid(o.getLastVid());
                        }
                    }

                    // On error the cached record is used as it is.
                    @Override
                    protected void onError(ApiException e) {

                    }

                });
    }

    /**
     * Same merge as the server path, but run synchronously; a null list leaves just the cached
     * record. The merged result reaches disk only at the next setVideoProgress call.
     */
    private void initVideoProgress(List<CourseVideoProgress.VideoBean> videoProgressList) {
        Object object = CacheDiskUtils.getInstance().getSerializable(currentCacheKey + courseId);
        if (object != null && object instanceof ProgressReq) {
            progressReq = (ProgressReq) object;
        }

        if (videoProgressList == null) {
            return;
        }
        CourseVideoProgress o = new CourseVideoProgress();
        o.setVideos(videoProgressList);

        boolean progressSecondChanged = false;
        for (CourseVideoProgress.VideoBean bean : o.getVideos()) {
            int idx = ListUtil.findFirstIndex(progressReq.getVideos(), temp -> temp.getVideoId() == bean.getVid());
            if (idx == -1) {
                ProgressVideo progressVideo = new ProgressVideo();
                progressVideo.setCourseId(courseId);
                progressVideo.setPlaySecond(0);
                progressVideo.setProgressSecond(bean.getS());
                progressVideo.setVideoId(bean.getVid());
                progressReq.getVideos().add(progressVideo);
            } else {
                ProgressVideo progressVideo = progressReq.getVideos().get(idx);
                if (bean.getS() > progressVideo.getProgressSecond()) {
                    progressSecondChanged = true;
                    progressVideo.setProgressSecond(bean.getS());
                }
            }
        }
        if (progressSecondChanged || progressReq.getLastVid() <= 0) {
            progressReq.setLastVid(o.getLastVid());
        }
    }

    /**
     * A missing or non-positive last video id is reported as 0.
     */
    public int getLastVideoId() {
        if (progressReq.getLastVid() <= 0) {
            return 0;
        }
        return progressReq.getLastVid();
    }

    /**
     * Linear search by video id; an unknown video gives 0 seconds.
     */
    public int getProgress(int videoId) {
        if (progressReq == null) {
            return 0;
        }
        Optional<ProgressVideo> optional = Stream.of(progressReq.getVideos())
                .filter(progressVideo -> progressVideo.getVideoId() == videoId)
                .findFirst();
        if (optional.isPresent()) {
            return optional.get().getProgressSecond();
        } else {
            return 0;
        }
    }

    /** While the video plays on a TV, the TV's play/pause state counts instead of the player's. */
    public void setVideoIsPlay(boolean isPlay) {
        isPlaying = isPlay;
    }

    /** The TV's position (seconds) becomes the progress of the current video. */
    public void throwPlayTime(int second) {
        // Converts seconds to milliseconds because setVideoProgress divides by 1000; for example
        // 90 becomes 90000 and is stored as 90.
        setVideoProgress(videoId, second * 1000);
    }

    /**
     * The playSecond stored is the seconds counted since play or the last successful upload.
     */
    public void setVideoProgress(int videoId, int progress) {
        this.setVideoProgress(videoId, progress, currentPlayTime);
    }

    /**
     * progress is in milliseconds and is truncated to whole seconds, so 12345 becomes 12. Ids of 0
     * or less are ignored.
     */
    public void setVideoProgress(int videoId, int progress, int playSecond) {
        if (videoId <= 0) return;
        progress = progress / 1000;
        Optional<ProgressVideo> optional = Stream.of(progressReq.getVideos())
                .filter(progressVideo -> progressVideo.getVideoId() == videoId)
                .findFirst();
        ProgressVideo progressVideo = null;
        if (optional.isPresent()) {
            progressVideo = optional.get();
            progressVideo.setVideoId(videoId);
            progressVideo.setProgressSecond(progress);
            progressVideo.setPlaySecond(playSecond);
            progressVideo.setCourseId(this.courseId);
        } else {
            progressVideo = new ProgressVideo();
            progressVideo.setVideoId(videoId);
            progressVideo.setProgressSecond(progress);
            progressVideo.setPlaySecond(playSecond);
            progressVideo.setCourseId(this.courseId);
            progressReq.getVideos().add(progressVideo);
        }

        // Removes the older batch entry for this video so the batch keeps one entry per video. The
        // added entry is the same object held in progressReq.
        for (int i = 0; i < progressReqReal.getVideos().size(); i++) {
            if (progressReqReal.getVideos().get(i).getVideoId() == videoId) {
                progressReqReal.getVideos().remove(i);
                break;
            }
        }
        progressReqReal.getVideos().add(progressVideo);
        progressReqReal.setLastVid(videoId);
        // The whole record is rewritten to disk on every call, which for the timer means every 5 s
        // of playback.
        CacheDiskUtils.getInstance().put(currentCacheKey + this.courseId, progressReq);
    }

    //防止多线程访问,同步处理
    private TimerTask timerTask = new TimerTask() {
        @Override
        public synchronized void run() {
            try {
                //校验播放器
                if (videoId <= 0 || playerView == null) {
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
                // Each counted tick adds 5 seconds. After 24 counted ticks uploadProgressTime
                // reaches 120, which triggers an upload and the callback.
                currentPlayTime += 5;
                uploadProgressTime += 5;
                currentPlayTimeTotal += 5;
                allPlayTimeTotal += 5;
                //刷新缓存中视频进度
                setVideoProgress(videoId, progress);

                Timber.d("视频播放进度记录 videoId=%d  time=%s timeTotal=%s  progress=%s", videoId, currentPlayTime, currentPlayTimeTotal, progress);

                uploadProgress();

                // Runs in live mode too, because this check does not look at forLive.
                if (uploadProgressTime % 120 == 0 && timerCallback != null) {
                    timerCallback.done();
                }

            } catch (Exception e) {
                Timber.e(e);
            }
        }
    };

    /**
     * Live mode uploads only through explicit calls or on completion.
     */
    private void uploadProgress() {
        if (forLive) {
            return;
        }
        //2分钟
        if (uploadProgressTime % 120 != 0) return;

        uploadProgressImmediately();
    }

    public void uploadProgressImmediately() {
        try {
            if (forLive) {
                // In live mode the batch's last video id is always sent as 0.
                progressReqReal.setLastVid(0);
            }
            // An empty batch sends nothing and leaves the uploading flag as it is.
            if (progressReqReal.getVideos() == null || progressReqReal.getVideos().isEmpty()) {
                return;
            }
            // Skips the call if an earlier upload is still running. On a network error the flag
            // is cleared, so later uploads still run.
            if (uploading) {
                return;
            }
            uploading = true;
            progressReqReal.setVideoType(videoType);
            App.getRetrofit(HttpCommonApi.class)
                    .uploadVideoProgress(progressReqReal)
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribe(new CommonObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            Timber.d("上传视频进度成功");
                            // Success resets the playSecond counter and empties the batch, so the
                            // next batch holds only later changes.
                            currentPlayTime = 0;
                            progressReqReal.getVideos().clear();
                            uploading = false;
                        }

                        @Override
                        protected void onNetError() {

                        }

                        @Override
                        protected void onError(ApiException e) {
                            // When onError runs, the flag is cleared and the batch is kept, so the
                            // next upload sends the same entries again.
                            uploading = false;
                        }
                    });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Starts counting for a new video by resetting the per-video counters and recording the start
     * timestamp. lastVid is set in memory and reaches disk with the next setVideoProgress call.
     */
    public void play(int videoId) {
        this.videoId = videoId;
        currentPlayTime = 0;
        currentPlayTimeTotal = 0;
        uploadProgressTime = 0;
        startTime = TimeUtil.getTimestamp();
        isPlaying = true;

        progressReq.setLastVid(videoId);
    }

    /**
     * Changing courseId changes the cache key used by later writes; the record in memory is not
     * reloaded.
     */
    public void play(int videoId, int courseId) {
        this.courseId = courseId;
        play(videoId);
    }

    /** 刷新数据 */
    public void refreshCache(){
        // Replaces the in-memory record with the disk copy; if nothing is cached for the key, the
        // current record stays.
        Object object = CacheDiskUtils.getInstance().getSerializable(currentCacheKey + courseId);
        if (object != null && object instanceof ProgressReq) {
            progressReq = (ProgressReq) object;
        }
    }

    /**
     * restore and stop only toggle whether ticks count; the timer keeps running either way.
     */
    public void restore() {
        isPlaying = true;
    }

    public void stop() {
        isPlaying = false;
    }

    public int getCurrentPlayTimeTotal() {
        return currentPlayTimeTotal;
    }

    public long getAllPlayTimeTotal() {
        return allPlayTimeTotal;
    }

    /**
     * A cancelled java.util.Timer cannot be rescheduled, so this instance stops sampling for good.
     */
    public void unRegister() {
        allPlayTimeTotal = 0;
        // No timer exists if the instance was built with useTimer false.
        if (timer != null) {
            timer.cancel();
        }
        playerView = null;
    }

    /**
     * Comment counts come only from the server response, so they are 0 before it arrives and for
     * instances that never request it.
     */
    public int getVideoCommentCount(int videoId) {
        if (videoProgress == null) {
            return 0;
        }
        if (videoProgress.getVideos() == null) {
            return 0;
        }
        int idx = ListUtil.findFirstIndex(videoProgress.getVideos(), bean -> bean.getVid() == videoId);
        if (idx == -1) {
            return 0;
        }
        return videoProgress.getVideos().get(idx).getC();
    }

    /** 更新视频评论数量 */
    public void setVideoCommentCount(int videoId) {
        if (videoProgress == null) {
            return;
        }
        if (videoProgress.getVideos() == null) {
            return;
        }

        int idx = ListUtil.findFirstIndex(videoProgress.getVideos(), bean -> bean.getVid() == videoId);
        CourseVideoProgress.VideoBean bean;
        if (idx == -1) {
            bean = new CourseVideoProgress.VideoBean();
            bean.setVid(videoId);
            bean.setC(0);
            videoProgress.getVideos().add(bean);
        } else {
            bean = videoProgress.getVideos().get(idx);
        }
        bean.setC(bean.getC() + 1);
    }

    public void setTimerCallback(VoidCallback timerCallback) {
        this.timerCallback = timerCallback;
    }

    /**
     * Timestamp taken at the last play() call; it is 0 before any play.
     */
    public int getStartTime() {
        return startTime;
    }
}
