/*
 * Manages offline video downloads through one shared Aliyun download manager, and plays videos
 * either from a finished local file or online by url or vid. STS credentials in courseSts are
 * fetched by refreshSts before the first download or online play, then refreshed every 29 minutes
 * by a timer. The same response supplies the error codes that allow retries and the alternate
 * download domains. Every download event reaches downloadInfoListener, which passes it to the
 * per-vid callback in videoDownloadListenerMap and copies progress and state into the Room video
 * table through updateVideoDB. On listed error codes a failed download is prepared again after one
 * second, on a rotated domain or on the same one, up to ten retries shared by all vids. Each
 * finished download also gets a Base64 JSON sidecar file so that loadExtraData can restore its
 * record.
 */
package com.taltaro.module_course.service;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidSts;
import com.aliyun.private_service.PrivateService;
import com.cicada.player.utils.Logger;
import com.taltaro.lib_common.database.AppDao;
import com.taltaro.lib_common.database.room.entity.Video;
import com.taltaro.lib_common.function.Consumer;
import com.taltaro.lib_common.function.VoidCallback;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.player.VideoSubTitle;
import com.taltaro.lib_common.player.VideoSubTitleAgent;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.FileUtil;
import com.taltaro.lib_common.utils.GsonUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.view.NoPermissionDialog;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_course.http.ApiInterface;
import com.taltaro.module_course.http.course.CourseDetailSts;
import com.taltaro.module_course.utils.StatusUtil;
import com.taltaro.video_player.constants.VideoPlayerSource;
import com.taltaro.video_player.utils.database.DatabaseManager;
import com.taltaro.video_player.utils.download.AliyunDownloadInfoListener;
import com.taltaro.video_player.utils.download.AliyunDownloadManager;
import com.taltaro.video_player.utils.download.AliyunDownloadMediaInfo;
import com.taltaro.video_player.widget.VideoPlayerInterface;
import com.taltaro.video_player.widget.VideoPlayerView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class DownloadService {
    private static final String TAG = "DownloadService";
    /**
     * Read once when the class loads. When true, initVideoDownloader sends player logs at trace
     * level into a file on external storage.
     */
    public static final boolean isLogOpen = (boolean) KVUtils.get("key_open_ali_player_log", false);
    /**
     * Relative path: each use puts FileUtil.getSDPath() in front of it. loadExtraData also looks
     * for sidecar files in this directory.
     */
    public static final String FILE_VIDEO_PATH = FileUtil.getRootPath(App.getApp().getPackageName()) + "/z/z/";
    private static final String FILE_VIDEO_IMAGE_NAME = "android.dat";
    /**
     * Key file path given to both the downloader and PrivateService in initVideoDownloader.
     * playVideo warns when this file is missing.
     */
    private static final String FILE_VIDEO_IMAGE_PATH = FileUtil.getRootPath(App.getApp().getPackageName()) + "/" + FILE_VIDEO_IMAGE_NAME;
    /**
     * Stays null until the first successful refreshSts. The public entry points that need
     * credentials call refreshSts first while it is null.
     */
    public static CourseDetailSts courseSts;
    /**
     * Created lazily by initVideoDownloader. Several methods check it for null to tell whether the
     * downloader has been set up yet.
     */
    private static AliyunDownloadManager downloadManager;
    /**
     * Keyed by vid, one callback per vid, so a later registration replaces the earlier one.
     * Entries are removed on completion, on a final error, or by removeVideoDownloadCallback.
     */
    private static final Map<String, VideoDownloadCallback> videoDownloadListenerMap = new HashMap<>();
    /**
     * Only startStsTimer assigns this, and only while it is null. The refresh schedule therefore
     * starts on the first download or play.
     */
    private static Timer timer;//用于刷新sts
    /**
     * Bound to the main looper, so the delayed retry runnables run on the main thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared by both retry paths and by all vids. Retries stop once it reaches 10. It goes back to
     * 0 when a new download starts or when an error is finally reported.
     */
    private static int errorCount = 0;
    /**
     * Error values, stored as decimal strings, that allow a same-domain retry. Seeded in
     * initVideoDownloader, then replaced by the server's errorContinue list on each successful STS
     * refresh.
     */
    private static List<String> errorCode = new ArrayList<>();
    /**
     * Error values that trigger a domain switch. They are replaced by the server's errCodes only
     * when the same response also carries a non-empty domain list.
     */
    private static final CopyOnWriteArrayList<Integer> multipleLineDefaultErrorCodes = ListUtil.toCopyOnWriteArrayList(
            805371910, 537067521, 537067523, 537067524, 537198592, 537198594, 537198596, 805371914
    );
    /**
     * Candidate domains for the multiple-line retry. An empty list turns that retry off.
     * refreshSts clears the list when the server sends a download block without domains.
     */
    private static final CopyOnWriteArrayList<String> multipleLineDefaultDomains = ListUtil.toCopyOnWriteArrayList("cdn.video-host.example");
    /**
     * Per-vid state for the multiple-line retry: the download URL without its query parameters,
     * and an index into multipleLineDefaultDomains. An index of -1 means no domain is substituted.
     */
    private static final ConcurrentHashMap<String, DownloadMultiple> multipleLineMap = new ConcurrentHashMap<>();

    private static void initVideoDownloader() {
        try {
            // These default codes apply until an STS refresh brings its own errorContinue list.
            errorCode.clear();
            errorCode.add("805371914");
            errorCode.add("805371910");
            errorCode.add("536936717");
            Timber.tag(TAG).d(FileUtil.getSDPath() + FILE_VIDEO_PATH);
            // Places FILE_VIDEO_IMAGE_NAME under the app root directory. That root plus the name
            // is the FILE_VIDEO_IMAGE_PATH later passed to setEncryptFilePath and
            // PrivateService.initService.
            FileUtil.copyAndroidDatFile(App.getApp().getApplicationContext(), FileUtil.getSDPath() + FileUtil.getRootPath(App.getApp().getPackageName()), FILE_VIDEO_IMAGE_NAME);
            String file = null;
            // The log file is deleted and created again on each init, so it only holds output
            // since the last init. Each log line is appended to it.
            if (isLogOpen) {
                file = FileUtil.getSDPath() + "/log/log.txt";
                FileUtil.delFile(file);
                FileUtil.createFile(FileUtil.getSDPath() + "/log/", "log.txt");
                Logger.getInstance(App.getApp()).enableConsoleLog(true);
                Logger.getInstance(App.getApp()).setLogLevel(Logger.LogLevel.AF_LOG_LEVEL_TRACE);
                final String finalFile = file;
                Logger.getInstance(App.getApp()).setLogCallback(new Logger.OnLogCallback() {
                    @Override
                    public void onLog(Logger.LogLevel logLevel, String s) {
                        FileUtil.write(finalFile, String.format("logLevel %s   %s \n", logLevel, s), true);
                    }
                });
            }
            // Setup runs in this order: database, listener, concurrency limit, encryption key
            // path, download directory, STS refresh callback, URL conversion callback.
            downloadManager = AliyunDownloadManager.getInstance(App.getApp().getApplicationContext());
            DatabaseManager databaseManager = DatabaseManager.getInstance();
            databaseManager.createDataBase(App.getApp().getApplicationContext());
            downloadManager.addDownloadInfoListener(downloadInfoListener);
            downloadManager.setMaxNum(1);//同时下载数量
            downloadManager.setEncryptFilePath(FileUtil.getSDPath() + FILE_VIDEO_IMAGE_PATH);
            PrivateService.initService(App.getApp(), FileUtil.getSDPath() + FILE_VIDEO_IMAGE_PATH);
            downloadManager.setDownloadDir(FileUtil.getSDPath() + FILE_VIDEO_PATH);
            // The downloader calls this when it needs new credentials. It copies whatever
            // courseSts holds at that moment, so it depends on an earlier successful refreshSts.
            downloadManager.setRefreshStsCallback((vid, quality, format, title, encript) -> {
                VidSts vidSts = new VidSts();
                vidSts.setAccessKeyId(courseSts.getAccessKeyId());
                vidSts.setAccessKeySecret(courseSts.getAccessKeySecret());
                vidSts.setSecurityToken(courseSts.getSecurityToken());
                vidSts.setTitle(title);
                vidSts.setVid(vid);
                vidSts.setQuality(quality, false);
                return vidSts;
            });
            setConvertURLCallback();
        } catch (Exception e) {
            T.show("初始化下载器失败");
            Timber.tag(TAG).e(e, "初始化下载器失败");
        }
    }


    /**
     * The only listener registered on the manager. Each handled event looks up the callback for
     * the item's vid, notifies it, then writes the state to the database.
     */
    private static AliyunDownloadInfoListener downloadInfoListener = new AliyunDownloadInfoListener() {

        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> list) {
            //AliyunDownloadMediaInfo --> 下载资源的信息
            Timber.tag(TAG).d("视频下载 >> onPrepared");
            // Preparing does not start a download by itself. For each prepared item this loop
            // calls startDownload, saves the record, and fetches subtitles using the videoId
            // stored earlier by startVideoDownload.
            for (AliyunDownloadMediaInfo i : list) {
                VideoDownloadCallback callback = videoDownloadListenerMap.get(i.getVid());
                if (callback != null) {
                    callback.callback(i);
                }
                videoDownload(i);
                Video video = updateVideoDB(null, i);
                if (video != null) {
                    videoDownloadSubtitle(video.videoId);
                }
            }
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            Timber.tag(TAG).d("视频下载 >> onStart  %s", GsonUtil.get().toJson(aliyunDownloadMediaInfo));
            VideoDownloadCallback callback = videoDownloadListenerMap.get(aliyunDownloadMediaInfo.getVid());
            if (callback != null) {
                callback.callback(aliyunDownloadMediaInfo);
            }
            updateVideoDB(null, aliyunDownloadMediaInfo);
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, int i) {
            // A value of 100 is skipped. The finished state is written by onCompletion instead.
            if (i == 100) {
                return;
            }
            Timber.tag(TAG).d("视频下载 >> onProgress  %s", i);
            VideoDownloadCallback callback = videoDownloadListenerMap.get(aliyunDownloadMediaInfo.getVid());
            if (callback != null) {
                callback.callback(aliyunDownloadMediaInfo);
            }
            updateVideoDB(null, aliyunDownloadMediaInfo);
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            //下载停止
            Timber.tag(TAG).d("视频下载 >> onStop");
            // Resetting the domain index means a later restart uses the original domain again.
            videoMultipleLineRetryReset(aliyunDownloadMediaInfo.getVid());
            VideoDownloadCallback callback = videoDownloadListenerMap.get(aliyunDownloadMediaInfo.getVid());
            if (callback != null) {
                callback.callback(aliyunDownloadMediaInfo);
            }
            updateVideoDB(null, aliyunDownloadMediaInfo);
            // Once the state is saved, the item is taken off the stopped list and released.
            if (downloadManager.getStopedList() != null) {
                downloadManager.getStopedList().remove(aliyunDownloadMediaInfo);
            }
            downloadManager.releaseDownload(aliyunDownloadMediaInfo);
        }

        @Override
        public void onDelete(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            //清除资源时回调
        }

        @Override
        public void onDeleteAll() {

        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            Timber.tag(TAG).d("视频下载 >> onCompletion");
            videoMultipleLineRetryReset(aliyunDownloadMediaInfo.getVid());
            VideoDownloadCallback callback = videoDownloadListenerMap.get(aliyunDownloadMediaInfo.getVid());
            if (callback != null) {
                callback.callback(aliyunDownloadMediaInfo);
            }
            // The callback is dropped after its last notification, so later events for this vid
            // reach nobody until a new callback is registered.
            videoDownloadListenerMap.remove(aliyunDownloadMediaInfo.getVid());
            updateVideoDB(null, aliyunDownloadMediaInfo);
            if (downloadManager.getCompletedList() != null) {
                // Taking the item off the completed list means isExistDownloadQueue no longer
                // reports it.
                downloadManager.getCompletedList().remove(aliyunDownloadMediaInfo);
            }
            downloadManager.releaseDownload(aliyunDownloadMediaInfo);
        }

        @Override
        public void onError(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, com.aliyun.player.bean.ErrorCode errorCode, String s, String s1) {
            //AliyunDownloadMediaInfo --> 下载资源的信息
            Timber.w("视频下载 >> onError");
            Timber.e("视频下载错误 %s|%s|%s|%s", errorCode.toString(), errorCode.getValue(), s, GsonUtil.get().toJson(aliyunDownloadMediaInfo));
            System.out.println("视频下载错误");
            System.out.println(errorCode.toString() + "|" + errorCode.getValue() + "|" + s);
            System.out.println(GsonUtil.get().toJson(aliyunDownloadMediaInfo));
            // Retries, callbacks and database rows are all keyed by vid, so an empty vid is filled
            // in from the item's VidSts.
            if (CommonUtil.isEmptyStr(aliyunDownloadMediaInfo.getVid())) {
                aliyunDownloadMediaInfo.setVid(aliyunDownloadMediaInfo.getVidSts().getVid());
            }
            // The domain switch is tried first, then the same-domain retry. Only when both decline
            // is the error shown and reported. A code found in both lists therefore takes the
            // domain-switch path.
            if (videoMultipleLineRetry(aliyunDownloadMediaInfo, errorCode)) {
                return;
            }
            if (videoErrorReTry(aliyunDownloadMediaInfo, errorCode)) {
                return;
            }
            // One specific error value gets a network hint. Any other value is shown together with
            // the error message.
            if (errorCode.getValue() == 537395205) {
                T.show("视频下载错误，请检查网络后重试。");
            } else {
                T.show(String.format("视频下载错误，请重试。\n%s,%s", errorCode.getValue(), s));
            }
            // When an error is given up, the shared retry counter and this vid's domain index are
            // both reset.
            errorCount = 0;
            videoMultipleLineRetryReset(aliyunDownloadMediaInfo.getVid());
            VideoDownloadCallback callback = videoDownloadListenerMap.get(aliyunDownloadMediaInfo.getVid());
            if (callback != null) {
                callback.callback(aliyunDownloadMediaInfo);
            }
            videoDownloadListenerMap.remove(aliyunDownloadMediaInfo.getVid());
            updateVideoDB(null, aliyunDownloadMediaInfo);
            downloadManager.releaseDownload(aliyunDownloadMediaInfo);
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
            Timber.tag(TAG).d("视频下载 >> onWait");
            VideoDownloadCallback callback = videoDownloadListenerMap.get(aliyunDownloadMediaInfo.getVid());
            if (callback != null) {
                callback.callback(aliyunDownloadMediaInfo);
            }
            updateVideoDB(null, aliyunDownloadMediaInfo);
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {

        }
    };


    /**
     * Makes sure credentials exist before starting. If the refresh fails, no failure callback is
     * passed, so only CommonObserver's own error handling runs.
     */
    public static void startVideoDownloadSts(DownloadVideoData downloadVideoData, VideoDownloadCallback callback) {
        if (courseSts == null) {
            refreshSts(() -> startVideoDownload(downloadVideoData, callback));
        } else {
            DownloadService.startVideoDownload(downloadVideoData, callback);
        }
    }

    private static void startVideoDownload(DownloadVideoData downloadVideoData, VideoDownloadCallback callback) {
        if (downloadVideoData == null || CommonUtil.isEmptyStr(downloadVideoData.vid)) {
            T.show("抱歉，暂不支持下载");
            return;
        }
        // A new request resets the shared retry counter and this vid's domain index.
        errorCount = 0;
        videoMultipleLineRetryReset(downloadVideoData.vid);
        if (downloadManager == null) {
            initVideoDownloader();
        }
        // The callback is registered before any check, so it stays registered even on the early
        // returns below.
        if (callback != null) {
            videoDownloadListenerMap.put(downloadVideoData.vid, callback);
        }
        // loadExtraData reinserts a saved sidecar record into the database, even when callback is
        // null. With a callback, the callback gets info built from that record and no download
        // happens. The record's url field holds the vid, as updateVideoDB sets it.
        Video localData = loadExtraData(downloadVideoData.vid);
        if (localData != null && callback != null) {
            AliyunDownloadMediaInfo aliyunDownloadMediaInfo = new AliyunDownloadMediaInfo();
            aliyunDownloadMediaInfo.setSavePath(localData.savePath);
            aliyunDownloadMediaInfo.setVid(localData.url);
            aliyunDownloadMediaInfo.setStatus(StatusUtil.covertVideoStatus(localData.dlState));
            aliyunDownloadMediaInfo.setProgress(localData.progress);
            aliyunDownloadMediaInfo.setSize(localData.fileSize);
            callback.callback(aliyunDownloadMediaInfo);
            return;
        }
        //已有vid，则创建VidSts对象，并调prepare方法
        VidSts vidSts = new VidSts();
        vidSts.setAccessKeyId(courseSts.getAccessKeyId());
        vidSts.setAccessKeySecret(courseSts.getAccessKeySecret());
        vidSts.setSecurityToken(courseSts.getSecurityToken());
        vidSts.setVid(downloadVideoData.vid);
        // Searches the prepared, waiting and downloading lists. A match in Wait, Prepare or Start
        // state means the vid is already in progress, so nothing new is queued.
        AliyunDownloadMediaInfo checkState = ListUtil.findFirstByMore(
                item -> downloadVideoData.vid.equals(item.getVid()),
                downloadManager.getPreparedList(),
                downloadManager.getWaitedList(),
                downloadManager.getDownloadingList()
        );
        if (checkState != null) {
            if (checkState.getStatus() == AliyunDownloadMediaInfo.Status.Wait ||
                    checkState.getStatus() == AliyunDownloadMediaInfo.Status.Prepare ||
                    checkState.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
                T.show("视频已在下载中");
                return;
            }
        }
        // Writes the first database record from the request data, starts the STS timer and shows a
        // toast. It runs right after the download is requested, not after it succeeds.
        VoidCallback callback2 = () -> {
            updateVideoDB(downloadVideoData, null);
            startStsTimer();
            T.show("视频已开始下载");
        };
        // A stopped item is restarted directly with startDownload, skipping prepare. onPrepared
        // would normally fetch the subtitles, so they are fetched here instead.
        AliyunDownloadMediaInfo stopDl = ListUtil.findFirst(downloadManager.getStopedList(), item -> downloadVideoData.vid.equals(item.getVid()));
        if (stopDl != null && stopDl.getStatus() == AliyunDownloadMediaInfo.Status.Stop) {
            Timber.d("视频已在下载队列中");
            videoDownload(stopDl);
            videoDownloadSubtitle(downloadVideoData.videoId);
            callback2.done();
            return;
        }
        AliyunDownloadMediaInfo complete = ListUtil.findFirst(downloadManager.getCompletedList(), item -> downloadVideoData.vid.equals(item.getVid()));
        // A completed item is removed from the completed list and prepared again, which downloads
        // it once more.
        if (complete != null && complete.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
            downloadManager.getCompletedList().remove(complete);
            downloadManager.prepareDownload(vidSts);
            callback2.done();
            return;
        }
        // Any other case is prepared fresh, and onPrepared then starts the download.
        downloadManager.prepareDownload(vidSts);
        Timber.d("准备下载");
        callback2.done();
    }

    /**
     * Items that are only prepared or waiting are removed from their lists without any listener
     * event. Only an item that is actively downloading goes through stopDownload, which fires
     * onStop.
     */
    public static void stopVideoDownload(String vid) {
        if (downloadManager == null) {
            return;
        }
        if (CommonUtil.isEmptyStr(vid)) {
            return;
        }
        AliyunDownloadMediaInfo search = ListUtil.findFirst(downloadManager.getPreparedList(), item -> vid.equals(item.getVid()));
        if (search != null) {
            downloadManager.getPreparedList().remove(search);
        }
        search = ListUtil.findFirst(downloadManager.getWaitedList(), item -> vid.equals(item.getVid()));
        if (search != null) {
            downloadManager.getWaitedList().remove(search);
        }
        search = ListUtil.findFirst(downloadManager.getDownloadingList(), item -> vid.equals(item.getVid()));
        if (search != null) {
            downloadManager.stopDownload(search);
        }
    }

    /**
     * Works like stopVideoDownload for all items: pending lists are cleared silently, and active
     * downloads are stopped through the manager.
     */
    public static void stopVideoDownloadAll() {
        if (downloadManager == null) {
            return;
        }
        downloadManager.getPreparedList().clear();
        downloadManager.getWaitedList().clear();
        downloadManager.stopDownloads(downloadManager.getDownloadingList());
    }

    /**
     * Initializes the manager lazily, for the case where it is not yet set up.
     */
    private static void videoDownload(AliyunDownloadMediaInfo info) {
        if (downloadManager == null) {
            initVideoDownloader();
        }
        Timber.d("视频开始下载 %s", GsonUtil.get().toJson(info));
        downloadManager.startDownload(info);
    }

    /**
     * The subtitle URL is read from the key-value store. For videoId 42 the keys are
     * "key_live_remind_key_42" here and "video_42" in the subtitle preferences. When no URL is
     * stored, nothing is fetched.
     */
    private static void videoDownloadSubtitle(int videoId) {
        if (videoId <= 0) {
            return;
        }

        try {
            String key = String.format("%s_%s", "key_live_remind_key", videoId);
            String value = (String) KVUtils.get(key, "");
            if (CommonUtil.isEmptyStr(value)) {
                return;
            }
            String oldKey = String.format("%s_%s", "video", videoId);
            // The third argument says whether the preferences already hold this same URL. When the
            // download finishes, the URL is stored whatever the success flag says.
            VideoSubTitle.downFile(oldKey, value, VideoSubTitleAgent.getSP().getString(oldKey, "").equals(value), (url, success) -> {
                VideoSubTitleAgent.getSP().edit().putString(oldKey, value).apply();
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Retries only when the error's decimal value is in errorCode and errorCount is below 10.
     * Example: with errorCount at 9, one more retry runs and the count becomes 10, so the next
     * error is reported. Returns false on any exception, so the error is then reported normally.
     */
    private static boolean videoErrorReTry(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, com.aliyun.player.bean.ErrorCode code) {
        try {
            if (ListUtil.findFirstIndex(errorCode, item -> item != null && item.equals(String.valueOf(code.getValue()))) == -1 || errorCount >= 10) {
                return false;
            } else {
                // The failed item is released at once. The runnable later removes it from the
                // prepared and downloading lists, then prepares it again.
                downloadManager.releaseDownload(aliyunDownloadMediaInfo);
                Runnable runnable = () -> {
                    Timber.w("正在尝试重试");
                    if (downloadManager.getPreparedList() != null) {
                        downloadManager.getPreparedList().remove(aliyunDownloadMediaInfo);
                    }
                    if (downloadManager.getDownloadingList() != null) {
                        downloadManager.getDownloadingList().remove(aliyunDownloadMediaInfo);
                    }
                    //已有vid，则创建VidSts对象，并调prepare方法
                    VidSts vidSts = new VidSts();
                    // courseSts is read when the runnable runs, so credentials refreshed in the
                    // meantime are used.
                    vidSts.setAccessKeyId(courseSts.getAccessKeyId());
                    vidSts.setAccessKeySecret(courseSts.getAccessKeySecret());
                    vidSts.setSecurityToken(courseSts.getSecurityToken());
                    vidSts.setVid(aliyunDownloadMediaInfo.getVid());
                    downloadManager.prepareDownload(vidSts);
                };
                Timber.w("1秒后自动重试");
                errorCount++;
                // For this one code the credentials are refreshed first. The retry is posted
                // whether the refresh succeeds or fails.
                if (code.getValue() == 536936717) {
                    refreshSts(() -> handler.postDelayed(runnable, 1000), error -> handler.postDelayed(runnable, 1000));
                } else {
                    handler.postDelayed(runnable, 1000);
                }
                return true;
            }
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
    }

    private static boolean videoMultipleLineRetry(AliyunDownloadMediaInfo aliyunDownloadMediaInfo, com.aliyun.player.bean.ErrorCode code) {
        try {
            // Declines when no domains are configured, when the error value is not listed, or when
            // the shared limit of 10 has been reached.
            if (multipleLineDefaultDomains.isEmpty() || ListUtil.findFirstIndex(multipleLineDefaultErrorCodes, integer -> integer == code.getValue()) == -1 || errorCount >= 10) {
                return false;
            } else {
                DownloadMultiple multiple = multipleLineMap.get(aliyunDownloadMediaInfo.getVid());
                if (multiple == null) {
                    multiple = new DownloadMultiple();
                    multipleLineMap.put(aliyunDownloadMediaInfo.getVid(), multiple);
                }
                // Returns false without touching the counter when there is no track info. The map
                // entry created above is kept.
                TrackInfo trackInfo = aliyunDownloadMediaInfo.getTrackInfo();
                if (trackInfo == null) {
                    return false;
                }
                // Stores the URL without parameters so that convertURL can recognise later
                // requests for this vid.
                String urlAfilterParams = CommonUtil.getUrlRemoveParam(trackInfo.vodPlayUrl);
                if (CommonUtil.isNotEmptyStr(urlAfilterParams)) {
                    multiple.url = urlAfilterParams;
                }
                // Moves to the next domain in a cycle. With three domains, an index of -1 after a
                // reset goes 0, 1, 2, 0 on successive retries. With one domain it is always 0.
                multiple.index = (multiple.index + 1) % multipleLineDefaultDomains.size();
                downloadManager.releaseDownload(aliyunDownloadMediaInfo);
                // Prepares the item again just like videoErrorReTry, but always without an STS
                // refresh.
                Runnable runnable = () -> {
                    Timber.w("正在尝试重试");
                    if (downloadManager.getPreparedList() != null) {
                        downloadManager.getPreparedList().remove(aliyunDownloadMediaInfo);
                    }
                    if (downloadManager.getDownloadingList() != null) {
                        downloadManager.getDownloadingList().remove(aliyunDownloadMediaInfo);
                    }
                    //已有vid，则创建VidSts对象，并调prepare方法
                    VidSts vidSts = new VidSts();
                    vidSts.setAccessKeyId(courseSts.getAccessKeyId());
                    vidSts.setAccessKeySecret(courseSts.getAccessKeySecret());
                    vidSts.setSecurityToken(courseSts.getSecurityToken());
                    vidSts.setVid(aliyunDownloadMediaInfo.getVid());
                    downloadManager.prepareDownload(vidSts);
                };
                Timber.w("1秒后自动重试");
                errorCount++;
                handler.postDelayed(runnable, 1000);
                return true;
            }
        } catch (Exception e) {
            Timber.e(e);
            return false;
        }
    }

    /**
     * Setting -1 makes convertURL skip substitution, since it needs an index of 0 or more. The
     * stored URL is kept.
     */
    private static void videoMultipleLineRetryReset(String vid) {
        try {
            if (CommonUtil.isNotEmptyStr(vid)) {
                DownloadMultiple multiple = multipleLineMap.get(vid);
                if (multiple != null) {
                    multiple.index = -1;
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Works in two modes. A request-data call creates or fills the record when a download is
     * queued. A download-info call updates its progress and state. The vid comes from whichever
     * argument is given and is matched against the url column.
     */
    public static Video updateVideoDB(DownloadVideoData downloadVideoData, AliyunDownloadMediaInfo aliyunDownloadMediaInfo) {
        if (downloadVideoData == null && aliyunDownloadMediaInfo == null) {
            return null;
        }
        try {
            String vid;
            if (downloadVideoData != null) {
                vid = downloadVideoData.vid;
            } else {
                vid = aliyunDownloadMediaInfo.getVid();
            }
            if (CommonUtil.isEmpty(vid)) {
                return null;
            }
            Video video = ListUtil.first(AppDao.roomDB.videoDao().queryByUrl(vid));
            if (video == null) {
                video = new Video();
            }
            if (downloadVideoData != null) {
                video.videoId = downloadVideoData.videoId;
                video.videoName = DataUtil.castString(downloadVideoData.videoName);
                video.duration = DataUtil.castString(downloadVideoData.duration);
                video.url = downloadVideoData.vid;
                video.groupName = DataUtil.castString(downloadVideoData.groupName);
                // Every newly queued record starts with state 3. StatusUtil converts between these
                // integers and the downloader's statuses.
                video.dlState = 3;
                if (downloadVideoData.extra != null) {
                    video.extra = GsonUtil.get().toJson(downloadVideoData.extra);
                }
            }
            if (aliyunDownloadMediaInfo != null) {
                video.progress = aliyunDownloadMediaInfo.getProgress();
                video.savePath = aliyunDownloadMediaInfo.getSavePath();
                // The long size is cut to an int, so values above Integer.MAX_VALUE wrap around.
                video.fileSize = Long.valueOf(aliyunDownloadMediaInfo.getSize()).intValue();
                // Once a record is Complete, a late Start event returns it without saving, so it
                // is not set back. Any other status overwrites the stored state.
                if (AliyunDownloadMediaInfo.Status.Complete == StatusUtil.covertVideoStatus(video.dlState)) {
                    if (AliyunDownloadMediaInfo.Status.Start == aliyunDownloadMediaInfo.getStatus()) {
                        return video;
                    } else {
                        video.dlState = StatusUtil.covertVideoStatus(aliyunDownloadMediaInfo.getStatus());
                    }
                } else {
                    video.dlState = StatusUtil.covertVideoStatus(aliyunDownloadMediaInfo.getStatus());
                }
            }
            Timber.d("准备保存数据 >> %s", GsonUtil.get().toJson(video));
            // A record with no url, such as a new Video built from download info alone, is
            // returned without being saved.
            if (CommonUtil.isEmptyStr(video.url)) {
                return video;
            } else if (video.uid > 0) {
                AppDao.roomDB.videoDao().updateAll(video);
            } else {
                AppDao.roomDB.videoDao().insertAll(video);
            }
            Timber.tag(TAG).d("数据库视频数据已更新");
            // saveExtraData only writes the sidecar when dlState is 1.
            saveExtraData(video);
            return video;
        } catch (Exception e) {
            Timber.e(e, "数据库视频数据异常");
        }
        return null;
    }

    /**
     * Instance entry point that fetches credentials before playVideo when none are held yet.
     */
    public void playVideoSts(VideoPlayerView playerView, String title, String url, String vId, int id, Consumer<Boolean> isTsLocal) {
        if (courseSts == null) {
            refreshSts(() -> playVideo(playerView, title, url, vId, id, isTsLocal));
        } else {
            playVideo(playerView, title, url, vId, id, isTsLocal);
        }
    }

    /**
     * Looks the record up by vid when one is given, otherwise by database id. Without either, only
     * the url argument can lead to playback.
     */
    public static void playVideo(VideoPlayerInterface playerView, String title, String url, String vId, int id, Consumer<Boolean> isTsLocal) {
        VideoPlayerSource videoPlayerSource = new VideoPlayerSource();
        Video video = null;
        boolean isLocal = false;
        if (CommonUtil.isNotEmptyStr(vId)) {
            video = ListUtil.first(AppDao.roomDB.videoDao().queryByUrl(vId));
        } else if (id > 0) {
            video = ListUtil.first(AppDao.roomDB.videoDao().queryById(id));
        }
        // Local branch: the saved file path becomes the source, and vId is blanked so the player
        // uses the path.
        if (video != null && video.dlState == 1
                && CommonUtil.isNotEmptyStr(video.savePath)) {
            //下载完成
            videoPlayerSource.vId = "";
            videoPlayerSource.url = video.savePath;
            File file = new File(videoPlayerSource.url);
            // When the file is gone, the same file name is looked for under the old storage root.
            // The path stays unchanged if it is not found there either.
            if (!file.exists()) {
                try {
                    String oldPath = FileUtil.getSDPathOldVideo() + FileUtil.getOldRootPath(App.getApp().getPackageName()) + "/z/z/";
                    String[] paths = videoPlayerSource.url.split("/");
                    String fileName = paths[paths.length - 1];
                    if (new File(oldPath + fileName).exists()) {
                        videoPlayerSource.url = oldPath + fileName;
                    }
                } catch (Exception e) {
                    Timber.e("视频播放 尝试变更路径失败 %s", videoPlayerSource.url);
                }
            }
            file = new File(videoPlayerSource.url);
            // A missing file only shows a warning; playback is still attempted.
            if (!file.exists()) {
                T.show("当前播放视频不存在");
                Timber.e("当前播放视频不存在 %s %s", videoPlayerSource.url, GsonUtil.get().toJson(video));
            }
            // A path ending in "xmm" is renamed to "x" and saved back to the database. If the
            // rename fails, playback is abandoned.
            if (video.savePath.endsWith("mm")) {
                //存储文件是mm格式 需要修改格式
                String newName = videoPlayerSource.url.substring(0, videoPlayerSource.url.length() - 2);
                if (file.renameTo(new File(newName))) {
                    videoPlayerSource.url = newName;
                    Timber.d("重命名文件成功 %s", file);
                    video.savePath = videoPlayerSource.url;
                    AppDao.roomDB.videoDao().updateAll(video);
                } else {
                    T.show("播放失败请重试");
                    return;
                }
            }
            // A missing key file is logged and shown, but playback continues.
            String keyPath = FileUtil.getSDPath() + FILE_VIDEO_IMAGE_PATH;
            if (!new File(keyPath).exists()) {
                T.show("当前播放视频秘钥不存在");
                Timber.e("当前播放视频秘钥不存在 %s", keyPath);
            }
            Timber.tag(TAG).d("播放本地视频 %s", videoPlayerSource.url);
            // Runs the init so the key path has been passed to PrivateService before a local file
            // plays.
            if (downloadManager == null) {
                initVideoDownloader();
            }
            isLocal = true;
        }
        videoPlayerSource.title = title;
        // Online branch: a direct url is preferred. Otherwise the vid is played with STS
        // credentials. When those are missing, the player starts inside the refresh callback and
        // this call returns at once.
        if (CommonUtil.isEmptyStr(videoPlayerSource.url)) {
            //播放非本地的内容
            if (CommonUtil.isNotEmptyStr(url)) {
                videoPlayerSource.url = url;
            } else if (CommonUtil.isNotEmptyStr(vId)) {
                videoPlayerSource.vId = vId;
                if (courseSts == null) {
                    Timber.w("缺少sts");
                    boolean finalIsLocal = isLocal;
                    refreshSts(() -> {
                        videoPlayerSource.id = courseSts.getAccessKeyId();
                        videoPlayerSource.token = courseSts.getSecurityToken();
                        videoPlayerSource.sceret = courseSts.getAccessKeySecret();
                        playerView.play(videoPlayerSource, (context, permission, onSuccess) ->
                                NoPermissionDialog.show(context
                                        , "播放视频需要存储权限。请点击“去设置”，再点击“权限”，将存储权限改为允许。"
                                        , permission
                                        , onSuccess)
                        );
                        if (isTsLocal != null) {
                            isTsLocal.accept(finalIsLocal);
                        }
                        startStsTimer();
                    });
                    return;
                }
                videoPlayerSource.id = courseSts.getAccessKeyId();
                videoPlayerSource.token = courseSts.getSecurityToken();
                videoPlayerSource.sceret = courseSts.getAccessKeySecret();
            } else {
                T.show("无效的播放参数");
                return;
            }
        }
        // isTsLocal is told whether a local file was chosen. The timer call only has an effect on
        // the first play.
        playerView.play(videoPlayerSource, (context, permission, onSuccess) ->
                NoPermissionDialog.show(context
                        , "播放视频需要存储权限。请点击“去设置”，再点击“权限”，将存储权限改为允许。"
                        , permission
                        , onSuccess)
        );
        if (isTsLocal != null) {
            isTsLocal.accept(isLocal);
        }
        startStsTimer();
    }

    private static void refreshSts() {
        refreshSts(null);
    }

    private static void refreshSts(VoidCallback success) {
        refreshSts(success, null);
    }

    /**
     * @param success 成功回调
     * @param failed  失败回调 参数是接口返回的错误信息
     */
    private static void refreshSts(VoidCallback success, Consumer<String> failed) {
        // The request carries the current timestamp. On success, courseSts is replaced and the
        // retry lists are updated from the response.
        App.getRetrofit(ApiInterface.class)
                .getCourseVideoSts(TimeUtil.getTimestamp())
                .compose(RxUtils.httpResponseTransformer())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserver<CourseDetailSts>() {
                    @Override
                    public void onNext(CourseDetailSts courseDetailSts) {
                        DownloadService.courseSts = courseDetailSts;
                        // A null errorContinue keeps the current list. An empty one clears it,
                        // which turns off same-domain retries.
                        if (courseSts.getErrorContinue() != null) {
                            errorCode.clear();
                            if (!courseSts.getErrorContinue().isEmpty()) {
                                errorCode.addAll(courseSts.getErrorContinue());
                            }
                        }
                        // A null download block leaves both multiple-line lists as they are. A
                        // block with no domains clears the domain list, which turns off domain
                        // switching. Error codes are replaced only when domains are present.
                        if (courseSts.getDownload() != null) {
                            if (courseSts.getDownload().getDomains() != null && !courseSts.getDownload().getDomains().isEmpty()) {
                                multipleLineDefaultDomains.clear();
                                multipleLineDefaultDomains.addAll(courseSts.getDownload().getDomains());
                                if (courseSts.getDownload().getErrCodes() != null && !courseSts.getDownload().getErrCodes().isEmpty()) {
                                    multipleLineDefaultErrorCodes.clear();
                                    multipleLineDefaultErrorCodes.addAll(courseSts.getDownload().getErrCodes());
                                }
                            } else {
                                multipleLineDefaultDomains.clear();
                            }
                        }
                        Timber.tag(TAG).d("刷新STS成功");
                        if (success != null) {
                            success.done();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        if (failed != null) {
                            failed.accept(e.message);
                        }
                    }
                });
    }

    /**
     * Refreshes credentials every 29 minutes, starting 29 minutes after the first call. It runs on
     * the Timer's own thread, not the main thread.
     */
    private static void startStsTimer() {
        if (timer != null) {
            return;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                refreshSts();
            }
        }, TimeUnit.MINUTES.toMillis(29), TimeUnit.MINUTES.toMillis(29));
    }

    /**
     * Registered on the downloader class as a whole. For each URL it requests, the parameter-free
     * form is matched against every vid's stored URL.
     */
    private static void setConvertURLCallback() {
        // 设置下载地址转换回调，多线路重试时替换域名
        AliMediaDownloader.setConvertURLCallback(new AliMediaDownloader.ConvertURLCallback() {
            @Override
            public String convertURL(String url, String host) {
                try {
                    String urlRemoveParam = CommonUtil.getUrlRemoveParam(url);
                    Timber.d("视频下载地址 %s", urlRemoveParam);
                    // Iterates over a copy of the map's values, so entries added or changed during
                    // iteration do not affect this pass.
                    CopyOnWriteArrayList<DownloadMultiple> list = new CopyOnWriteArrayList<>(multipleLineMap.values());
                    for (int i = 0; i < list.size(); i++) {
                        DownloadMultiple multiple = list.get(i);
                        if (urlRemoveParam.equals(multiple.url)) {
                            // Substitution needs an index inside the current domain list. This
                            // also covers a list that shrank after a refresh. When no entry
                            // matches, null is returned.
                            if (multiple.index >= 0 && multiple.index < multipleLineDefaultDomains.size()) {
                                String newUrl = CommonUtil.replaceDomain(url, multipleLineDefaultDomains.get(multiple.index));
                                Timber.d("视频下载地址 替换后 %s", newUrl);
                                return newUrl;
                            }
                        }
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
                return null;
            }
        });
    }

    public static void setVideoDownloadListener(String vid, VideoDownloadCallback videoD) {
        videoDownloadListenerMap.put(vid, videoD);
    }

    /**
     * Tags the callback with a view so removeVideoDownloadCallback can later drop every callback
     * tied to that view.
     */
    public static void setVideoDownloadListener(String vid, View layout, VideoDownloadCallback videoD) {
        videoD.setLayout(layout);
        videoDownloadListenerMap.put(vid, videoD);
    }

    public VideoDownloadCallback getVideoDownloadCallback(String vid) {
        return videoDownloadListenerMap.get(vid);
    }

    /**
     * Compares views by identity. The iterator's remove is used so entries can be dropped during
     * the loop.
     */
    public static void removeVideoDownloadCallback(View layout) {
        Iterator<Map.Entry<String, VideoDownloadCallback>> it = videoDownloadListenerMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, VideoDownloadCallback> next = it.next();
            if (next.getValue() != null && next.getValue().getLayout() == layout) {
                it.remove();
            }
        }
    }

    /**
     * Searches all five manager lists. Returns false before the downloader has been set up.
     */
    public static boolean isExistDownloadQueue(String vid) {
        if (CommonUtil.isEmpty(vid)) {
            return false;
        }
        if (downloadManager == null) {
            return false;
        }
        return ListUtil.findFirstByMore(item -> item != null && vid.equals(item.getVid()),
                downloadManager.getDownloadingList(),
                downloadManager.getWaitedList(),
                downloadManager.getPreparedList(),
                downloadManager.getStopedList(),
                downloadManager.getCompletedList()) != null;
    }

    /**
     * Stops and clears the queues first, then calls the DAO's deleteAllNotComplete.
     */
    public static void clearVideoData() {
        stopVideoDownloadAll();
        AppDao.roomDB.videoDao().deleteAllNotComplete();
    }

    /**
     * Only records with dlState 1 are written. The JSON is Base64 encoded with DEFAULT flags and
     * written to "<url>_log" in the directory of savePath, replacing any older file.
     */
    public static void saveExtraData(Video video) {
        if (video == null) {
            return;
        }
        if (video.dlState != 1) {
            return;
        }
        try {
            String json = GsonUtil.get().toJson(video);
            json = new String(Base64.encode(json.getBytes(), Base64.DEFAULT));
            String path = FileUtil.getDir(video.savePath);
            String fileName = video.url + "_log";
            if (FileUtil.isExist(path, fileName)) {
                FileUtil.delFile(path + fileName);
            }
            FileUtil.createFileToFile(path, video.url + "_log");
            FileUtil.write(path + fileName, json, false);
            Timber.d("视频下载 保存额外数据成功");
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Looks only in FILE_VIDEO_PATH. A missing or empty file, or any parse error, returns null.
     */
    public static Video loadExtraData(String vid) {
        if (CommonUtil.isEmptyStr(vid)) {
            return null;
        }
        String path = FileUtil.getSDPath() + FILE_VIDEO_PATH;
        String fileName = vid + "_log";
        try {
            if (!FileUtil.isExist(path, fileName)) {
                return null;
            }
            String json = FileUtil.readTxt(path, fileName);
            if (CommonUtil.isEmptyStr(json)) {
                return null;
            }
            json = new String(Base64.decode(json, Base64.DEFAULT));
            Video video = GsonUtil.get().fromJson(json, Video.class);
            // uid is reset to 0 so the insert creates a new row instead of reusing a stale id.
            video.uid = 0;
            AppDao.roomDB.videoDao().insertAll(video);
            return video;
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }
}
