// Stand-in for the Aliyun player SDK's com.aliyun.player.AliPlayerFactory. The player it makes
// decodes and renders nothing: it keeps state, a position that runs with the clock while started
// (times the speed) and a duration, and calls its listeners in the order a real player does
// (state, prepared, auto-play, rendering start, position info every 500 ms, completion).
// Duration: a local file's own (when the platform can read it), else the nominal
// -Dstandin.media.duration (ms, default 600000). A missing local file is an error; remote URLs
// and VOD ids are not fetched.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.cicada.player.utils.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new Player();
    }

    /** Nominal length of a source whose length cannot be read here. */
    static long nominalDuration() {
        return Long.getLong("standin.media.duration", 600_000L);
    }

    /** The local file a URI names, or null for a remote URI. */
    static File localFile(String uri) {
        if (uri == null) return null;
        if (uri.startsWith("file://")) return new File(uri.substring(7));
        return uri.startsWith("/") ? new File(uri) : null;
    }

    private static final class Player implements AliPlayer {
        private static final long TICK_MS = 500;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable tick = this::tick;

        private int state = idle;
        private Object source;
        private boolean preparing, pendingStart, rendered;
        private long duration, pos, anchor;
        private float speed = 1f, volume = 1f;
        private boolean loop, mute, autoPlay;
        private PlayerConfig config = new PlayerConfig();
        private CacheConfig cacheConfig;
        private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
        private MediaInfo mediaInfo;
        private final List<List<Cue>> subtitles = new ArrayList<>();
        private int subtitleTrack = -1;
        private Cue shownCue;

        private OnPreparedListener preparedListener;
        private OnCompletionListener completionListener;
        private OnErrorListener errorListener;
        private OnInfoListener infoListener;
        private OnStateChangedListener stateListener;
        private OnSeekCompleteListener seekListener;
        private OnRenderingStartListener renderingListener;
        private OnLoadingStatusListener loadingListener;
        private OnTrackChangedListener trackListener;
        private OnSubtitleDisplayListener subtitleListener;

        @Override
        public void setDataSource(UrlSource s) {
            setSource(s);
        }

        @Override
        public void setDataSource(VidSts s) {
            setSource(s);
        }

        private void setSource(Object s) {
            handler.removeCallbacksAndMessages(null);
            source = s;
            mediaInfo = null;
            duration = pos = 0;
            preparing = pendingStart = false;
            setState(initalized);
        }

        @Override
        public void prepare() {
            handler.removeCallbacksAndMessages(null);
            if (source == null) {
                fail(ErrorCode.ERROR_DATASOURCE_EMPTY, "no data source set");
                return;
            }
            Logger.log(Logger.LogLevel.AF_LOG_LEVEL_INFO, "prepare " + describe());
            preparing = true;
            rendered = false;
            pos = 0;
            if (loadingListener != null) loadingListener.onLoadingBegin();
            handler.post(this::finishPrepare);
        }

        private void finishPrepare() {
            preparing = false;
            MediaInfo info = new MediaInfo();
            TrackInfo track = new TrackInfo();
            if (source instanceof UrlSource) {
                UrlSource s = (UrlSource) source;
                File f = localFile(s.getUri());
                if (f != null && !f.isFile()) {
                    if (loadingListener != null) loadingListener.onLoadingEnd();
                    fail(ErrorCode.ERROR_DEMUXER_OPENURL, "cannot open " + s.getUri());
                    return;
                }
                duration = f != null ? fileDuration(f) : nominalDuration();
                info.setTitle(s.getTitle());
                track.vodPlayUrl = s.getUri();
                if (f != null) track.vodFileSize = f.length();
            } else {
                VidSts s = (VidSts) source;
                duration = nominalDuration();
                info.setTitle(s.getTitle());
                info.setVideoId(s.getVid());
                track.vodDefinition = s.getQuality();
            }
            info.setDuration((int) duration);
            info.getTrackInfos().add(track);
            mediaInfo = info;
            if (loadingListener != null) {
                loadingListener.onLoadingProgress(100, 0f);
                loadingListener.onLoadingEnd();
            }
            setState(prepared);
            if (preparedListener != null) preparedListener.onPrepared();
            if (state != prepared) return;
            if (autoPlay) info(InfoCode.AutoPlayStart, 0);
            if (autoPlay || pendingStart) {
                pendingStart = false;
                start();
            }
        }

        private long fileDuration(File f) {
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
            return nominalDuration();
        }

        @Override
        public void start() {
            if (preparing) {
                pendingStart = true;
                return;
            }
            if (state != prepared && state != paused) return;
            anchor = SystemClock.uptimeMillis();
            setState(started);
            if (!rendered) {
                rendered = true;
                handler.post(() -> {
                    if (renderingListener != null) renderingListener.onRenderingStart();
                });
            }
            handler.removeCallbacks(tick);
            handler.post(tick);
        }

        @Override
        public void pause() {
            if (state != started) return;
            pos = position();
            handler.removeCallbacks(tick);
            setState(paused);
        }

        @Override
        public void stop() {
            handler.removeCallbacksAndMessages(null);
            preparing = pendingStart = false;
            pos = 0;
            hideCue();
            if (state != idle && state != initalized) setState(stopped);
        }

        @Override
        public void reset() {
            handler.removeCallbacksAndMessages(null);
            source = null;
            mediaInfo = null;
            duration = pos = 0;
            preparing = pendingStart = false;
            subtitles.clear();
            subtitleTrack = -1;
            shownCue = null;
            setState(idle);
        }

        @Override
        public void release() {
            handler.removeCallbacksAndMessages(null);
            preparedListener = null;
            completionListener = null;
            errorListener = null;
            infoListener = null;
            stateListener = null;
            seekListener = null;
            renderingListener = null;
            loadingListener = null;
            trackListener = null;
            subtitleListener = null;
            source = null;
            state = idle;
        }

        @Override
        public void seekTo(long position) {
            seekTo(position, SeekMode.Inaccurate);
        }

        @Override
        public void seekTo(long position, SeekMode mode) {
            if (mediaInfo == null || state == error) return;
            pos = Math.max(0, Math.min(position, duration));
            anchor = SystemClock.uptimeMillis();
            if (state == completion) setState(paused);
            handler.post(() -> {
                if (seekListener != null) seekListener.onSeekComplete();
                info(InfoCode.CurrentPosition, position());
                showCueAt(position());
            });
        }

        private long position() {
            if (state != started) return pos;
            long p = pos + (long) ((SystemClock.uptimeMillis() - anchor) * speed);
            return Math.min(p, duration);
        }

        private void tick() {
            if (state != started) return;
            long p = position();
            info(InfoCode.CurrentPosition, p);
            info(InfoCode.BufferedPosition, duration);
            showCueAt(p);
            if (p < duration) {
                handler.postDelayed(tick, TICK_MS);
            } else if (loop) {
                pos = 0;
                anchor = SystemClock.uptimeMillis();
                info(InfoCode.LoopingStart, 0);
                handler.postDelayed(tick, TICK_MS);
            } else {
                pos = duration;
                hideCue();
                setState(completion);
                if (completionListener != null) completionListener.onCompletion();
            }
        }

        private void fail(ErrorCode code, String msg) {
            handler.removeCallbacksAndMessages(null);
            Logger.log(Logger.LogLevel.AF_LOG_LEVEL_ERROR, msg);
            setState(error);
            if (errorListener != null) errorListener.onError(new ErrorInfo(code, msg));
        }

        private void setState(int s) {
            if (state == s) return;
            state = s;
            if (stateListener != null) stateListener.onStateChanged(s);
        }

        private void info(InfoCode code, long value) {
            if (infoListener != null) infoListener.onInfo(new InfoBean(code, value));
        }

        private String describe() {
            return source instanceof UrlSource ? "url " + ((UrlSource) source).getUri() : "vid " + ((VidSts) source).getVid();
        }

        @Override
        public long getDuration() {
            return mediaInfo == null ? 0 : duration;
        }

        @Override
        public void setSpeed(float s) {
            if (state == started) {
                pos = position();
                anchor = SystemClock.uptimeMillis();
            }
            speed = s;
        }

        @Override
        public float getSpeed() {
            return speed;
        }

        @Override
        public void setLoop(boolean l) {
            loop = l;
        }

        @Override
        public boolean isLoop() {
            return loop;
        }

        /**
         * This is kept only for isMute. The real player silences its audio, but this one plays no
         * audio at all.
         */
        @Override
        public void setMute(boolean m) {
            mute = m;
        }

        @Override
        public boolean isMute() {
            return mute;
        }

        /**
         * This is kept only for getVolume. No audio output exists to apply it to.
         */
        @Override
        public void setVolume(float v) {
            volume = v;
        }

        @Override
        public float getVolume() {
            return volume;
        }

        @Override
        public void setAutoPlay(boolean a) {
            autoPlay = a;
        }

        @Override
        public boolean isAutoPlay() {
            return autoPlay;
        }

        @Override
        public void setDisplay(SurfaceHolder holder) {
            // nothing is drawn
        }

        @Override
        public void setSurface(Surface surface) {
            // nothing is drawn
        }

        @Override
        public void redraw() {
            // nothing is drawn
        }

        /**
         * The mode is only stored for getScaleMode, because no frame is drawn that it could scale.
         */
        @Override
        public void setScaleMode(ScaleMode mode) {
            scaleMode = mode;
        }

        @Override
        public ScaleMode getScaleMode() {
            return scaleMode;
        }

        @Override
        public PlayerConfig getConfig() {
            return config;
        }

        /**
         * The real player applies this config's network and buffering settings. Here it is only
         * handed back by getConfig.
         */
        @Override
        public void setConfig(PlayerConfig c) {
            if (c != null) config = c;
        }

        @Override
        public void setCacheConfig(CacheConfig c) {
            cacheConfig = c;
        }

        @Override
        public MediaInfo getMediaInfo() {
            return mediaInfo;
        }

        /**
         * This only reports success or failure for the index to the track listener. The real
         * player switches the stream it plays, but here playback, position and state are not
         * touched.
         */
        @Override
        public void selectTrack(int index) {
            if (mediaInfo == null) return;
            List<TrackInfo> tracks = mediaInfo.getTrackInfos();
            TrackInfo t = index >= 0 && index < tracks.size() ? tracks.get(index) : null;
            handler.post(() -> {
                if (trackListener == null) return;
                if (t != null) trackListener.onChangedSuccess(t);
                else trackListener.onChangedFail(null, new ErrorInfo(ErrorCode.ERROR_UNKNOWN, "no track " + index));
            });
        }

        /**
         * Unlike the real player, this one does not fetch a remote subtitle URL. It logs a warning
         * and drops it, and it does the same for a local file it cannot parse, with no error
         * callback.
         */
        @Override
        public void addExtSubtitle(String url) {
            handler.post(() -> {
                File f = localFile(url);
                List<Cue> cues = f != null ? Cue.read(f) : null;
                if (cues == null) {
                    Logger.log(Logger.LogLevel.AF_LOG_LEVEL_WARNING, "subtitle not readable: " + url);
                    return;
                }
                subtitles.add(cues);
                if (subtitleListener != null) subtitleListener.onSubtitleExtAdded(subtitles.size() - 1, url);
            });
        }

        @Override
        public void selectExtSubtitle(int trackIndex, boolean select) {
            hideCue();
            if (select && trackIndex >= 0 && trackIndex < subtitles.size()) {
                subtitleTrack = trackIndex;
                showCueAt(position());
            } else if (trackIndex == subtitleTrack) {
                subtitleTrack = -1;
            }
        }

        private void showCueAt(long p) {
            if (subtitleTrack < 0) return;
            Cue now = null;
            for (Cue c : subtitles.get(subtitleTrack)) {
                if (p >= c.start && p < c.end) {
                    now = c;
                    break;
                }
            }
            if (now == shownCue) return;
            hideCue();
            shownCue = now;
            if (now != null && subtitleListener != null) subtitleListener.onSubtitleShow(subtitleTrack, now.id, now.text);
        }

        private void hideCue() {
            if (shownCue != null && subtitleListener != null) subtitleListener.onSubtitleHide(subtitleTrack, shownCue.id);
            shownCue = null;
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
        public void setOnErrorListener(OnErrorListener l) {
            errorListener = l;
        }

        @Override
        public void setOnInfoListener(OnInfoListener l) {
            infoListener = l;
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener l) {
            stateListener = l;
        }

        @Override
        public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
            seekListener = l;
        }

        @Override
        public void setOnRenderingStartListener(OnRenderingStartListener l) {
            renderingListener = l;
        }

        @Override
        public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
            loadingListener = l;
        }

        @Override
        public void setOnTrackChangedListener(OnTrackChangedListener l) {
            trackListener = l;
        }

        @Override
        public void setOnSubtitleDisplayListener(OnSubtitleDisplayListener l) {
            subtitleListener = l;
        }
    }

    /** One timed text of an SRT or WebVTT file. */
    private static final class Cue {
        long id, start, end;
        String text;

        static List<Cue> read(File f) {
            List<Cue> cues = new ArrayList<>();
            try (BufferedReader r = new BufferedReader(new FileReader(f))) {
                String line;
                Cue cur = null;
                while ((line = r.readLine()) != null) {
                    line = line.trim();
                    if (line.contains("-->")) {
                        String[] t = line.split("-->");
                        cur = new Cue();
                        cur.id = cues.size();
                        cur.start = time(t[0].trim());
                        cur.end = time(t[1].trim().split("\\s+")[0]);
                        cur.text = "";
                        cues.add(cur);
                    } else if (line.isEmpty()) {
                        cur = null;
                    } else if (cur != null) {
                        cur.text = cur.text.isEmpty() ? line : cur.text + "\n" + line;
                    }
                }
                return cues;
            } catch (Exception e) {
                return null;
            }
        }

        /** "hh:mm:ss.mmm", "mm:ss.mmm" or with a comma: milliseconds. */
        private static long time(String s) {
            String[] p = s.replace(',', '.').split(":");
            long min = 0;
            for (int i = 0; i < p.length - 1; i++) min = min * 60 + Long.parseLong(p[i]);
            return min * 60_000 + (long) (Double.parseDouble(p[p.length - 1]) * 1000);
        }
    }
}
