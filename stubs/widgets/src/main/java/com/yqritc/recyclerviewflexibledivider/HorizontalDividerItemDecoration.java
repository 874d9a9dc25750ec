// Stand-in for RecyclerView-FlexibleDivider (com.yqritc.recyclerviewflexibledivider): horizontal line under each
// row of a vertical list, optionally inset by a MarginProvider.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    public interface MarginProvider {
        int dividerLeftMargin(int position, RecyclerView parent);

        int dividerRightMargin(int position, RecyclerView parent);
    }

    private final MarginProvider mMarginProvider;

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
        mMarginProvider = builder.marginProvider;
    }

    @Override
    protected Rect getDividerBound(int position, RecyclerView parent, View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        if (mMarginProvider != null) {
            left += mMarginProvider.dividerLeftMargin(position, parent);
            right -= mMarginProvider.dividerRightMargin(position, parent);
        }
        int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
        return new Rect(left, top, right, top + mSizeProvider.dividerSize(position, parent));
    }

    @Override
    protected void setItemOffsets(Rect outRect, int position, RecyclerView parent) {
        // Space is always reserved below the row, even in a reverse layout, where the library
        // reserves it above the row.
        outRect.set(0, 0, 0, mSizeProvider.dividerSize(position, parent));
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        MarginProvider marginProvider;

        public Builder(Context context) {
            super(context);
        }

        public Builder marginProvider(MarginProvider provider) {
            this.marginProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
