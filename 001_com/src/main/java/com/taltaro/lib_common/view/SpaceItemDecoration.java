/*
 * Adds the same space on every side of each RecyclerView item: lrSpace left and right, tbSpace top
 * and bottom. Offsets from neighbours add up, so lrSpace 8 leaves 16 between two side-by-side
 * items but 8 at the outer edges.
 */
package com.taltaro.lib_common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int lrSpace;
    private int tbSpace;

    public SpaceItemDecoration(int lrSpace, int tbSpace) {
        this.lrSpace = lrSpace;
        this.tbSpace = tbSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The values are applied regardless of position, so the first and last items get the same
        // outer space as the rest.
        outRect.top = tbSpace;
        outRect.left = lrSpace;
        outRect.right = lrSpace;
        outRect.bottom = tbSpace;
    }
}
