// Stand-in for the Aliyun player SDK's com.aliyun.downloader.AliMediaDownloader. There is no VOD
// cloud here: prepare() offers one track whose URL is -Dstandin.vod.base (default
// http://127.0.0.1/vod/) + vid + ".mp4", passed through the convert-URL callback at start().
// start() really writes the file at getFilePath(): a copy when the URL names a local file,
// otherwise a short placeholder saying what would have been fetched (nothing is fetched). It
// reports progress, then completion (or an error), on the main thread.
package com.aliyun.downloader;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidSts;
import com.cicada.player.utils.Logger;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class AliMediaDownloader {

    public interface ConvertURLCallback {
        /** Returns the URL to use instead, or null to keep the given one. */
        String convertURL(String url, String host);
    }

    public interface OnPreparedListener { void onPrepared(MediaInfo mediaInfo); }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    public interface OnErrorListener { void onError(ErrorInfo errorInfo); }

    public interface OnCompletionListener { void onCompletion(); }

    private static volatile ConvertURLCallback convertURLCallback;

    public static void setConvertURLCallback(ConvertURLCallback callback) {
        convertURLCallback = callback;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String saveDir;
    private VidSts source;
    private MediaInfo mediaInfo;
    private TrackInfo track;
    private DownloaderConfig config = new DownloaderConfig();
    private volatile boolean running;
    private OnPreparedListener preparedListener;
    private OnProgressListener progressListener;
    private OnErrorListener errorListener;
    private OnCompletionListener completionListener;

    AliMediaDownloader() {
    }

    public void setSaveDir(String dir) {
        saveDir = dir;
    }

    public void setDownloaderConfig(DownloaderConfig c) {
        // Kept but never read. Its timeouts and referrer reach no request, whereas the SDK applies
        // them to the download.
        if (c != null) config = c;
    }

    public void prepare(VidSts vidSts) {
        source = vidSts;
        // The STS credentials are never checked. The SDK uses them to request the play info, but
        // here any non-empty vid prepares.
        handler.post(() -> {
            if (source == null || source.getVid() == null || source.getVid().isEmpty()) {
                error(ErrorCode.ERROR_DATASOURCE_EMPTY, "no vid");
                return;
            }
            MediaInfo info = new MediaInfo();
            info.setVideoId(source.getVid());
            info.setTitle(source.getTitle());
            TrackInfo t = new TrackInfo();
            t.vodDefinition = source.getQuality() == null ? "FD" : source.getQuality();
            t.vodFormat = "mp4";
            t.vodPlayUrl = System.getProperty("standin.vod.base", "http://127.0.0.1/vod/") + source.getVid() + ".mp4";
            info.getTrackInfos().add(t);
            mediaInfo = info;
            if (preparedListener != null) preparedListener.onPrepared(info);
        });
    }

    /** New credentials for the same vid (the stand-in needs none). */
    public void updateSource(VidSts vidSts) {
        source = vidSts;
    }

    public void selectItem(int index) {
        if (mediaInfo != null && index >= 0 && index < mediaInfo.getTrackInfos().size()) {
            track = mediaInfo.getTrackInfos().get(index);
        }
    }

    public String getFilePath() {
        if (saveDir == null || source == null || track == null) return null;
        return new File(saveDir, source.getVid() + "_" + track.vodDefinition + "." + track.vodFormat).getAbsolutePath();
    }

    public void start() {
        String path = getFilePath();
        if (path == null) {
            error(ErrorCode.ERROR_DATASOURCE_EMPTY, "not prepared, no item selected or no save dir");
            return;
        }
        if (running) return;
        running = true;
        String url = track.vodPlayUrl;
        new Thread(() -> download(url, new File(path)), "AliMediaDownloader").start();
    }

    private void download(String url, File out) {
        ConvertURLCallback cb = convertURLCallback;
        String converted = cb == null ? null : cb.convertURL(url, Uri.parse(url).getHost());
        if (converted != null) url = converted;
        Logger.log(Logger.LogLevel.AF_LOG_LEVEL_INFO, "download " + url + " -> " + out);
        File local = url.startsWith("file://") ? new File(url.substring(7)) : url.startsWith("/") ? new File(url) : null;
        try {
            // A remote URL always ends in completion, with this note as the file's content. The
            // SDK downloads the track and reports a network failure instead.
            byte[] note = ("stand-in download, nothing fetched: " + url + "\n").getBytes(StandardCharsets.UTF_8);
            long total = local != null && local.isFile() ? local.length() : note.length;
            File dir = out.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new java.io.IOException("cannot create " + dir);
            try (InputStream in = local != null && local.isFile() ? new FileInputStream(local) : new ByteArrayInputStream(note);
                 OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[64 * 1024];
                long done = 0;
                int n, last = -1;
                while (running && (n = in.read(buf)) > 0) {
                    os.write(buf, 0, n);
                    done += n;
                    int pct = (int) (done * 100 / Math.max(1, total));
                    if (pct != last) {
                        last = pct;
                        handler.post(() -> {
                            if (progressListener != null) progressListener.onDownloadingProgress(pct);
                        });
                    }
                }
            }
            if (!running) return;
            track.vodFileSize = total;
            handler.post(() -> {
                running = false;
                if (progressListener != null) progressListener.onProcessingProgress(100);
                if (completionListener != null) completionListener.onCompletion();
            });
        } catch (Exception e) {
            handler.post(() -> {
                running = false;
                error(ErrorCode.ERROR_DOWNLOAD_WRITE_FAIL, String.valueOf(e.getMessage()));
            });
        }
    }

    public void stop() {
        running = false;
    }

    public void delete() {
        running = false;
        String path = getFilePath();
        if (path != null) new File(path).delete();
    }

    public void release() {
        running = false;
        handler.removeCallbacksAndMessages(null);
        preparedListener = null;
        progressListener = null;
        errorListener = null;
        completionListener = null;
    }

    private void error(ErrorCode code, String msg) {
        Logger.log(Logger.LogLevel.AF_LOG_LEVEL_ERROR, msg);
        if (errorListener != null) errorListener.onError(new ErrorInfo(code, msg));
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        preparedListener = l;
    }

    public void setOnProgressListener(OnProgressListener l) {
        progressListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        errorListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        completionListener = l;
    }
}
