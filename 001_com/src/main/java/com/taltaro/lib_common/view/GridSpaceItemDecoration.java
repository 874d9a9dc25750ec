/*
 * Splits the column gap so two adjacent cells together get columnSpacing while every cell gives up
 * the same width, and adds rowSpacing above every row but the first.
 */
package com.taltaro.lib_common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Even gaps (px) between the cells of a grid with spanCount columns, none at the outer edges. */
public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int rowSpacing;
    private final int columnSpacing;

    public GridSpaceItemDecoration(int spanCount, int rowSpacing, int columnSpacing) {
        this.spanCount = spanCount;
        this.rowSpacing = rowSpacing;
        this.columnSpacing = columnSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) return;
        // With spanCount 3 and columnSpacing 30, the columns get left/right 0/20, 10/10 and 20/0.
        // Each inner gap is 30 and each cell loses 20. The column comes from the position alone,
        // so each item is taken to fill one span.
        int column = position % spanCount;
        outRect.left = column * columnSpacing / spanCount;
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount;
        if (position >= spanCount) outRect.top = rowSpacing;
    }
}
