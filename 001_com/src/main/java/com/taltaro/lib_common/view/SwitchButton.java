/*
 * Hosts a SwitchCompat in a FrameLayout and passes state, toggling and change events through to
 * it.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

/** An on/off switch whose listener is told the switch and its new state. */
public class SwitchButton extends FrameLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton button, boolean isChecked);
    }

    private final SwitchCompat switchView;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        switchView = new SwitchCompat(context);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public void toggle() {
        switchView.toggle();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        // The inner listener is wrapped so callers receive this SwitchButton rather than the inner
        // SwitchCompat, and null clears it. setChecked and toggle go through the inner switch, so
        // they also notify when the state changes.
        switchView.setOnCheckedChangeListener(listener == null ? null : (v, isChecked) -> listener.onCheckedChanged(this, isChecked));
    }
}
