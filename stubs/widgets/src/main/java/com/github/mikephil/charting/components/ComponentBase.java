// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): shared switches of chart parts.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public boolean mEnabled = true;
    /** In sp. */
    public float mTextSize = 10f;
    public int mTextColor = 0xFF000000;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setTextSize(float size) {
        // The size is stored unclamped; the library limits it to 6 to 24.
        mTextSize = size;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
