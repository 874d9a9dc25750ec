// Stand-in for the SuperPlayer module's com.tencent.liteav.demo.play.view.TCVodMoreView: the
// "more" panel, built in code. Rows: speed (0.8X to 2.0X) and continuous play ("Loop"/"UnLoop"),
// reported through Callback; after initForAudio() also a button back to video, reported through
// OnAudioVideoClickListener. Hidden until show(); a touch on it while shown closes it.
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class TCVodMoreView extends LinearLayout {

    public interface Callback {
        void onSpeedChange(float speed);

        void onHWAcceleration(boolean isAccelerate);

        void onMirrorChange(boolean isMirror);

        void onLoopChange(String loop);

        void onPlayerTypeChange(String playerType);

        void onAudioClick();

        void onScreenScaleChange(String scaleType);
    }

    public interface OnAudioVideoClickListener {
        void click();
    }

    private static final float[] SPEEDS = {0.8f, 1.0f, 1.25f, 1.5f, 2.0f};
    private static final String[] SPEED_NAMES = {"0.8X", "1.0X", "1.25X", "1.5X", "2.0X"};
    private static final String[] LOOPS = {"Loop", "UnLoop"};
    private static final String[] LOOP_NAMES = {"自动连播", "播完暂停"};

    private Callback callback;
    private OnAudioVideoClickListener audioVideoClickListener;
    private final Button videoButton;

    public TCVodMoreView(Context context) {
        this(context, null);
    }

    public TCVodMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the speed and loop rows are built, so onHWAcceleration and onMirrorChange are never
     * called here, unlike SuperPlayer's panel, which has mirror and hardware-acceleration
     * switches.
     */
    public TCVodMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xCC000000);
        RadioGroup speed = group(SPEED_NAMES);
        ((RadioButton) speed.getChildAt(1)).setChecked(true);
        speed.setOnCheckedChangeListener((g, id) -> {
            int i = g.indexOfChild(g.findViewById(id));
            if (i >= 0 && callback != null) callback.onSpeedChange(SPEEDS[i]);
        });
        RadioGroup loop = group(LOOP_NAMES);
        loop.setOnCheckedChangeListener((g, id) -> {
            int i = g.indexOfChild(g.findViewById(id));
            if (i >= 0 && callback != null) callback.onLoopChange(LOOPS[i]);
        });
        videoButton = new Button(context);
        videoButton.setText("视频");
        videoButton.setVisibility(GONE);
        videoButton.setOnClickListener(v -> {
            if (audioVideoClickListener != null) audioVideoClickListener.click();
        });
        addView(speed);
        addView(loop);
        addView(videoButton);
        setVisibility(GONE);
    }

    private RadioGroup group(String[] names) {
        RadioGroup g = new RadioGroup(getContext());
        g.setOrientation(HORIZONTAL);
        for (String n : names) {
            RadioButton b = new RadioButton(getContext());
            b.setId(generateViewId());
            b.setText(n);
            b.setTextColor(Color.WHITE);
            g.addView(b);
        }
        return g;
    }

    /** Audio mode: adds the button back to video. */
    public void initForAudio() {
        videoButton.setVisibility(VISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getVisibility() == VISIBLE) {
            hide();
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setOnAudioVideoClickListener(OnAudioVideoClickListener l) {
        audioVideoClickListener = l;
    }
}
