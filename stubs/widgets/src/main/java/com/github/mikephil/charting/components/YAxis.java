// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): a vertical axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public boolean mDrawZeroLine = false;
    public int mZeroLineColor = 0xFF9E9E9E;

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }
}
