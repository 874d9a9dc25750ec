/*
 * Default style used by T until initStyle replaces it: centered with no vertical offset, 8 dp
 * corners, 14 sp text and 24 by 12 dp padding.
 */
package com.taltaro.lib_core.toast.style;

import android.view.Gravity;

/**
 * 黑底白字的 Toast 样式
 */
public class ToastBlackStyle implements IToastStyle {
    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getBackgroundColor() {
        // Colors here are ARGB ints, the form GradientDrawable.setColor and setTextColor take.
        return 0xCC000000;
    }

    @Override
    public float getCornerRadius() {
        return 8;
    }

    @Override
    public int getTextColor() {
        return 0xFFFFFFFF;
    }

    @Override
    public float getTextSize() {
        return 14;
    }

    @Override
    public int getPaddingX() {
        return 24;
    }

    @Override
    public int getPaddingY() {
        return 12;
    }
}
