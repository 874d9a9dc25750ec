/*
 * Plays a list of audio items in a bound Android service through an IjkMediaPlayer, shows an
 * ongoing foreground notification, and reports playback events to one callback. A client binds,
 * fills the list with initData, optionally attaches the progress objects, and then calls play by
 * video id. play fetches and decodes an audio URL when the item has none; playByUrl prepares it
 * asynchronously, and onPrepared resumes from saved progress and starts the one-second progress
 * timer. Every event goes through a main-looper Handler, so the callback and the notification
 * refreshes run on the main thread. Buttons in the notification send broadcasts back to the
 * service's own receiver, which maps them to play/pause, next and previous.
 */
package com.taltaro.lib_common.service1;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.tencent.ijk.media.player.IMediaPlayer;
import com.tencent.ijk.media.player.IjkMediaPlayer;
import com.tencent.liteav.demo.play.utils.SharePrefrenceUtil;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.constant.CommonConstant;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.player.VideoProgressHandler;
import com.taltaro.lib_common.player.VideoProgressSuper;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.DeviceUtils;
import com.taltaro.lib_common.utils.GlideUtils;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.video_player.listener.OnCompletionListener;
import com.taltaro.video_player.widget.VideoPlayerProgressInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 * 音频播放
 */

public class MediaPlayerService extends Service implements VideoPlayerProgressInterface {
    /**
     * Fixed id shared by startForeground, every notify call and the cancel in onDestroy, so all of
     * them update the same notification.
     */
    private static final int NOTIFY_ID = 546321;      //通知栏ID
    /**
     * Broadcast actions attached to the notification buttons in buildNotification and matched
     * again by NotificationReceiver; the strings must stay the same in both places.
     */
    private static final String NOTIFICATION_PLAY = "AUDIO_PLAY";
    private static final String NOTIFICATION_NEXT = "AUDIO_NEXT";
    private static final String NOTIFICATION_LAST = "AUDIO_LAST";
    private static final String ACTIVITY_CLASS = "com.taltaro.module_course.ui.video_play.VideoPlayActivity";
    private static final String ACTIVITY_CLASS_OFFLINE = "com.taltaro.module_course.ui.video_offline.VideoOfflinePlay1Activity";

    /**
     * Static, so the channel is created at most once per process even if the service is created
     * many times.
     */
    private static boolean isCreateChannel;
    private IjkMediaPlayer mediaPlayer;
    private MyBinder binder = new MyBinder();
    /**
     * Item now loaded or playing; set by play(MediaItem) before any network work, and compared by
     * reference to locate it in mediaItemList and to drop stale URL responses.
     */
    public MediaItem current;
    /**
     * Playlist order drives next, previous and loop mode; initData replaces its contents but keeps
     * the same list object.
     */
    public ArrayList<MediaItem> mediaItemList = new ArrayList<>();
    private Timer timerProgress;

    @Override
    public void onCreate() {
        Timber.d("onCreate");
        super.onCreate();
        // Shared with the player settings: loop mode and playback speed are read from this store
        // on completion and on every start of playback.
        sharedPreferences = getSharedPreferences("aliyun-video", Context.MODE_PRIVATE);
        // The receiver must be registered before the notification is shown, or early button taps
        // would have no listener.
        registerReceiver();
        initMediaPlayer();
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        // Removes the notification before the receiver, player and progress objects are released,
        // so no button stays visible that could reach a torn-down service.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFY_ID);
        }
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        releaseMediaPlayer();
        if (progressHandler != null) {
            progressHandler.unRegister();
        }
        if (progressSuper != null) {
            progressSuper.unRegister();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand");
        // The foreground notification is built on every start command, not in onCreate, so the
        // service has to be started as well as bound for the notification and the status refreshes
        // to work.
        buildNotification();
        // The service is not recreated after the system kills it; the client must start and bind
        // it again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Hands out a single MyBinder per service, which returns this instance to local clients.
        return binder;
    }

