package com.taltaro.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A rounded bar filled from the left to a percentage (0-100) over its background. */
public class BarPercentView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float percentage;

    public BarPercentView(Context context) {
        this(context, null);
    }

    public BarPercentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarPercentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This is the fill colour until setProgressColor is called.
        paint.setColor(0xff195482);
    }

    public void setPercentage(float percentage) {
        // Values are clamped, so 150 draws a full bar and -5 an empty one.
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    public void setProgressColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height gives fully round ends.
        float r = getHeight() / 2f;
        // For example, a width of 200 px at 40% fills 0 to 80 px.
        rect.set(0, 0, getWidth() * percentage / 100f, getHeight());
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
