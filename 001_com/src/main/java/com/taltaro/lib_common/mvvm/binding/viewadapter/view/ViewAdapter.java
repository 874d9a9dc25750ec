/*
 * Puts a bound onClickCommand on a view's click listener; with isThrottleFirst, clicks within
 * CLICK_INTERVAL ms of the last accepted one are dropped. A null command removes any earlier
 * listener.
 */
package com.taltaro.lib_common.mvvm.binding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.taltaro.lib_common.mvvm.binding.command.BindingCommand;

/** Binding adapters for any view. */
public class ViewAdapter {
    /** Clicks within this time after an accepted click are dropped when throttling. */
    public static final int CLICK_INTERVAL = 1000;

    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final BindingCommand<View> clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        // The last accepted click time is kept in an array so the lambda can update it. Each
        // binding gets its own, and it starts at 0, so the first click passes.
        final long[] last = {0};
        view.setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            // For example, after a click accepted at 5000 ms, a click at 5600 is dropped and
            // leaves last unchanged, so a click at 6000 runs.
            if (isThrottleFirst && now - last[0] < CLICK_INTERVAL) return;
            last[0] = now;
            clickCommand.execute(v);
        });
    }
}