    /**
     * 初始化播放器
     */
    private void initMediaPlayer() {
        // A single player instance is reused for the whole service life; playByUrl resets it for
        // each new source instead of creating a new one.
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                // A prepare that finishes with no current item is ignored, so no duration, timer
                // or play event is produced.
                if (current == null) {
                    return;
                }
                // Duration is kept in whole seconds; the player's position values are divided by
                // 1000 in the same way elsewhere.
                current.duration = (int) (mp.getDuration() / 1000);
                timerProgressStart();
                if (progressHandler != null) {
                    // Saved progress is in seconds and is scaled to player units. It is applied
                    // only after the first 5 s and more than 60 s before the end: with duration
                    // 600 and saved 120, it seeks to 120000; with saved 550, 550000 is not below
                    // 540000, so playback starts from the beginning.
                    long start = progressHandler.getProgress(current.videoId) * 1000;
                    if (start > 5 * 1000 && start < (current.duration - 60) * 1000) {
                        mediaPlayer.seekTo(start);
                    }
                }
                // If both progress objects are bound and both pass the window, this second seek
                // overrides the first.
                if (progressSuper != null) {
                    long start = progressSuper.getProgress(current.videoId) * 1000;
                    if (start > 5 * 1000 && start < (current.duration - 60) * 1000) {
                        mediaPlayer.seekTo(start);
                    }
                }
                // Reports playback as started, which also reapplies the saved speed and tells the
                // progress objects which video is playing.
                hPlay(current);
            }
        });
        mediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                // The player's error code is passed through; the same code is also formatted into
                // the text by getErrorDesc.
                hError(current == null ? 0 : current.videoId, what, getErrorDesc(what));
                timerProgressStop();
                // Returning true marks the error as handled by this listener.
                return true;
            }
        });
        mediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                // External completion listeners are told first, before loop mode may move on to
                // the next item.
                if (completionListenerList != null) {
                    for (OnCompletionListener listener : completionListenerList) {
                        listener.onCompletion();
                    }
                }
                timerProgressStop();
                boolean finish = true;
                // Loop mode advances through the list: when current has a following item it is
                // played and no completion is reported. On the last item, or when current is not
                // in the list, hCompletion fires as in normal mode.
                boolean isLoop = "Loop".equals(SharePrefrenceUtil.getLoopValue(sharedPreferences));
                if (isLoop) {
                    int index = ListUtil.findFirstIndex(mediaItemList, item -> {
                        return item == current;
                    });
                    if (index != -1)
                        if (!ListUtil.isCheckOver(mediaItemList, index + 1)) {
                            play(mediaItemList.get(index + 1));
                            finish = false;
                        }

                }
                if (finish) {
                    hCompletion(current);
                }
            }
        });
        mediaPlayer.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(IMediaPlayer iMediaPlayer) {
                // Progress ticks stop in seekTo and resume here, so no stale position is reported
                // while a seek is pending.
                timerProgressStart();
            }
        });
    }

    /**
     * 服务销毁时释放播放器
     */
    private void releaseMediaPlayer() {
        // The timer is stopped first, because its task reads mediaPlayer and must not run after
        // the player is released and set to null.
        timerProgressStop();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 通知栏
     */
    private RemoteViews views;
    /**
     * Both fields stay null until buildNotification runs; every refresh method checks them and
     * does nothing before that.
     */
    private Notification notification;
    public String coverUrl;

    /**
     * A null list keeps the current playlist and changes only the cover URL; the cover refresh is
     * a no-op until the notification exists.
     */
    public void initData(ArrayList<MediaItem> list, String coverUrl) {
        this.coverUrl = coverUrl;
        if (list != null) {
            this.mediaItemList.clear();
            this.mediaItemList.addAll(list);
        }
        refreshNotificationCover();
    }

    private VideoProgressHandler progressHandler;

    /**
     * The handler gets this service as its player view, so it can query position and paused state
     * through the VideoPlayerProgressInterface methods below.
     */
    public void bindProgressHandle(VideoProgressHandler progressHandler) {
        this.progressHandler = progressHandler;
        this.progressHandler.setPlayerView(this);
    }

    private VideoProgressSuper progressSuper;

    public void bindProgressSuper(VideoProgressSuper progressSuper) {
        this.progressSuper = progressSuper;
        this.progressSuper.setPlayerView(this);
    }

    /**
     * 播放
     *
     * @param videoId
     */
    public void play(final int videoId) {
        if (mediaPlayer == null) {
            return;
        }

        timerProgressStop();
        mediaPlayer.stop();

        int index = ListUtil.findFirstIndex(mediaItemList, item -> {
            return item.videoId == videoId;
        });
        if (index == -1) {
            hError(videoId, -1, "不存在的音频");
            return;
        }

        //正式播放
        MediaItem mediaItem = mediaItemList.get(index);
        play(mediaItem);
    }

    private void play(final MediaItem mediaItem) {
        if (mediaItem == null) {
            hError(0, -1, "不存在的音频");
            return;
        }

        if (mediaPlayer == null) {
            hError(mediaItem.videoId, -1, "未初始化");
            return;
        }

        // current is set before the URL is known, so a later play call replaces it and the pending
        // response below sees that it is stale.
        current = mediaItem;
        if (CommonUtil.isNotEmptyStr(mediaItem.radioUrl)) {
            playByUrl(mediaItem.videoId, mediaItem.radioUrl);
        } else {
            // With no cached URL, the address is fetched from the server per video id.
            HttpCommonApi httpApi = App.getRetrofit(HttpCommonApi.class);
            httpApi.getAudioUrlByVideoId(mediaItem.videoId)
                    .compose(RxUtils.httpResponseTransformer())
                    .subscribe(new CommonObserver<Map>() {
                        @Override
                        public void onNext(Map map) {
                            // Ignores the response if another item was chosen while the request
                            // was in flight.
                            if (mediaItem != current) {
                                return;
                            }
                            if (map == null) {
                                hError(mediaItem.videoId, -1, "请求数据不存在");
                                return;
                            }
                            // The tx_radio_url value is Base64-decoded twice. The result is stored
                            // on the item, so later plays of the same item skip the request; any
                            // decode failure reports an error and plays nothing.
                            String result = DataUtil.castString(map.get("tx_radio_url"));
                            try {
                                String secondary = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                                mediaItem.radioUrl = new String(Base64.decode(secondary.getBytes(), Base64.DEFAULT));
                            } catch (Exception e) {
                                hError(mediaItem.videoId, -1, "解密失败");
                                return;
                            }
                            playByUrl(mediaItem.videoId, mediaItem.radioUrl);
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);
                            if (mediaItem != current) {
                                return;
                            }
                            hError(mediaItem.videoId, -1, "请求数据错误");
                        }
                    });
        }
    }

    private void playByUrl(final int videoId, String url) {
        if (mediaPlayer == null) {
            return;
        }

        if (CommonUtil.isNotEmptyStr(url)) {
            try {
                // reset is needed before setDataSource can take a new source on the reused player.
                // prepareAsync returns at once, and playback begins from the prepared listener in
                // initMediaPlayer.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                hError(videoId, -1, "播放错误");
                Timber.e(e, url);
            }
        } else {
            hError(videoId, -1, "播放地址不存在");
        }
    }

    /**
     * Matches current by reference, so it does nothing if current was replaced by initData with
     * new objects.
     */
    public void playNext() {
        final int index = ListUtil.findFirstIndex(mediaItemList, item -> {
            return item == current;
        });
        if (index == -1) {
            return;
        }
        if (!ListUtil.isCheckOver(mediaItemList, index + 1)) {
            play(mediaItemList.get(index + 1));
        } else {
            // On the last item, its saved progress is cleared to 0 and the item is replayed, so
            // the prepared listener does not seek back to the old position.
            final MediaItem item = mediaItemList.get(index);
            if (progressHandler != null) {
                progressHandler.setVideoProgress(item.videoId, 0);
            }
            if (progressSuper != null) {
                progressSuper.setVideoProgress(item.videoId, 0);
            }
            play(item);
        }
    }

    /**
     * True only when the id is found and is the last entry; an unknown id returns false.
     */
    public boolean isEnd(final int videoId) {
        int index = ListUtil.findFirstIndex(mediaItemList, item -> {
            return item.videoId == videoId;
        });
        return mediaItemList != null && index != -1 && index == mediaItemList.size() - 1;
    }

    public void start() {
        if (mediaPlayer == null) {
            return;
        }
        if (current == null) {
            return;
        }
        // Refuses to start before the source is prepared; it also returns early when already
        // playing, so no duplicate play event or timer is created.
        if (!mediaPlayer.isPlayable()) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            return;
        }
        // hPlay runs after start so that isPlaying is already true when the notification
        // play/pause icon is refreshed.
        timerProgressStart();
        mediaPlayer.start();
        hPlay(current);
    }

    public void pause() {
        if (current == null) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }
        if (!mediaPlayer.isPlaying()) {
            return;
        }
        timerProgressStop();
        mediaPlayer.pause();
        hPause(current);
    }

    /**
     * Besides stopping the player, it detaches both progress objects, so later prepares neither
     * resume saved positions nor report to them until they are bound again.
     */
    public void stop() {
        if (mediaPlayer == null) {
            return;
        }
        if (current == null) {
            return;
        }
        timerProgressStop();
        mediaPlayer.stop();
        progressHandler = null;
        progressSuper = null;
    }

    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        }
        return mediaPlayer.isPlaying();
    }

    /**
     * progress is in seconds and is scaled to player units; the timer is restarted by the
     * seek-complete listener.
     */
    public void seekTo(int progress) {
        if (current == null) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }
        if (!mediaPlayer.isPlayable()) {
            return;
        }
        timerProgressStop();
        mediaPlayer.seekTo(progress * 1000);
    }

    /**
     * Also called from hPlay with the stored speed, so a speed set here lasts only until playback
     * next starts.
     */
    public void setPlayerSpeed(float speed) {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.setSpeed(speed);
    }

    /**
     * Always stops any running timer first, so only one ticker exists. The first tick comes 1 s
     * after start, then every 1 s, on the Timer's own thread.
     */
    private void timerProgressStart() {
        timerProgressStop();
        timerProgress = new Timer();
        timerProgress.schedule(new TimerTask() {
            @Override
            public synchronized void run() {
                if (current == null) {
                    return;
                }
                if (mediaPlayer == null) {
                    return;
                }
                // Whole seconds, truncated: a position of 12750 gives 12, which is also stored on
                // the item as its progress.
                int progress = (int) (mediaPlayer.getCurrentPosition() / 1000);
                current.progress = progress;
                hProgress(progress);
            }
        }, 1000, 1000);
    }

    private void timerProgressStop() {
        if (timerProgress != null) {
            timerProgress.cancel();
            timerProgress = null;
        }
    }

