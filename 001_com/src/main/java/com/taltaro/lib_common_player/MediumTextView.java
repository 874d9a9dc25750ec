/*
 * Text view that draws its glyphs fill-and-stroke with a one-pixel stroke so they look medium
 * bold. It sets up the paint again before every draw while the flag is on.
 */
package com.taltaro.lib_common_player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import skin.support.widget.SkinCompatTextView;

/**
 * 加粗文本
 *
 */
public class MediumTextView extends SkinCompatTextView {
    private boolean enableMediumBold = true;

    public MediumTextView(Context context) {
        super(context);
    }

    public MediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (enableMediumBold) {
            TextPaint paint = getPaint();
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setAntiAlias(true);
        }
        super.onDraw(canvas);
    }

    /**
     * Turning it off only stops the paint setup in onDraw; a style already set on the paint is not
     * reset.
     */
    public void enableMediumBold(boolean enable) {
        enableMediumBold = enable;
    }
}
