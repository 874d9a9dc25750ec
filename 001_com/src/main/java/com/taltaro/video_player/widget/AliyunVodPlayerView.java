/*
 * Wraps one AliPlayer in a RelativeLayout and stacks, in drawing order, the SurfaceView it renders
 * into, the subtitles, the handout, the control bars, the speed and line panels, the error view
 * and the replay tip, so later layers cover earlier ones. The player's callbacks update
 * playerState and currentPosition and refresh ControlView before passing on to the listeners the
 * page sets. ControlView's buttons come back through an Actions object that calls this view's own
 * methods. setLocalSource or setVidSts supplies the source and prepares it, and onDestroy releases
 * the player for good.
 */
package com.taltaro.video_player.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidSts;
import com.cicada.player.utils.Logger;
import com.taltaro.lib_common_player.JiangYiClickListener;
import com.taltaro.lib_common_player.JiangYiView;
import com.taltaro.lib_common_player.SubtitleView;
import com.taltaro.video_player.listener.IOnTvThrowStateListener;
import com.taltaro.video_player.listener.LineActionListener;
import com.taltaro.video_player.listener.OnNetChangeViewListener;
import com.taltaro.video_player.listener.OnAudioClickListener;
import com.taltaro.video_player.listener.OnPipClickListener;
import com.taltaro.video_player.listener.OnPlayerTypeListener;
import com.taltaro.video_player.listener.TVThrowStateListener;
import com.taltaro.video_player.listener.VideoChangeListener;
import com.taltaro.video_player.utils.SharePrefrenceUtil;
import com.taltaro.video_player.view.control.ControlView;
import com.taltaro.video_player.view.speed.Speed2View;
import com.taltaro.video_player.view.speed.Speed3View;
import com.taltaro.video_player.view.speed.SpeedView;
import com.taltaro.video_player.view.tipsview.ErrorView;

import java.util.List;

/**
 * Player view: the player's picture, subtitles and handout over it, the control bars, the speed and
 * line panels, and the error / replay tips. Playback goes through one AliPlayer.
 */
public class AliyunVodPlayerView extends RelativeLayout {

    /** Colour theme of the player controls. */
    public enum Theme {
        Blue, Green, Orange, Red
    }

    public interface OnScreenBrightnessListener {
        /** @param brightness 0-100 */
        void onScreenBrightness(int brightness);
    }

    public interface OnScreenshotListener {
        void onScreenshot();
    }

    public interface OnErrorFeedbackListener {
        /** @param report the error shown, as text */
        void onFeedback(String report);
    }

    /**
     * The "aliyun-video" store, where the subtitle switch and the chosen speed are written by the
     * panels' click handlers.
     */
    protected SharedPreferences sharedPreferences;
    protected ControlView mControlView;
    protected JiangYiView jiangYiView;
    protected JiangYiClickListener jiangYiClickListener;
    /** True while a replay started from the replay tip is on its way to the first frame. */
    protected boolean isPressRePlay;
    protected boolean isShowPip;
    protected boolean isShowAnswer;

