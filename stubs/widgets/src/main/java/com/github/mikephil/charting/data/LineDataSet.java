// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): one line of points and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

/**
 * Plain holder of public fields, unlike the library class, which extends LineRadarDataSet.
 */
public class LineDataSet {
    public final List<Entry> values;
    public final String label;
    public int color = 0xFF8CEAFF;
    public int circleColor = 0xFF8CEAFF;
    public boolean drawFilled;
    public int fillColor = 0xFF8CEAFF;
    public Drawable fillDrawable;
    public float formLineWidth = 1f;
    public DashPathEffect formLineDashEffect;
    public float formSize = 8f;
    /** In sp. */
    public float valueTextSize = 9f;
    public IValueFormatter valueFormatter;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    /** Legend form settings; the legend is not drawn by this stand-in. */
    public void setFormLineWidth(float formLineWidth) {
        this.formLineWidth = formLineWidth;
    }

    public void setFormLineDashEffect(DashPathEffect dashPathEffect) {
        this.formLineDashEffect = dashPathEffect;
    }

    public void setFormSize(float size) {
        this.formSize = size;
    }

    /**
     * Stores the size unconverted, whereas the library converts it to pixels when it is set.
     */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
