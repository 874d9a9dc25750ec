/*
 * Builds its whole view tree in code: two translucent LinearLayout bars in a RelativeLayout, with
 * every button a TextView made by button(). Clicks go to one Actions object set by setActions,
 * while the back button and the end of a seek drag also go to their own listeners. The player view
 * drives it the other way through setters for the play and full-screen labels, the title, the
 * progress and which menu buttons show. The tracking flag is shared between the seek bar's
 * callbacks and updateProgress so playback updates do not pull the thumb from under the user's
 * finger.
 */
package com.taltaro.video_player.view.control;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Controls drawn over the player: a top bar (back, title, menu buttons) and a bottom bar (play /
 * pause, seek bar, times, full screen). Buttons report through the listeners the player view sets.
 */
public class ControlView extends RelativeLayout {

    public interface OnProgressChangeListener {
        /** @param progress position the user moved to, in ms */
        void change(int progress);
    }

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnSwitchAnswerClickListener {
        void click();
    }

    /** Actions of the player view behind the buttons. */
    public interface Actions {
        void onPlayPause();

        void onFullScreen();

        void onSpeed();

        void onSubtitle();

        void onJiangYi();

        void onPip();

        void onAnswer();

        void onAudio();

        void onLine();

        void onTv();

        /** The user let go of the seek bar at progress (ms). */
        void onSeek(int progress);
    }

    private final TextView title, play, time, speed, subtitle, jiangyi, pip, answer, audio, full, line, tv;
    private final ImageView back;
    private final SeekBar seekBar;
    private final LinearLayout topBar, bottomBar;
    private OnProgressChangeListener onProgressChangeListener;
    private OnBackClickListener onBackClickListener;
    private Actions actions;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; updateProgress skips every update
     * while it is set.
     */
    private boolean tracking;

    public ControlView(Context context) {
        this(context, null);
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are given in dp and turned into pixels by dp(), e.g. 8 dp at density 2.0 gives 16
        // px.
        int pad = dp(8);
        topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0x66000000);
        back = new ImageView(context);
        back.setImageDrawable(new android.graphics.drawable.ColorDrawable(Color.WHITE));
        back.setPadding(pad, pad, pad, pad);
        // The back button reports through its own listener rather than Actions, and does nothing
        // until one is set.
        back.setOnClickListener(v -> {
            if (onBackClickListener != null) onBackClickListener.onClick();
        });
        topBar.addView(back, new LinearLayout.LayoutParams(dp(36), dp(36)));
        title = text(context, "");
        // Zero width with weight 1 lets the title take the space the menu buttons leave, which
        // pushes the buttons to the right end.
        topBar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // These lambdas call actions without a null check because button() only runs them when
        // actions is set.
        speed = button(topBar, "倍速", () -> actions.onSpeed());
        subtitle = button(topBar, "字幕", () -> actions.onSubtitle());
        jiangyi = button(topBar, "讲义", () -> actions.onJiangYi());
        answer = button(topBar, "答题", () -> actions.onAnswer());
        audio = button(topBar, "音频", () -> actions.onAudio());
        pip = button(topBar, "小窗", () -> actions.onPip());
        line = button(topBar, "线路", () -> actions.onLine());
        tv = button(topBar, "投屏", () -> actions.onTv());
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        bottomBar = new LinearLayout(context);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setBackgroundColor(0x66000000);
        play = button(bottomBar, "播放", () -> actions.onPlayPause());
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                tracking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                tracking = false;
                // Only the value at release is reported, to Actions.onSeek (where the player view
                // seeks) and then to the progress listener; values during the drag are ignored in
                // onProgressChanged.
                if (actions != null) actions.onSeek(bar.getProgress());
                if (onProgressChangeListener != null) onProgressChangeListener.change(bar.getProgress());
            }
        });
        bottomBar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        time = text(context, "00:00/00:00");
        bottomBar.addView(time);
        full = button(bottomBar, "全屏", () -> actions.onFullScreen());
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Pinned to the bottom edge; the top bar needs no rule because RelativeLayout places
        // children at the top by default.
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomBar, lp);
        // Of the menu buttons only speed starts visible; the player view turns the others on
        // through the show methods.
        subtitle.setVisibility(GONE);
        jiangyi.setVisibility(GONE);
        answer.setVisibility(GONE);
        audio.setVisibility(GONE);
        pip.setVisibility(GONE);
        line.setVisibility(GONE);
        tv.setVisibility(GONE);
    }

    private int dp(int v) {
        // The cast truncates, so 1 dp at density 1.5 gives 1 px.
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    private TextView text(Context context, String s) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(Color.WHITE);
        t.setSingleLine();
        t.setPadding(dp(6), dp(6), dp(6), dp(6));
        return t;
    }

    private TextView button(LinearLayout bar, String label, Runnable action) {
        TextView b = text(bar.getContext(), label);
        b.setOnClickListener(v -> {
            // Clicks before setActions are dropped, which also keeps the lambdas' actions calls
            // from hitting null.
            if (actions != null) action.run();
        });
        bar.addView(b);
        return b;
    }

    public void setActions(Actions actions) {
        this.actions = actions;
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.onProgressChangeListener = listener;
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        this.onBackClickListener = listener;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void showBack(boolean show) {
        // INVISIBLE rather than GONE keeps the 36 dp slot, so the title does not shift when the
        // back button hides.
        back.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setPlaying(boolean playing) {
        play.setText(playing ? "暂停" : "播放");
    }

    public void setFullScreen(boolean fullScreen) {
        full.setText(fullScreen ? "退出全屏" : "全屏");
    }

    /** Shows position and duration (ms) unless the user is dragging the seek bar. */
    public void updateProgress(long position, long duration) {
        if (tracking) return;
        // Max is set on every update so a duration learned only after prepare is picked up; a
        // negative duration is clamped to 0.
        seekBar.setMax((int) Math.max(duration, 0));
        seekBar.setProgress((int) position);
        // Example: position 65000 and duration 3725000 show "01:05/1:02:05".
        time.setText(format(position) + "/" + format(duration));
    }

    private static String format(long ms) {
        long s = Math.max(ms, 0) / 1000;
        // Hours are not zero-padded, unlike minutes and seconds: 3725 s gives "1:02:05"; below
        // 3600 s minutes run on, so 600 s is "10:00", and a negative time shows "00:00".
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public void hideSpeed() {
        speed.setVisibility(GONE);
    }

    /** The line menu's button, shown when there are lines to choose from. */
    public void showLine(boolean show) {
        // GONE rather than INVISIBLE so the remaining top-bar buttons close the gap.
        line.setVisibility(show ? VISIBLE : GONE);
    }

    /** The cast button, shown when the page offers casting. */
    public void showTv(boolean show) {
        tv.setVisibility(show ? VISIBLE : GONE);
    }

    public void showSubtitle(boolean show) {
        subtitle.setVisibility(show ? VISIBLE : GONE);
    }

    public void showJiangyi(boolean show) {
        jiangyi.setVisibility(show ? VISIBLE : GONE);
    }

    public void showPip(boolean show) {
        pip.setVisibility(show ? VISIBLE : GONE);
    }

    public void showAnswer(boolean show) {
        answer.setVisibility(show ? VISIBLE : GONE);
    }

    public void showAudio(boolean show) {
        audio.setVisibility(show ? VISIBLE : GONE);
    }

    public void hideTimeAndSeekBar() {
        // No method of this class makes them visible again, so once hidden they stay gone for this
        // view.
        seekBar.setVisibility(GONE);
        time.setVisibility(GONE);
    }
}
