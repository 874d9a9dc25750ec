// Stand-in for the SuperPlayer module's com.tencent.liteav.demo.play.SuperPlayerView. It renders
// no video and has no control bar: a black view that plays through the (stand-in) ijk player,
// keeps window/fullscreen mode, the shown buttons and the lines, and calls its listeners:
// played (first start), progress every second, subtitle time, completion and error. On an
// error it shows the message set with setErrorMsg. The subtitle view is the app's, made by class
// name as the module's layout did.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.ijk.media.player.IjkMediaPlayer;
import com.tencent.liteav.demo.play.listener.OnAnswerClickListener;
import com.tencent.liteav.demo.play.listener.OnAudioClickListener;
import com.tencent.liteav.demo.play.listener.OnLineActionListener;
import com.tencent.liteav.demo.play.listener.OnLineScreenActionListener;
import com.tencent.liteav.demo.play.listener.OnPipClickListener;
import com.tencent.liteav.demo.play.listener.OnPlayedListener;
import com.tencent.liteav.demo.play.listener.OnPlayerCompleteListener;
import com.tencent.liteav.demo.play.listener.OnPlayerErrorListener;
import com.tencent.liteav.demo.play.listener.OnPlayerTypeListener;
import com.tencent.liteav.demo.play.listener.OnProgressChangeListener;
import com.tencent.liteav.demo.play.listener.OnSubtitleProgressListener;
import com.tencent.liteav.demo.play.listener.OnTvThrowClickListener;

import java.util.List;

public class SuperPlayerView extends FrameLayout {

    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();

