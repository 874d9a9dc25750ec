/*
 * Cycles a list of texts through a vertical switcher on the main thread. start shows the first
 * text and schedules next. next advances the view, shows the following text and reschedules
 * itself, sharing the index and handler with start.
 */
package com.taltaro.lib_common.utils;

import android.os.Handler;
import android.os.Looper;

import com.taltaro.lib_common.view.AutoVerticalScrollTextView;

import java.util.List;

/** Rolls a vertical text switcher through the texts, one every duration. */
public class AutoVerticalScrollTextViewUtil {
    private final AutoVerticalScrollTextView view;
    private final List<CharSequence> texts;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long duration = 3000L;
    private int index = 0;

    public AutoVerticalScrollTextViewUtil(AutoVerticalScrollTextView view, List<CharSequence> texts) {
        this.view = view;
        this.texts = texts;
    }

    public AutoVerticalScrollTextViewUtil setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Rescheduling stops when there is only one text or the view is detached, so removing the view
     * ends the loop. Index modulo size wraps: with 3 texts the shown indexes go 1, 2, 0, 1.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (texts == null || texts.isEmpty()) return;
            view.next();
            view.setText(texts.get(index % texts.size()));
            index++;
            if (texts.size() > 1 && view.isAttachedToWindow()) handler.postDelayed(this, duration);
        }
    };

    public void start() {
        // Removing any pending run first keeps repeated start calls from running two loops at
        // once.
        handler.removeCallbacks(next);
        if (texts == null || texts.isEmpty()) return;
        view.setText(texts.get(0));
        // Starts at 1 because text 0 was just shown.
        index = 1;
        if (texts.size() > 1) handler.postDelayed(next, duration);
    }
}
