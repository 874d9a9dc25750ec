/*
 * Skin-aware text view that can draw its text heavier than normal by stroking each glyph's outline
 * as well as filling it. The flag starts enabled and is read on every onDraw; the setter does not
 * request a redraw itself, so a change shows on the next draw.
 */
package com.velnofen.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatTextView;

public class MediumBoldTextView extends SkinCompatTextView {
    private boolean enableMediumBold = true;

    public MediumBoldTextView(Context context) {
        super(context);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumBoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint tp = getPaint();
        if (enableMediumBold) {
            // A 1-pixel stroke with FILL_AND_STROKE thickens the glyphs slightly, while plain FILL
            // draws them at normal weight.
            tp.setStrokeWidth(1.0f);
            tp.setStyle(Paint.Style.FILL_AND_STROKE);
        } else {
            tp.setStyle(Paint.Style.FILL);
        }
        tp.setAntiAlias(true);
        super.onDraw(canvas);
    }

    public void enableMediumBold(boolean enable) {
        this.enableMediumBold = enable;
    }
}
