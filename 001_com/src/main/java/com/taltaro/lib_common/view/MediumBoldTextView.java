package com.taltaro.lib_common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatTextView;

/**
 * Text drawn "medium bold": the glyphs are filled and stroked with a thin line, lighter than a
 * bold face. enableMediumBold switches it; setStrokeWidth sets the line (0 turns it off).
 */
public class MediumBoldTextView extends SkinCompatTextView {
    /**
     * Stroke width is in pixels.
     */
    private float strokeWidth = 0.8f;
    private boolean mediumBold = true;

    public MediumBoldTextView(Context context) {
        this(context, null);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's TextView style applied.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void enableMediumBold(boolean enable) {
        // Redraws only when the value changes.
        if (mediumBold != enable) {
            mediumBold = enable;
            invalidate();
        }
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This is the TextView's own paint, so the style is reset on every draw. Otherwise turning
        // medium bold off would leave the stroke set.
        Paint paint = getPaint();
        if (mediumBold && strokeWidth > 0) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(strokeWidth);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
        }
        super.onDraw(canvas);
    }
}
