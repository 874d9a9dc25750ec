package com.taltaro.lib_common.function;

/** Told of a list's scroll state changes (RecyclerView.SCROLL_STATE_*). */
public interface RecyclerViewScroll {
    /**
     * newState is one of RecyclerView's SCROLL_STATE_ constants, not a pixel offset.
     */
    void onScroll(int newState);
}
