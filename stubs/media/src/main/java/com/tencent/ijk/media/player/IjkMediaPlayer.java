// Stand-in for the LiteAV SDK's com.tencent.ijk.media.player.IjkMediaPlayer. It decodes and plays
// nothing: it keeps state, a position that runs with the clock while playing (times the speed)
// and a duration, starts by itself once prepared (as ijk does by default) and calls its
// listeners on the main thread: prepared, seek complete, completion at the end, or an error for a
// local file that is missing. Duration: a local file's own when the platform can read it, else
// the nominal -Dstandin.media.duration (ms, default 600000). Remote URLs are not fetched.
package com.tencent.ijk.media.player;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {
    private static final int IDLE = 0, PREPARING = 1, PREPARED = 2, STARTED = 3, PAUSED = 4, COMPLETED = 5, STOPPED = 6, ERROR = 7;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable end = this::onEnd;
    private int state = IDLE;
    private String path;
    private long duration, pos, anchor;
    private float speed = 1f;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnSeekCompleteListener seekListener;
    private OnErrorListener errorListener;

    @Override
    public void setDataSource(String path) throws IOException {
        if (state != IDLE) throw new IllegalStateException("setDataSource in state " + state);
        this.path = path;
    }

    @Override
    public void prepareAsync() {
        if (path == null) throw new IllegalStateException("no data source");
        state = PREPARING;
        handler.post(() -> {
            if (state != PREPARING) return;
            File f = path.startsWith("file://") ? new File(path.substring(7)) : path.startsWith("/") ? new File(path) : null;
            if (f != null && !f.isFile()) {
                state = ERROR;
                Log.w("IjkMediaPlayer", "cannot open " + path);
                // The listener's return value is ignored here; ijkplayer calls the completion
                // listener when onError returns false.
                if (errorListener != null) errorListener.onError(this, MEDIA_ERROR_IO, 0);
                return;
            }
            duration = f != null ? fileDuration(f) : Long.getLong("standin.media.duration", 600_000L);
            pos = 0;
            state = PREPARED;
            if (preparedListener != null) preparedListener.onPrepared(this);
            if (state == PREPARED) start();
        });
    }

    private static long fileDuration(File f) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(f.getAbsolutePath());
            String d = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (d != null && Long.parseLong(d) > 0) return Long.parseLong(d);
        } catch (RuntimeException ignored) {
            // not readable here: fall back to the nominal length
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
        return Long.getLong("standin.media.duration", 600_000L);
    }

    @Override
    public void start() {
        if (state != PREPARED && state != PAUSED && state != COMPLETED) return;
        if (state == COMPLETED) pos = 0;
        anchor = SystemClock.uptimeMillis();
        state = STARTED;
        scheduleEnd();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(end);
        handler.postDelayed(end, Math.max(0, (long) ((duration - pos) / speed)));
    }

    private void onEnd() {
        if (state != STARTED) return;
        pos = duration;
        state = COMPLETED;
        if (completionListener != null) completionListener.onCompletion(this);
    }

    @Override
    public void pause() {
        if (state != STARTED) return;
        pos = getCurrentPosition();
        handler.removeCallbacks(end);
        state = PAUSED;
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
        if (state != IDLE) state = STOPPED;
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        state = IDLE;
        path = null;
        duration = pos = 0;
    }

    @Override
    public void release() {
        reset();
        preparedListener = null;
        completionListener = null;
        seekListener = null;
        errorListener = null;
    }

    @Override
    public void seekTo(long msec) {
        if (!isPlayable()) return;
        pos = Math.max(0, Math.min(msec, duration));
        anchor = SystemClock.uptimeMillis();
        if (state == STARTED) scheduleEnd();
        // The position jumps at once and seek complete is posted straight away; ijkplayer seeks in
        // its native core and reports completion only when that seek has finished.
        handler.post(() -> {
            if (seekListener != null) seekListener.onSeekComplete(this);
        });
    }

    public void setSpeed(float s) {
        if (s <= 0) return;
        pos = getCurrentPosition();
        anchor = SystemClock.uptimeMillis();
        speed = s;
        if (state == STARTED) scheduleEnd();
    }

    @Override
    public long getCurrentPosition() {
        if (state != STARTED) return pos;
        return Math.min(duration, pos + (long) ((SystemClock.uptimeMillis() - anchor) * speed));
    }

    @Override
    public long getDuration() {
        return isPlayable() ? duration : 0;
    }

    @Override
    public boolean isPlaying() {
        return state == STARTED;
    }

    @Override
    public boolean isPlayable() {
        return state == PREPARED || state == STARTED || state == PAUSED || state == COMPLETED;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener l) {
        preparedListener = l;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener l) {
        completionListener = l;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        seekListener = l;
    }

    @Override
    public void setOnErrorListener(OnErrorListener l) {
        errorListener = l;
    }
}
