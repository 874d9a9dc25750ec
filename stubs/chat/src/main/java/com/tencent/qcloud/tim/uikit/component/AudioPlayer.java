// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): records voice messages with MediaRecorder (AAC in an
// .m4a file under the app's cache) and plays them with MediaPlayer.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.TUIKit;

import java.io.File;

/**
 * One shared instance records into a timestamped file under the cache and plays a given file;
 * starting a recording stops playback, and starting playback stops the previous one. Each callback
 * is cleared as it fires, so it runs at most once. A main-looper handler stops a recording by
 * itself after a minute.
 */
public class AudioPlayer {
    /** Recordings stop by themselves after this long, in milliseconds. */
    private static final int MAX_RECORD_TIME = 60 * 1000;
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    public interface Callback {
        void onCompletion(Boolean success);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private MediaPlayer player;
    private Callback recordCallback;
    private Callback playCallback;
    private String path;
    private long startTime;
    private int duration;
    private final Runnable maxTime = this::stopRecord;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void startRecord(Callback callback) {
        stopPlay();
        recordCallback = callback;
        duration = 0;
        try {
            Context context = TUIKit.getAppContext();
            File dir = new File(context.getCacheDir(), "record");
            dir.mkdirs();
            path = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            handler.postDelayed(maxTime, MAX_RECORD_TIME);
        } catch (Exception e) {
            releaseRecorder();
            finishRecord(false);
        }
    }

    public void stopRecord() {
        handler.removeCallbacks(maxTime);
        if (recorder == null) return;
        boolean ok = true;
        try {
            recorder.stop();
        } catch (Exception e) {
            ok = false;
        }
        // The duration is the wall-clock time from start to stop, so a 1.5 s hold gives about 1500
        // even when stop failed.
        duration = (int) (System.currentTimeMillis() - startTime);
        releaseRecorder();
        finishRecord(ok);
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    private void finishRecord(boolean success) {
        Callback cb = recordCallback;
        recordCallback = null;
        if (cb != null) cb.onCompletion(success);
    }

    /** Path of the last recording. */
    public String getPath() {
        return path;
    }

    /** Length of the last recording in milliseconds. */
    public int getDuration() {
        return duration;
    }

    public void startPlay(String filePath, Callback callback) {
        stopPlay();
        playCallback = callback;
        try {
            player = new MediaPlayer();
            player.setDataSource(filePath);
            player.setOnCompletionListener(mp -> finishPlay(true));
            player.setOnErrorListener((mp, what, extra) -> {
                finishPlay(false);
                return true;
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            finishPlay(false);
        }
    }

    public void stopPlay() {
        if (player != null) finishPlay(false);
    }

    private void finishPlay(boolean success) {
        if (player != null) {
            player.release();
            player = null;
        }
        Callback cb = playCallback;
        playCallback = null;
        if (cb != null) cb.onCompletion(success);
    }
}
