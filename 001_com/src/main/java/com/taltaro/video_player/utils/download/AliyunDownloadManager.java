/*
 * All downloads run through one shared instance, whose five status lists and downloaders map are
 * its state. setDownloadDir must come before prepareDownload, which creates one AliMediaDownloader
 * per info and keeps it in downloaders until releaseDownload. Completion, stopDownload of a
 * running info, and fail of a running info each free a slot and call startNext, which starts the
 * oldest waiting info. The lists are copy-on-write, so listeners may change them while callbacks
 * iterate, and the getters hand out these live lists, not copies.
 */
package com.taltaro.video_player.utils.download;

import android.content.Context;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidSts;
import com.taltaro.video_player.listener.RefreshStsCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The download queue over AliMediaDownloader: prepareDownload fetches a vid's tracks (prepared list),
 * startDownload runs it when fewer than maxNum run (downloading list) or queues it (waited list); a
 * finished one moves to the completed list, a stopped one to the stopped list, and the next waiting
 * one starts. Every change is told to the listeners.
 */
public class AliyunDownloadManager {

    /**
     * Created on the first getInstance; later calls ignore their context.
     */
    private static AliyunDownloadManager instance;

    private final Context context;
    private final List<AliyunDownloadInfoListener> listeners = new CopyOnWriteArrayList<>();
    private final List<AliyunDownloadMediaInfo> preparedList = new CopyOnWriteArrayList<>();
    private final List<AliyunDownloadMediaInfo> waitedList = new CopyOnWriteArrayList<>();
    private final List<AliyunDownloadMediaInfo> downloadingList = new CopyOnWriteArrayList<>();
    private final List<AliyunDownloadMediaInfo> stopedList = new CopyOnWriteArrayList<>();
    private final List<AliyunDownloadMediaInfo> completedList = new CopyOnWriteArrayList<>();
    /**
     * One downloader per info object, looked up with the info as the key.
     */
    private final Map<AliyunDownloadMediaInfo, AliMediaDownloader> downloaders = Collections.synchronizedMap(new HashMap<>());
    /**
     * At least 1, since setMaxNum raises 0 or a negative value to 1; the default runs one download
     * at a time.
     */
    private int maxNum = 1;
    private String downloadDir;
    private String encryptFilePath;
    private RefreshStsCallback refreshStsCallback;

    private AliyunDownloadManager(Context context) {
        // Only the application context is kept, so the singleton holds no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) instance = new AliyunDownloadManager(context);
        return instance;
    }

    public void addDownloadInfoListener(AliyunDownloadInfoListener listener) {
        // Null and repeated listeners are ignored, so each listener is told once per event.
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = Math.max(1, maxNum);
    }

