/*
 * Draws a rounded track with a thumb whose width is the list's visible share and whose offset is
 * its scroll share. bindRecyclerView's listener recomputes both on every scroll and redraws; reset
 * only moves the thumb back and keeps its width.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A short track whose thumb follows a horizontal list's scroll position. */
public class RecyclerViewSlidingBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumb = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float ratio = 0f;
    /**
     * Thumb width as a fraction of the track; it stays at half until the first scroll event.
     */
    private float visible = 0.5f;

    public RecyclerViewSlidingBar(Context context) {
        this(context, null);
    }

    public RecyclerViewSlidingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(0x1F000000);
        thumb.setColor(0xff195482);
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                int range = rv.computeHorizontalScrollRange();
                int extent = rv.computeHorizontalScrollExtent();
                int offset = rv.computeHorizontalScrollOffset();
                visible = range <= 0 ? 1f : Math.min(1f, extent / (float) range);
                // Example: range 1000, extent 250 and offset 375 give visible 0.25 and ratio
                // 375/750 = 0.5. Content no wider than the list gives full width and ratio 0.
                ratio = range - extent <= 0 ? 0f : offset / (float) (range - extent);
                invalidate();
            }
        });
    }

    /** Thumb back to the start. */
    public void reset() {
        ratio = 0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, track);
        float w = getWidth() * visible;
        // Only the free space is scaled, so ratio 1 puts the thumb flush against the right end.
        float left = (getWidth() - w) * ratio;
        rect.set(left, 0, left + w, getHeight());
        canvas.drawRoundRect(rect, r, r, thumb);
    }
}
