/*
 * Draws a rounded track across the whole view and, on top of it, a rounded segment one size-th of
 * the width at slot index, as a position marker. setPosition stores index and size, rebuilds the
 * segment and redraws. onLayout rebuilds both rectangles from the current dimensions, so a
 * position set before layout, while the width is still 0, gets its real bounds once the view is
 * laid out. onDraw paints the track first, then the segment, both with the same corner radius.
 */
package com.taltaro.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.taltaro.lib_common.R;
import com.taltaro.lib_core.base.App;

import timber.log.Timber;

public class ViewPagerSlidingBar extends View {

    private int viewWidth;
    private int viewHeight;
    private RectF mViewRect;
    private RectF mInRect;
    /**
     * Corner radius shared by the track and the segment.
     */
    private float mRoundRadius = 0f;
    private Paint allPaint, inPaint;
    /**
     * Number of equal slots; it stays 0 until setPosition gets a non-zero size.
     */
    private int size;
    private int index;

    public ViewPagerSlidingBar(Context context) {
        this(context, null);
    }

    public ViewPagerSlidingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerSlidingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        allPaint = new Paint();
        allPaint.setAntiAlias(true);
        allPaint.setDither(true);
        allPaint.setColor(App.getSafeColor(R.color.nIndicatorGrey));
        allPaint.setStyle(Paint.Style.FILL);

        inPaint = new Paint();
        inPaint.setAntiAlias(true);
        inPaint.setDither(true);
        inPaint.setColor(App.getSafeColor(R.color.nIndicatorBlue));
        inPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
        mViewRect = new RectF(0, 0, viewWidth, viewHeight);
        // Half the height makes both ends fully round; this is integer division, so a height of 9
        // gives a radius of 4.
        mRoundRadius = viewHeight / 2;
        if (size > 0) {
            mInRect = new RectF(0, 0, (float) viewWidth / size, viewHeight);
            // Slot index spans [width/size*index, width/size*(index+1)]; for example, width 300,
            // size 3 and index 1 give left 100 and right 200.
            mInRect.left = (float) viewWidth / (float) size * (float) index;
            mInRect.right = (float) viewWidth / (float) size * (float) (index + 1);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            canvas.drawRoundRect(mViewRect, mRoundRadius, mRoundRadius, allPaint);
            if (mInRect != null) {
                canvas.drawRoundRect(mInRect, mRoundRadius, mRoundRadius, inPaint);
            }
        } catch (Exception e) {
            // Any exception during drawing is logged, and the rest of that frame is skipped.
            Timber.e(e);
        }
    }

    public void setPosition(int index, int size) {
        // size is the divisor for the slot width, so a size of zero leaves the previous index,
        // size and segment untouched.
        if (size == 0) {
            return;
        }
        try {
            this.index = index;
            this.size = size;
            // Before layout viewWidth is 0, so this segment is empty until onLayout rebuilds it
            // from the stored index and size; index is not clamped to the slot range.
            mInRect = new RectF(0, 0, (float) viewWidth / size, viewHeight);
            mInRect.left = (float) viewWidth / (float) size * (float) index;
            mInRect.right = (float) viewWidth / (float) size * (float) (index + 1);
            invalidate();
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
