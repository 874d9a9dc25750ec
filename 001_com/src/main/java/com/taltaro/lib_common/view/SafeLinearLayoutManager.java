/*
 * A LinearLayoutManager whose layout pass catches IndexOutOfBoundsException thrown inside the
 * RecyclerView base code, logging it instead of crashing. The constructors only forward to the
 * superclass.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import timber.log.Timber;

public class SafeLinearLayoutManager extends LinearLayoutManager {

    public SafeLinearLayoutManager(Context context) {
        super(context);
    }

    public SafeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SafeLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // On the caught exception, this layout pass is abandoned without rethrowing, and the
            // error goes both to stderr and to Timber.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            Timber.e(e, "RecyclerView内部的bug");
        }
    }
}