        void onClickFloatCloseBtn();
    }

    public static final int PLAYMODE_WINDOW = 1;
    public static final int PLAYMODE_FULLSCREEN = 2;
    private static final String SUBTITLE_VIEW = "com.taltaro.lib_common_player.SubtitleView";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private IjkMediaPlayer player;
    private SuperPlayerModel model;
    private int playMode = PLAYMODE_WINDOW;
    private boolean paused, playedSent, subtitleOn = true;
    private int lastSecond = -1;
    private TextView errorView;
    private View subtitleView;
    private String errorMsg;
    private boolean errorClickable, errorReload;
    private boolean showTvConnect, showBack, showAudio, showPip, showAnswer;
    private int jiangYiDegree;
    private Object jiangYiClickListener;
    private List<Object> lines;
    private int currentLine;

    private OnSuperPlayerViewCallback viewCallback;
    private OnPlayedListener playedListener;
    private OnPlayerCompleteListener completeListener;
    private OnPlayerErrorListener errorListener;
    private OnPlayerTypeListener playerTypeListener;
    private OnLineActionListener lineActionListener;
    private OnLineScreenActionListener lineScreenActionListener;
    private OnTvThrowClickListener tvThrowClickListener;
    private OnAudioClickListener audioClickListener;
    private OnPipClickListener pipClickListener;
    private OnAnswerClickListener answerClickListener;
    private OnProgressChangeListener progressChangeListener;
    private OnSubtitleProgressListener subtitleProgressListener;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        errorView = new TextView(context);
        errorView.setTextColor(Color.WHITE);
        errorView.setGravity(Gravity.CENTER);
        errorView.setVisibility(GONE);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void playWithModel(SuperPlayerModel m) {
        model = m;
        errorView.setVisibility(GONE);
        handler.removeCallbacks(tick);
        if (player == null) {
            player = new IjkMediaPlayer();
            player.setOnPreparedListener(mp -> {
                playedSent = false;
                lastSecond = -1;
                handler.post(tick);
            });
            player.setOnCompletionListener(mp -> {
                handler.removeCallbacks(tick);
                if (completeListener != null) completeListener.complete();
            });
            player.setOnErrorListener((mp, what, extra) -> {
                onError(what);
                return true;
            });
        }
        player.reset();
        paused = false;
        try {
            player.setDataSource(m.url);
            player.prepareAsync();
        } catch (Exception e) {
            onError(IjkMediaPlayer.MEDIA_ERROR_UNKNOWN);
        }
    }

    private void onError(int code) {
        handler.removeCallbacks(tick);
        if (errorMsg != null && !errorMsg.isEmpty()) {
            errorView.setText(errorMsg);
            errorView.setVisibility(VISIBLE);
        }
        if (errorListener != null) errorListener.error(code);
    }

    private void tick() {
        if (player == null || !player.isPlaying()) return;
        if (!playedSent) {
            playedSent = true;
            if (playedListener != null) playedListener.played();
        }
        long pos = player.getCurrentPosition();
        if (subtitleOn && subtitleProgressListener != null) subtitleProgressListener.progress(pos);
        int second = (int) (pos / 1000);
        if (second != lastSecond) {
            lastSecond = second;
            if (progressChangeListener != null) progressChangeListener.change(second);
        }
        handler.postDelayed(tick, 250);
    }

    /** 1 = window, 2 = fullscreen; the host moves the view on the callbacks. */
    public void requestPlayMode(int mode) {
        // Modes other than 1 and 2 are dropped, so nothing in this stub calls
        // onStartFloatWindowPlay or onClickFloatCloseBtn; the SuperPlayer module treats mode 3 as
        // the float window and calls onStartFloatWindowPlay for it.
        if (mode == playMode || (mode != PLAYMODE_WINDOW && mode != PLAYMODE_FULLSCREEN)) return;
        playMode = mode;
        if (viewCallback == null) return;
        if (mode == PLAYMODE_FULLSCREEN) viewCallback.onStartFullScreenPlay();
        else viewCallback.onStopFullScreenPlay();
    }

    public boolean isFull() {
        return playMode == PLAYMODE_FULLSCREEN;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public boolean isPause() {
        return paused;
    }

    public void onResume() {
        if (player != null && paused) {
            paused = false;
            player.start();
            handler.post(tick);
        }
    }

    public void onPause() {
        if (player != null && player.isPlaying()) {
            paused = true;
            player.pause();
            handler.removeCallbacks(tick);
        }
    }

    public void stopPlay() {
        handler.removeCallbacks(tick);
        paused = false;
        if (player != null) player.stop();
    }

    public void release() {
        handler.removeCallbacks(tick);
        if (player != null) player.release();
        player = null;
    }

    /** Play position in ms. */
    public long getPlayProgress() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    /** Seeks to a position in seconds. */
    public void seekTo(int seconds) {
        if (player != null) player.seekTo(seconds * 1000L);
    }

    public void setErrorMsg(String msg, boolean clickable, boolean isShowReload) {
        errorMsg = msg;
        errorClickable = clickable;
        errorReload = isShowReload;
    }

    public void openSubtitle() {
        subtitleOn = true;
        if (subtitleView != null) subtitleView.setVisibility(VISIBLE);
    }

    public void closeSubtitle() {
        subtitleOn = false;
        if (subtitleView != null) subtitleView.setVisibility(GONE);
    }

    /** The subtitle overlay, or null where the app's subtitle view class is absent. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getSubtitleView() {
        if (subtitleView == null) {
            try {
                subtitleView = (View) Class.forName(SUBTITLE_VIEW).getConstructor(Context.class).newInstance(getContext());
                addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                subtitleView.setVisibility(subtitleOn ? VISIBLE : GONE);
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return (T) subtitleView;
    }

    public void setLineDomains(List<Object> domains, int defaultIndex) {
        lines = domains;
        currentLine = defaultIndex;
    }

    public void updateLineDomains(Object line) {
        if (lines != null && lines.contains(line)) currentLine = lines.indexOf(line);
    }

    public void closeMenu() {
        // no menu is shown
    }

    public void isShowTvConnectBtn(boolean show) {
        showTvConnect = show;
    }

    public void showWindowBack(boolean show) {
        showBack = show;
    }

    public void setShowAudio(boolean show) {
        showAudio = show;
    }

    public void setShowPip(boolean show) {
        showPip = show;
    }

    public void setShowAnswer(boolean show) {
        showAnswer = show;
    }

    public void showJiangYi(int degree) {
        jiangYiDegree = degree;
    }

    /** Takes the app's lecture-notes click listener (JiangYiClickListener). */
    public void setOnJiangYiClickListener(Object listener) {
        jiangYiClickListener = listener;
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        viewCallback = callback;
    }

    public void setOnPlayedListener(OnPlayedListener l) {
        playedListener = l;
    }

    public void setOnPlayerCompleteListener(OnPlayerCompleteListener l) {
        completeListener = l;
    }

    public void setOnPlayerErrorListener(OnPlayerErrorListener l) {
        errorListener = l;
    }

    public void setOnPlayerTypeListener(OnPlayerTypeListener l) {
        playerTypeListener = l;
    }

    public void setOnLineActionListener(OnLineActionListener l) {
        lineActionListener = l;
    }

    public void setOnLineScreenActionListener(OnLineScreenActionListener l) {
        lineScreenActionListener = l;
    }

    public void setOnTvThrowClickListener(OnTvThrowClickListener l) {
        tvThrowClickListener = l;
    }

    public void setOnAudioClickListener(OnAudioClickListener l) {
        audioClickListener = l;
    }

    public void setOnPipClickListener(OnPipClickListener l) {
        pipClickListener = l;
    }

    public void setAnswerClickListener(OnAnswerClickListener l) {
        answerClickListener = l;
    }

    public void setOnProgressChangeListener(OnProgressChangeListener l) {
        progressChangeListener = l;
    }

    public void setOnSubtitleProgressListener(OnSubtitleProgressListener l) {
        subtitleProgressListener = l;
    }
}
