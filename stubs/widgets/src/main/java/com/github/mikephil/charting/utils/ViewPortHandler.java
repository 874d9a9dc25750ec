// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): the chart's drawing area, handed to value
// formatters.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    final RectF contentRect = new RectF();

    public RectF getContentRect() {
        return contentRect;
    }
}
