package com.taltaro.lib_common.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/** A vertical list whose smooth scroll moves slowly, for a strip that rolls by itself. */
public class AutoScrollLayoutManager extends LinearLayoutManager {

    /**
     * Always a top-to-bottom vertical list that is not reversed.
     */
    public AutoScrollLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // LinearSmoothScroller's default is 25f / densityDpi ms per pixel, so 300f is
                // twelve times slower. At 480 dpi each pixel takes 0.625 ms.
                return 300f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        // This override applies to every smoothScrollToPosition call on this list.
        startSmoothScroll(scroller);
    }
}