    public void setEncryptFilePath(String encryptFilePath) {
        this.encryptFilePath = encryptFilePath;
    }

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
        // A null directory is stored as it is, and nothing is created.
        if (downloadDir != null) new File(downloadDir).mkdirs();
    }

    public void setRefreshStsCallback(RefreshStsCallback callback) {
        this.refreshStsCallback = callback;
    }

    public List<AliyunDownloadMediaInfo> getPreparedList() {
        return preparedList;
    }

    public List<AliyunDownloadMediaInfo> getWaitedList() {
        return waitedList;
    }

    public List<AliyunDownloadMediaInfo> getDownloadingList() {
        return downloadingList;
    }

    public List<AliyunDownloadMediaInfo> getStopedList() {
        return stopedList;
    }

    public List<AliyunDownloadMediaInfo> getCompletedList() {
        return completedList;
    }

    /** Fetches the vid's tracks; the info (first track chosen) lands in the prepared list. */
    public void prepareDownload(VidSts vidSts) {
        AliMediaDownloader downloader = AliDownloaderFactory.create(context);
        // The save directory is read now, so a later setDownloadDir doesn't move this download.
        downloader.setSaveDir(downloadDir);
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(vidSts.getVid());
        info.setVidSts(vidSts);
        // Stored before prepare; an error during prepare leaves the entry in place until
        // releaseDownload.
        downloaders.put(info, downloader);
        downloader.setOnErrorListener(e -> fail(info, e.getCode(), e.getMsg()));
        downloader.setOnPreparedListener(mediaInfo -> {
            info.setTitle(mediaInfo.getTitle());
            List<TrackInfo> tracks = mediaInfo.getTrackInfos();
            // With no tracks, trackInfo and size stay unset, and startDownload later refreshes
            // credentials with a null definition and format.
            if (!tracks.isEmpty()) {
                info.setTrackInfo(tracks.get(0));
                info.setSize(tracks.get(0).getVodFileSize());
            }
            info.setStatus(AliyunDownloadMediaInfo.Status.Prepare);
            preparedList.add(info);
            List<AliyunDownloadMediaInfo> one = new ArrayList<>();
            one.add(info);
            // Each prepared vid reaches listeners as its own one-element list.
            for (AliyunDownloadInfoListener l : listeners) l.onPrepared(one);
        });
        downloader.prepare(vidSts);
    }

    /** Runs a prepared info now, or queues it when maxNum downloads already run. */
    public void startDownload(AliyunDownloadMediaInfo info) {
        // A second start of an info that is already running is ignored.
        if (info == null || downloadingList.contains(info)) return;
        preparedList.remove(info);
        stopedList.remove(info);
        // With maxNum 1 and one download running, a second start only moves the info to waitedList
        // with status Wait.
        if (downloadingList.size() >= maxNum) {
            if (!waitedList.contains(info)) waitedList.add(info);
            info.setStatus(AliyunDownloadMediaInfo.Status.Wait);
            for (AliyunDownloadInfoListener l : listeners) l.onWait(info);
            return;
        }
        AliMediaDownloader downloader = downloaders.get(info);
        // Only infos from prepareDownload that haven't been released have a downloader; any other
        // ends in fail, which starts nothing else because it wasn't running.
        if (downloader == null) {
            fail(info, com.aliyun.player.bean.ErrorCode.ERROR_DATASOURCE_EMPTY, "not prepared");
            return;
        }
        // A queued or resumed download may outlive the credentials it was prepared with, so it
        // starts with fresh ones from the refresh callback.
        if (refreshStsCallback != null) {
            TrackInfo track = info.getTrackInfo();
            // The last argument is true when an encryption file path was set; a null result keeps
            // the old credentials.
            VidSts sts = refreshStsCallback.refreshSts(info.getVid(), track == null ? null : track.vodDefinition,
                    track == null ? null : track.vodFormat, info.getTitle(), encryptFilePath != null);
            if (sts != null) {
                info.setVidSts(sts);
                downloader.updateSource(sts);
            }
        }
        waitedList.remove(info);
        downloadingList.add(info);
        info.setStatus(AliyunDownloadMediaInfo.Status.Start);
        // Index 0 matches the first track that prepareDownload recorded, and the save path is read
        // only after it is selected.
        downloader.selectItem(0);
        info.setSavePath(downloader.getFilePath());
        // Listeners are set on each start, replacing those of an earlier run of the same
        // downloader.
        downloader.setOnProgressListener(new AliMediaDownloader.OnProgressListener() {
            @Override
            public void onDownloadingProgress(int percent) {
                info.setProgress(percent);
                for (AliyunDownloadInfoListener l : listeners) l.onProgress(info, percent);
            }

            @Override
            public void onProcessingProgress(int percent) {
                for (AliyunDownloadInfoListener l : listeners) l.onFileProgress(info);
            }
        });
        downloader.setOnCompletionListener(() -> {
            info.setProgress(100);
            info.setStatus(AliyunDownloadMediaInfo.Status.Complete);
            File file = info.getSavePath() == null ? null : new File(info.getSavePath());
            // The size is taken from the file on disk when it exists, replacing the size the track
            // reported.
            if (file != null && file.exists()) info.setSize(file.length());
            downloadingList.remove(info);
            completedList.add(info);
            for (AliyunDownloadInfoListener l : listeners) l.onCompletion(info);
            startNext();
        });
        for (AliyunDownloadInfoListener l : listeners) l.onStart(info);
        downloader.start();
    }

    public void stopDownload(AliyunDownloadMediaInfo info) {
        if (info == null) return;
        AliMediaDownloader downloader = downloaders.get(info);
        if (downloader != null) downloader.stop();
        // Only a running info frees a slot, so stopping a waiting one starts nothing; either way
        // it lands in stopedList.
        boolean wasRunning = downloadingList.remove(info);
        waitedList.remove(info);
        info.setStatus(AliyunDownloadMediaInfo.Status.Stop);
        if (!stopedList.contains(info)) stopedList.add(info);
        for (AliyunDownloadInfoListener l : listeners) l.onStop(info);
        if (wasRunning) startNext();
    }

    public void stopDownloads(List<AliyunDownloadMediaInfo> infos) {
        if (infos == null) return;
        // A copy is iterated, so passing one of this manager's own lists, which stopDownload
        // shrinks, still stops each entry.
        for (AliyunDownloadMediaInfo info : new ArrayList<>(infos)) stopDownload(info);
    }

    /** Frees the downloader behind an info; the file it wrote stays. */
    public void releaseDownload(AliyunDownloadMediaInfo info) {
        if (info == null) return;
        // Once the entry is removed, a later startDownload of this info fails as not prepared.
        AliMediaDownloader downloader = downloaders.remove(info);
        if (downloader != null) downloader.release();
    }

    private void fail(AliyunDownloadMediaInfo info, com.aliyun.player.bean.ErrorCode code, String msg) {
        // A failed info leaves the prepared and downloading lists but joins no other list; its
        // status alone marks the error.
        boolean wasRunning = downloadingList.remove(info);
        preparedList.remove(info);
        info.setStatus(AliyunDownloadMediaInfo.Status.Error);
        for (AliyunDownloadInfoListener l : listeners) l.onError(info, code, msg, info.getVid());
        if (wasRunning) startNext();
    }

    private void startNext() {
        // Starts at most one, the oldest waiting info; that download's completion calls this
        // again, so the queue drains in order.
        if (!waitedList.isEmpty() && downloadingList.size() < maxNum) startDownload(waitedList.remove(0));
    }
}
