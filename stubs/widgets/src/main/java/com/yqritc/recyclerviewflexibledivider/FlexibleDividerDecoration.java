// Stand-in for RecyclerView-FlexibleDivider (com.yqritc.recyclerviewflexibledivider): divider decoration whose
// size and colour may come from providers asked per row position. No divider is drawn after the last row.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * With no color or colorProvider set, dividers here are filled with the builder's fixed default
 * colour. The library instead falls back to the theme's android:listDivider drawable.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    public interface SizeProvider {
        int dividerSize(int position, RecyclerView parent);
    }

    public interface ColorProvider {
        int dividerColor(int position, RecyclerView parent);
    }

    protected final SizeProvider mSizeProvider;
    protected final ColorProvider mColorProvider;
    private final Paint mPaint = new Paint();

    protected FlexibleDividerDecoration(Builder<?> builder) {
        final int size = builder.size;
        final int color = builder.color;
        mSizeProvider = builder.sizeProvider != null ? builder.sizeProvider : (position, parent) -> size;
        mColorProvider = builder.colorProvider != null ? builder.colorProvider : (position, parent) -> color;
    }

    private boolean hasDivider(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (!hasDivider(position, parent)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        setItemOffsets(outRect, position, parent);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!hasDivider(position, parent)) continue;
            mPaint.setColor(mColorProvider.dividerColor(position, parent));
            c.drawRect(getDividerBound(position, parent, child), mPaint);
        }
    }

    protected abstract Rect getDividerBound(int position, RecyclerView parent, View child);

    protected abstract void setItemOffsets(Rect outRect, int position, RecyclerView parent);

    public static class Builder<T extends Builder<?>> {
        protected final Context mContext;
        int size = 2;
        int color = 0xFFE0E0E0;
        SizeProvider sizeProvider;
        ColorProvider colorProvider;

        public Builder(Context context) {
            mContext = context;
        }

        @SuppressWarnings("unchecked")
        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T sizeProvider(SizeProvider provider) {
            this.sizeProvider = provider;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T colorProvider(ColorProvider provider) {
            this.colorProvider = provider;
            return (T) this;
        }
    }
}
