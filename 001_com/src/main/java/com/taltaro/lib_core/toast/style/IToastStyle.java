/*
 * Supplies the look of a toast; T reads each value on every show and scales dp values by density.
 */
package com.taltaro.lib_core.toast.style;

/**
 * Toast 样式（尺寸单位：dp / sp）
 */
public interface IToastStyle {
    int getGravity();

    int getYOffset();

    int getBackgroundColor();

    float getCornerRadius();

    int getTextColor();

    float getTextSize();

    int getPaddingX();

    int getPaddingY();
}