//----------------------------------------------------------------------------
//-------------------------------消息分发---------------------------------------
//----------------------------------------------------------------------------

    public interface Callback {
        /**
         * Codes are the player's error codes, or -1 for errors found by this service; desc is a
         * readable message.
         */
        void error(int videoId, int code, String desc);

        void played(MediaItem item);

        void progress(int progress);

        void pause(MediaItem item);

        void completion(MediaItem item);
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Each h-method posts a Message whose what code picks the branch in handler: 1 error, 2
     * played, 3 progress, 4 pause, 5 completion. The calls can come from player, Rx or Timer
     * threads, and the posting moves them onto the main thread.
     */
    private void hError(int videoId, int code, String desc) {
        Timber.e("音频 %s", desc);
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = videoId;
        msg.arg2 = code;
        msg.obj = desc;
        handler.sendMessage(msg);
    }

    private void hPlay(final MediaItem item) {
        Timber.d("音频 已开始播放 %s", item.videoId);
        // The speed saved in preferences is reapplied every time playback starts or resumes.
        float speed = SharePrefrenceUtil.covertSpeedToValue(SharePrefrenceUtil.getPlaySpeed(sharedPreferences));
        setPlayerSpeed(speed);
        if (progressHandler != null) {
            progressHandler.play(item.videoId);
        }
        if (progressSuper != null) {
            progressSuper.play(item.videoId);
        }

        Message msg = new Message();
        msg.what = 2;
        msg.obj = item;
        handler.sendMessage(msg);
    }

    private void hProgress(int progress) {
        Timber.d("音频 播放 %s", progress);
        Message msg = new Message();
        msg.what = 3;
        msg.obj = progress;
        handler.sendMessage(msg);
    }

    private void hPause(final MediaItem item) {
        Timber.d("音频 暂停");

        Message msg = new Message();
        msg.what = 4;
        msg.obj = item;
        handler.sendMessage(msg);
    }

    /**
     * A null item sends no completion message.
     */
    private void hCompletion(final MediaItem item) {
        if (item == null) {
            return;
        }
        Timber.d("音频 完成");

        Message msg = new Message();
        msg.what = 5;
        msg.obj = item;
        handler.sendMessage(msg);
    }

    /**
     * Bound to the main looper, so callback methods and RemoteViews updates always run on the main
     * thread, whichever thread posted the message.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                refreshNotificationStatus();
                if (callback != null) {
                    callback.error(msg.arg1, msg.arg2, (String) msg.obj);
                }
            } else if (msg.what == 2) {
                refreshNotificationTitle();
                refreshNotificationStatus();
                if (callback != null) {
                    callback.played((MediaItem) msg.obj);
                }

            } else if (msg.what == 3) {
                // Drops any progress messages still waiting, so a slow main thread doesn't receive
                // a backlog of outdated positions.
                handler.removeMessages(3);
                if (callback != null) {
                    callback.progress((int) msg.obj);
                }
            } else if (msg.what == 4) {
                refreshNotificationStatus();
                if (callback != null) {
                    callback.pause((MediaItem) msg.obj);
                }
            } else if (msg.what == 5) {
                refreshNotificationStatus();
                if (callback != null) {
                    callback.completion((MediaItem) msg.obj);
                }
            }
        }
    };

    private void buildNotification() {
        // The channel id passed here and in the builder below must match for the notification to
        // show on Android O and later.
        create(this);

        views = new RemoteViews(getPackageName(), R.layout.notification_audio);

        Intent play = new Intent(NOTIFICATION_PLAY);
        // All three buttons use request code 1 but different actions, so each gets its own
        // PendingIntent; FLAG_UPDATE_CURRENT refreshes an existing one.
        PendingIntent intentPlay = PendingIntent.getBroadcast(this, 1, play, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent next = new Intent(NOTIFICATION_NEXT);
        PendingIntent intentNext = PendingIntent.getBroadcast(this, 1, next, PendingIntent.FLAG_UPDATE_CURRENT);
        Intent last = new Intent(NOTIFICATION_LAST);
        PendingIntent intentLast = PendingIntent.getBroadcast(this, 1, last, PendingIntent.FLAG_UPDATE_CURRENT);

        views.setOnClickPendingIntent(R.id.img_play, intentPlay);
        views.setOnClickPendingIntent(R.id.img_next, intentNext);
        views.setOnClickPendingIntent(R.id.img_last, intentLast);
        views.setTextColor(R.id.text_title, App.getSafeColor(R.color.textTitle));
        views.setImageViewBitmap(R.id.img_last, CommonUtil.drawableToBitmap(App.getSafeDrawable(R.mipmap.audio_last)));
        views.setImageViewBitmap(R.id.img_next, CommonUtil.drawableToBitmap(App.getSafeDrawable(R.mipmap.audio_next)));
        // The play button starts with the pause image; refreshNotificationStatus later switches it
        // according to the player state.
        views.setImageViewBitmap(R.id.img_play, CommonUtil.drawableToBitmap(App.getSafeDrawable(R.mipmap.audio_pause)));

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "zl_audio");
        builder.setTicker("正在播放");
        builder.setSmallIcon(CommonConstant.app_logo);
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);
        // From Android N on, the custom layout is used: on devices whose manufacturer string
        // contains xiaomi it is the big content view with the top and bottom rows hidden, and
        // elsewhere it is the normal content with 12dp side padding. Older versions get a plain
        // title and text.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (DataUtil.castString(DeviceUtils.getManufacturer()).toLowerCase().contains("xiaomi")) {
                builder.setCustomBigContentView(views);
                views.setViewVisibility(R.id.layout_top, View.GONE);
                views.setViewVisibility(R.id.layout_bottom, View.GONE);
            } else {
                views.setViewPadding(R.id.layout_main, ScreenUtils.dip2px(12), 0, ScreenUtils.dip2px(12), 0);
                builder.setContent(views);
            }
        } else {
            builder.setContentTitle(getString(R.string.app_name));
            builder.setContentText("音频正在后台播放");
        }

        builder.setPriority(Notification.PRIORITY_DEFAULT);
        // Tapping the notification opens the app's launch activity with isNotifyLaunch set, so the
        // app can tell it was opened from here.
        Intent intentMain = getPackageManager().getLaunchIntentForPackage(CommonConstant.PACKAGE_NAME);
        if (intentMain != null) {
            intentMain.putExtra("isNotifyLaunch", true);
        }
        PendingIntent pendingIntentMain = PendingIntent.getActivity(this, 0, intentMain, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntentMain);

        notification = builder.build();
        // Brings the service to the foreground with this notification; later refreshes change the
        // stored views and post the same object again under NOTIFY_ID.
        startForeground(NOTIFY_ID, notification);
    }

    private void refreshNotificationTitle() {
        if (views == null) {
            return;
        }
        if (notification == null) {
            return;
        }
        if (current == null) {
            return;
        }
        // The title is posted at once by the notify call at the end of this method, while the
        // cover loads in the background and is posted again when ready.
        views.setTextViewText(R.id.text_title, current.title);
        Glide.with(this).asBitmap()
                .load(CommonUtil.getImageUrl(coverUrl))
                .apply(RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner5dp()).placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)))
                .listener(new RequestListener<Bitmap>() {

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Glide calls back on another thread, so the view change and the notify
                        // are moved to the main-thread handler.
                        handler.post(() -> {
                            views.setImageViewBitmap(R.id.image_cover, resource);
                            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            if (manager != null) {
                                manager.notify(NOTIFY_ID, notification);
                            }
                        });
                        // Returning false lets Glide finish the request as usual.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }
                }).submit();
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(NOTIFY_ID, notification);
        }
    }

    /**
     * Unlike refreshNotificationTitle, a failed load here shows a fixed default image instead of
     * leaving the previous cover.
     */
    private void refreshNotificationCover() {
        if (views == null) {
            return;
        }
        if (notification == null) {
            return;
        }
        Glide.with(this).asBitmap()
                .load(CommonUtil.getImageUrl(coverUrl))
                .apply(RequestOptions.bitmapTransform(GlideUtils.createFitCenterAllCorner5dp()).placeholder(App.getSafeDrawable(R.drawable.bg_default_cover)))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        handler.post(() -> {
                            views.setImageViewResource(R.id.image_cover, R.mipmap.bg_default1);
                            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            if (manager != null) {
                                manager.notify(NOTIFY_ID, notification);
                            }
                        });
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        handler.post(() -> {
                            views.setImageViewBitmap(R.id.image_cover, resource);
                            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            if (manager != null) {
                                manager.notify(NOTIFY_ID, notification);
                            }
                        });
                        return false;
                    }
                }).submit();
    }

    private void refreshNotificationStatus() {
        if (views == null) {
            return;
        }
        if (notification == null) {
            return;
        }
        if (mediaPlayer == null) {
            return;
        }
        // The icon follows the real player state at the time the message is handled: pause image
        // while playing, play image otherwise.
        boolean isPlaying = mediaPlayer.isPlaying();
        views.setImageViewBitmap(R.id.img_play, CommonUtil.drawableToBitmap(App.getSafeDrawable(isPlaying ? R.mipmap.audio_pause : R.mipmap.audio_play)));
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(NOTIFY_ID, notification);
        }
    }

    /**
     * Creates the zl_audio channel on Android O and later; failures are only logged, and the flag
     * stays false after a failure, so the next call tries again.
     */
    public static void create(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!isCreateChannel) {
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    String id = "zl_audio";
                    String description = "音频播放";

                    NotificationChannel channel = new NotificationChannel(id, description, importance);

                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {

                        notificationManager.createNotificationChannel(channel);
                        isCreateChannel = true;
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Example: code 100 gives the text 音频播放失败 100.
     */
    public static String getErrorDesc(int code) {
        return String.format("音频播放失败 %s", code);
    }

    /**
     * Lets a client in the same process call this service's public methods directly after binding.
     */
    public class MyBinder extends Binder {
        public MediaPlayerService getService() {
            return MediaPlayerService.this;
        }
    }

    @Override
    public int getPlayProgress() {
        if (mediaPlayer == null) {
            return 0;
        }
        return DataUtil.castInt(mediaPlayer.getCurrentPosition());
    }

    @Override
    public boolean isPaused() {
        return !isPlaying();
    }

    /**
     * 完成监听
     */
    private List<OnCompletionListener> completionListenerList = new ArrayList<>();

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
     * 设置
     */
    private SharedPreferences sharedPreferences;

    //动作广播
    private NotificationReceiver receiver;

    /**
     * Reuses one receiver instance, and the three actions here must match the ones on the
     * notification buttons.
     */
    public void registerReceiver() {
        Timber.d("广播注册");
        IntentFilter filter = new IntentFilter();
        filter.addAction(NOTIFICATION_PLAY);
        filter.addAction(NOTIFICATION_NEXT);
        filter.addAction(NOTIFICATION_LAST);
        if (receiver == null) {
            receiver = new NotificationReceiver();
        }
        registerReceiver(receiver, filter);
    }

    private class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action;
            if (intent != null) {
                action = intent.getAction();
                Timber.d("onReceive action %s", action);
            } else {
                action = null;
            }
            // Play toggles on the current player state; start does nothing until a source has been
            // prepared.
            if (NOTIFICATION_PLAY.equals(action)) {
                if (isPlaying()) {
                    pause();
                } else {
                    start();
                }
            } else if (NOTIFICATION_NEXT.equals(action)) {
                playNext();
            } else if (NOTIFICATION_LAST.equals(action)) {
                // Previous item is found by reference to current; nothing happens if current is
                // not in the list.
                int findIndex = ListUtil.findFirstIndex(mediaItemList, item1 -> {
                    return item1 == current;
                });
                if (findIndex == -1) {
                    return;
                }

                // At the first item, current itself has its saved progress cleared to 0 and plays
                // again from the start, as playNext does at the end of the list.
                if (!ListUtil.isCheckOver(mediaItemList, findIndex - 1)) {
                    play(mediaItemList.get(findIndex - 1));
                } else {
                    //循环播放第一个
                    final MediaItem item = mediaItemList.get(findIndex);
                    if (progressHandler != null) {
                        progressHandler.setVideoProgress(item.videoId, 0);
                    }
                    if (progressSuper != null) {
                        progressSuper.setVideoProgress(item.videoId, 0);
                    }
                    play(item);
                }
            }

        }
    }

    /**
     * 播放列表中的音频条目
     */
    public static class MediaItem implements Serializable {
        /**
         * Serializable, so items can be put in an Intent or Bundle. progress and duration are
         * whole seconds, written by the timer and by onPrepared; radioUrl is filled in lazily by
         * play when it is empty.
         */
        public int videoId;
        public int progress;      //播放进度
        public int duration;    //总时长
        public String title;
        public String radioUrl;
    }
}