    private final AliPlayer player;
    private final SubtitleView subtitleView;
    private final Speed2View speedView;
    private final Speed3View lineView;
    private final ErrorView errorView;
    private final TextView replayTip;
    /**
     * Starts Small; changeScreenMode is its only writer.
     */
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    /**
     * Copy of the last state from the state listener; isPlaying reads it instead of asking the
     * player.
     */
    private int playerState = IPlayer.idle;
    /**
     * Last position in ms, from CurrentPosition info events or from seekTo, which sets it at once.
     */
    private long currentPosition;
    private boolean subtitleOn;
    /**
     * Set by both source setters and cleared by reset; changeSpeed passes it to the speed panel.
     */
    private boolean hasSource;
    /**
     * Only a URL source is kept for rePlay; setVidSts clears it, so replaying a vid source
     * prepares again without setting any source.
     */
    private UrlSource urlSource;
    private OnScreenBrightnessListener brightnessListener;
    private IPlayer.OnPreparedListener preparedListener;
    private IPlayer.OnCompletionListener completionListener;
    private IPlayer.OnErrorListener errorListener;
    private IPlayer.OnRenderingStartListener renderingStartListener;
    private OnPipClickListener pipClickListener;
    private OnAudioClickListener audioClickListener;
    private OnPlayerTypeListener playerTypeListener;
    private TVThrowStateListener tvThrowStateListener;
    private ControlView.OnSwitchAnswerClickListener answerClickListener;
    private OnScreenshotListener screenshotListener;
    private OnErrorFeedbackListener errorFeedbackListener;
    /**
     * Text of the last error shown, sent with feedback; it keeps its start value until
     * showErrorTipView first runs.
     */
    private String lastError = "";
    private VideoChangeListener videoChangeListener;
    private IOnTvThrowStateListener tvStateListener;
    private OnNetChangeViewListener netChangeViewListener;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        sharedPreferences = context.getSharedPreferences("aliyun-video", Context.MODE_PRIVATE);
        // Built once with the application context and kept in a final field until onDestroy
        // releases it.
        player = AliPlayerFactory.createAliPlayer(context.getApplicationContext());

        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The player gets the holder when the surface exists and loses it when the surface
                // is destroyed, so it never holds a surface that is gone.
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // redraw repaints the current frame for the surface's new size.
                player.redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setDisplay(null);
            }
        });
        LayoutParams center = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        center.addRule(CENTER_IN_PARENT);
        addView(surfaceView, center);

        subtitleView = new SubtitleView(context);
        LayoutParams bottom = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        bottom.addRule(ALIGN_PARENT_BOTTOM);
        addView(subtitleView, bottom);
        // Hidden until a subtitle line arrives while subtitles are on.
        subtitleView.hide();

        jiangYiView = new JiangYiView(context);
        addView(jiangYiView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        jiangYiView.hide();

        mControlView = new ControlView(context);
        addView(mControlView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Routes every ControlView button back into this view; pip, answer, audio and TV only
        // forward to listeners the page sets and do nothing without one.
        mControlView.setActions(new ControlView.Actions() {
            @Override
            public void onPlayPause() {
                // Toggles on playerState, the same value that sets the button label, so the label
                // and the action agree.
                if (isPlaying()) pause(); else start();
            }

            @Override
            public void onFullScreen() {
                // Flips the mode; passing false for isReverse means full screen asks for sensor
                // landscape.
                changeScreenMode(screenMode == AliyunScreenMode.Full ? AliyunScreenMode.Small : AliyunScreenMode.Full, false);
            }

            @Override
            public void onSpeed() {
                speedView.show();
            }

            @Override
            public void onSubtitle() {
                // The new value is saved before it is applied, so it is in the preferences even
                // for players created later.
                boolean on = !subtitleOn;
                com.taltaro.lib_common_player.PlayerSharedPreference.setSubtitleStatus(sharedPreferences, on);
                changeSubtitleStatus(on);
            }

            @Override
            public void onJiangYi() {
                // The listener gets the handout view before it is shown, so it can fill it first.
                if (jiangYiClickListener != null) jiangYiClickListener.click(jiangYiView);
                jiangYiView.show();
            }

            @Override
            public void onPip() {
                if (pipClickListener != null) pipClickListener.click();
            }

            @Override
            public void onAnswer() {
                if (answerClickListener != null) answerClickListener.click();
            }

            @Override
            public void onAudio() {
                if (audioClickListener != null) audioClickListener.click();
            }

            @Override
            public void onLine() {
                lineView.show();
            }

            @Override
            public void onTv() {
                if (tvThrowStateListener != null) tvThrowStateListener.click();
            }

            @Override
            public void onSeek(int progress) {
                seekTo(progress);
            }
        });

        speedView = new Speed2View(context);
        addView(speedView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        speedView.setOnSpeedClickListener(new SpeedView.OnSpeedClickListener() {
            @Override
            public void onSpeedClick(SpeedView.SpeedValue value) {
                // The speed is saved, then applied; changeSpeed also resizes the buffer.
                SharePrefrenceUtil.setPlaySpeed(sharedPreferences, value);
                changeSpeed(value);
            }

            @Override
            public void onHide() {
            }
        });
        lineView = new Speed3View(context);
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        errorView = new ErrorView(context);
        addView(errorView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        errorView.setVisibility(GONE);
        // The error view is hidden before the replay so it does not cover the first frame.
        errorView.setOnRetryClickListener(() -> {
            errorView.setVisibility(GONE);
            rePlay();
        });

        replayTip = new TextView(context);
        replayTip.setText("重播");
        replayTip.setTextColor(Color.WHITE);
        replayTip.setGravity(Gravity.CENTER);
        replayTip.setBackgroundColor(0x99000000);
        replayTip.setVisibility(GONE);
        replayTip.setOnClickListener(v -> {
            replayTip.setVisibility(GONE);
            rePlay();
        });
        addView(replayTip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        player.setOnStateChangedListener(state -> {
            // Only IPlayer.started makes the button read pause; every other state shows play.
            playerState = state;
            mControlView.setPlaying(state == IPlayer.started);
        });
        player.setOnPreparedListener(() -> {
            // Resets the bar to 0 with the new length as soon as the source is prepared, before
            // any position event arrives.
            mControlView.updateProgress(0, player.getDuration());
            if (videoChangeListener != null) videoChangeListener.totalDuration((int) player.getDuration());
            if (preparedListener != null) preparedListener.onPrepared();
        });
        player.setOnInfoListener(info -> {
            // Only CurrentPosition events are used; every other info code is ignored.
            if (info.getCode() == InfoCode.CurrentPosition) {
                currentPosition = info.getExtraValue();
                mControlView.updateProgress(currentPosition, player.getDuration());
                if (videoChangeListener != null) videoChangeListener.currentPosition((int) currentPosition);
            }
        });
        player.setOnRenderingStartListener(() -> {
            if (renderingStartListener != null) renderingStartListener.onRenderingStart();
            // The replay flag is cleared after the page's listener has run, so that listener still
            // sees it as true for a replay.
            isPressRePlay = false;
        });
        player.setOnCompletionListener(() -> {
            if (completionListener != null) completionListener.onCompletion();
        });
        player.setOnErrorListener(info -> {
            if (errorListener != null) errorListener.onError(info);
        });
        player.setOnSubtitleDisplayListener(new IPlayer.OnSubtitleDisplayListener() {
            @Override
            public void onSubtitleExtAdded(int trackIndex, String url) {
                // Each external subtitle track is selected as soon as it is added.
                player.selectExtSubtitle(trackIndex, true);
            }

            @Override
            public void onSubtitleShow(int trackIndex, long id, String data) {
                // Lines arrive whether or not subtitles are on; subtitleOn decides whether they
                // are shown.
                if (subtitleOn) subtitleView.show(data);
            }

            @Override
            public void onSubtitleHide(int trackIndex, long id) {
                subtitleView.hide();
            }
        });
    }

    // ---- player ----

    public void disableNativeLog() {
        // Turns off the native player's console log through the Logger for this context.
        Logger.getInstance(getContext()).enableConsoleLog(false);
    }

    public void setCirclePlay(boolean circlePlay) {
        player.setLoop(circlePlay);
    }

    public void setAutoPlay(boolean autoPlay) {
        player.setAutoPlay(autoPlay);
    }

    public PlayerConfig getPlayerConfig() {
        return player.getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        player.setConfig(config);
    }

    /** Buffers more ahead when playing faster than normal. */
    public void syncBufferCache(SpeedView.SpeedValue speed) {
        PlayerConfig config = player.getConfig();
        // The factor is at least 1, so slower speeds keep the base values: 0.8x and null give
        // 50000 and 3000, 1.5x gives 75000 and 4500, 2x gives 100000 and 6000.
        float factor = speed == null ? 1f : Math.max(1f, speed.value);
        config.mMaxBufferDuration = (int) (50000 * factor);
        config.mHighBufferDuration = (int) (3000 * factor);
        player.setConfig(config);
    }

    public void setLocalSource(UrlSource source) {
        urlSource = source;
        // Marks a source present and clears both tips before preparing, so an old error or replay
        // prompt does not cover the new video.
        hasSource = true;
        errorView.setVisibility(GONE);
        replayTip.setVisibility(GONE);
        player.setDataSource(source);
        player.prepare();
    }

    public void setVidSts(VidSts vidSts) {
        // The vid source is not kept, so rePlay has no source of its own to set again.
        urlSource = null;
        hasSource = true;
        errorView.setVisibility(GONE);
        replayTip.setVisibility(GONE);
        player.setDataSource(vidSts);
        player.prepare();
    }

    public void start() {
        player.start();
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    public void reset() {
        player.reset();
        // After reset, changeSpeed tells the speed panel that no source is set.
        hasSource = false;
    }

    /** @param position ms */
    public void seekTo(int position) {
        player.seekTo(position);
        // Set at once, so getCurrentPosition reflects the seek before the next position event
        // arrives.
        currentPosition = position;
    }

    public boolean isPlaying() {
        return playerState == IPlayer.started;
    }

    public int getPlayerState() {
        return playerState;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    /** Length in ms (int, as LiveActivity reads it). */
    public int getDuration() {
        return (int) player.getDuration();
    }

    public void onStop() {
        // Pauses only while playing, so a paused or stopped player is left as it is.
        if (isPlaying()) pause();
    }

    public void onDestroy() {
        // Stop comes before release; the field is final, so this view has no player left to use
        // afterwards.
        player.stop();
        player.release();
    }

    public void addExtSubtitle(String url) {
        player.addExtSubtitle(url);
    }

    public void changeSpeed(SpeedView.SpeedValue speed) {
        // A null speed is ignored; otherwise the player, the panel's selection and the buffer
        // sizes are updated together.
        if (speed == null) return;
        player.setSpeed(speed.value);
        speedView.setSpeed(speed, hasSource);
        syncBufferCache(speed);
    }

    public void changeScale(SpeedView.ScaleValue scale) {
        // Crop fills the view and cuts off the edges; any other value, null included, fits the
        // whole picture.
        player.setScaleMode(scale == SpeedView.ScaleValue.Crop ? IPlayer.ScaleMode.SCALE_ASPECT_FILL : IPlayer.ScaleMode.SCALE_ASPECT_FIT);
    }

    public void changeSubtitleStatus(boolean on) {
        subtitleOn = on;
        // Turning on shows nothing at once; the next line the player sends appears.
        if (!on) subtitleView.hide();
    }

    private void rePlay() {
        // Stays true until the rendering-start callback clears it.
        isPressRePlay = true;
        if (urlSource != null) {
            player.setDataSource(urlSource);
        }
        player.prepare();
        // start follows prepare directly instead of waiting for the prepared callback.
        player.start();
    }

    // ---- screen ----

    public AliyunScreenMode getScreenMode() {
        return screenMode;
    }

    /**
     * Full turns the activity to landscape, Small back to portrait; the subclass moves the view
     * when the configuration changes.
     */
    public void changeScreenMode(AliyunScreenMode mode, boolean isReverse) {
        screenMode = mode;
        mControlView.setFullScreen(mode == AliyunScreenMode.Full);
        subtitleView.updatePosition(mode == AliyunScreenMode.Full);
        speedView.setScreenMode(mode);
        lineView.setScreenMode(mode);
        // Only an Activity context can turn the screen; in any other context only the overlays
        // change. Example: Full with isReverse true asks for reverse landscape.
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(mode == AliyunScreenMode.Full
                    ? (isReverse ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener listener) {
        brightnessListener = listener;
    }

    /** Sets the screen brightness (0-100) through the listener. */
    public void setScreenBrightness(int brightness) {
        // Does nothing itself; without a listener the call is dropped.
        if (brightnessListener != null) brightnessListener.onScreenBrightness(brightness);
    }

    // ---- tips and controls ----

    public void updateTitleView(String title) {
        mControlView.setTitle(title);
    }

    /** Closes the speed panel if it is open, as a touch outside its buttons does. */
    public void closeMenu() {
        // obtain takes the event from a shared pool, so it is recycled once the panel has handled
        // it.
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        speedView.onTouchEvent(event);
        event.recycle();
    }

    public void showBack(boolean show) {
        mControlView.showBack(show);
        errorView.showBack(show);
    }

    public void setShowPip(boolean show, boolean remember) {
        // With remember false the button changes but isShowPip keeps its old value.
        if (remember) isShowPip = show;
        mControlView.showPip(show);
    }

    public void setShowAnswer(boolean show, boolean remember) {
        // With remember false the button changes but isShowAnswer keeps its old value.
        if (remember) isShowAnswer = show;
        mControlView.showAnswer(show);
    }

    public void setShowAudio(boolean show) {
        mControlView.showAudio(show);
    }

    /** Shows or hides the control bars. */
    public void isShowPlayerMenu(boolean show) {
        // GONE hides both bars and all their buttons together; playback is not touched.
        mControlView.setVisibility(show ? VISIBLE : GONE);
    }

    public void hideTimeAndSeekBar() {
        mControlView.hideTimeAndSeekBar();
    }

    public void showReplayTipView() {
        replayTip.setVisibility(VISIBLE);
    }

    public void showErrorTipView(int code, String codeDesc, String message, boolean showBack,
                                 boolean showSwitchLine, boolean showRetry, boolean showReload) {
        // Kept as "code - codeDesc message" so the feedback button can send the exact text on
        // screen.
        lastError = code + " - " + codeDesc + " " + message;
        errorView.updateTips(code, codeDesc, message, showSwitchLine, showRetry, showReload);
        errorView.showBack(showBack);
        errorView.setVisibility(VISIBLE);
    }

    public void setLineDomains(List<Object> domains, int defaultIndex) {
        lineView.setLineData(domains, defaultIndex);
        // The line button shows only with two or more domains, since a single line leaves nothing
        // to switch to; null hides it.
        mControlView.showLine(domains != null && domains.size() > 1);
    }

    public void updateLineDomains(Object domain) {
        lineView.updateLineDomains(domain);
    }

    // ---- listeners ----

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener listener) {
        renderingStartListener = listener;
    }

    public void setOnPipClickListener(OnPipClickListener listener) {
        pipClickListener = listener;
    }

    public void setOnAudioClickListener(OnAudioClickListener listener) {
        audioClickListener = listener;
    }

    public void setOnPlayerTypeListener(OnPlayerTypeListener listener) {
        playerTypeListener = listener;
    }

    public void setOnTvThrowStateListener(TVThrowStateListener listener) {
        tvThrowStateListener = listener;
        // The cast button shows only when a listener is set and its isShow returns true; null
        // hides it.
        mControlView.showTv(listener != null && listener.isShow());
    }

    /** Hears the position (ms) as playback goes on, and the length once prepared. */
    public void setOnProgressChangeListener(VideoChangeListener listener) {
        videoChangeListener = listener;
    }

    /** This player casts to no TV itself (casting goes through the DLNA screen), so the listener is never called. */
    public void setOnTvThrowStateListener(IOnTvThrowStateListener listener) {
        tvStateListener = listener;
    }

    /** This player shows no mobile-network prompt, so the listener is never called. */
    public void setOnNetChangeViewListener(OnNetChangeViewListener listener) {
        netChangeViewListener = listener;
    }

    public void setOnAnswerClickListener(ControlView.OnSwitchAnswerClickListener listener) {
        answerClickListener = listener;
    }

    public void setOnLineClickListener(LineActionListener listener) {
        lineView.setOnLineClickListener(listener);
    }

    public void setOnLineScreenClickListener(ErrorView.OnLineClickListener listener) {
        errorView.setOnLineClickListener(listener);
    }

    public void setOnReLoadClickListener(ErrorView.OnReLoadClickListener listener) {
        errorView.setOnReLoadClickListener(listener);
    }

    public void setOnScreenshotListener(OnScreenshotListener listener) {
        screenshotListener = listener;
    }

    public void setOnErrorFeedbackListener(OnErrorFeedbackListener listener) {
        errorFeedbackListener = listener;
        // The handler reads errorFeedbackListener and lastError at click time, so the latest error
        // text is sent, and a null listener makes the click do nothing.
        errorView.setOnFeedbackClickListener(v -> {
            if (errorFeedbackListener != null) errorFeedbackListener.onFeedback(lastError);
        });
    }
}
