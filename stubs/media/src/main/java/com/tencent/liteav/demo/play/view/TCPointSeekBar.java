// Stand-in for the SuperPlayer module's com.tencent.liteav.demo.play.view.TCPointSeekBar: a play
// progress bar (here the platform SeekBar) reporting through its own listener type.
package com.tencent.liteav.demo.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Unlike the SuperPlayer class, which draws its own progress bar with marker points, this stub is
 * just the platform SeekBar.
 */
public class TCPointSeekBar extends SeekBar {

    public interface OnSeekBarChangeListener {
        void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(TCPointSeekBar seekBar);

        void onStopTrackingTouch(TCPointSeekBar seekBar);
    }

    public TCPointSeekBar(Context context) {
        super(context);
    }

    public TCPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TCPointSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        setOnSeekBarChangeListener(l == null ? null : new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                l.onProgressChanged(TCPointSeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                l.onStartTrackingTouch(TCPointSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                l.onStopTrackingTouch(TCPointSeekBar.this);
            }
        });
    }
}
