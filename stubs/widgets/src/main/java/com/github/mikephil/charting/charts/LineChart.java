// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting): draws LineData as lines with circles, optional
// fill under the line and value labels, a left Y axis with horizontal grid lines and an X axis at the bottom.
// Touch, drag and zoom are not supported (the settings are kept); no legend or description is drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is never drawn in this stub; the library draws the right Y axis unless it is
     * disabled.
     */
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    /**
     * Borders and the grid background are never drawn here, whatever these flags say; the library
     * draws them when setDrawBorders or setDrawGridBackground turn them on.
     */
    private boolean touchEnabled = true, doubleTapToZoom = true, pinchZoom, drawBorders, drawGridBackground, dragEnabled = true, scaleEnabled = true;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Null or empty data leaves the view blank here, where the library shows its no-data text
        // instead.
        if (data == null || data.getDataSets().isEmpty()) return;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) return;
        // The axis runs exactly from the data minimum to the data maximum, or to the set limits,
        // and labels start at that minimum; the library's default 10% space at top and bottom and
        // its rounding of labels to even intervals are absent.
        if (axisLeft.mAxisMinimum != null) yMin = axisLeft.mAxisMinimum;
        if (axisLeft.mAxisMaximum != null) yMax = axisLeft.mAxisMaximum;
        if (yMax <= yMin) yMax = yMin + 1;
        if (xMax <= xMin) xMax = xMin + 1;

        // Y labels: steps of at least the granularity, about labelCount of them.
        float yStep = Math.max(axisLeft.mGranularity, (yMax - yMin) / (axisLeft.mLabelCount - 1));
        paint.setTextSize(sp(axisLeft.mTextSize));
        float labelWidth = 0;
        if (axisLeft.isEnabled()) {
            for (float v = yMin; v <= yMax + yStep / 1000f; v += yStep) {
                labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.format(v)));
            }
        }
        RectF content = viewPortHandler.getContentRect();
        float valueTextHeight = sp(maxValueTextSize()) * 1.5f;
        paint.setTextSize(sp(xAxis.mTextSize));
        float xLabelHeight = xAxis.isEnabled() ? paint.getFontSpacing() + dp(4) : 0;
        content.set(getPaddingLeft() + labelWidth + dp(8), getPaddingTop() + valueTextHeight + dp(4),
                getWidth() - getPaddingRight() - dp(12), getHeight() - getPaddingBottom() - xLabelHeight - dp(4));
        if (content.width() <= 0 || content.height() <= 0) return;
        final float fxMin = xMin, fxMax = xMax, fyMin = yMin, fyMax = yMax;
        java.util.function.DoubleUnaryOperator px = x -> content.left + (x - fxMin) / (fxMax - fxMin) * content.width();
        java.util.function.DoubleUnaryOperator py = y -> content.bottom - (y - fyMin) / (fyMax - fyMin) * content.height();

        // Y axis grid lines and labels.
        if (axisLeft.isEnabled()) {
            paint.setTextSize(sp(axisLeft.mTextSize));
            paint.setTextAlign(Paint.Align.RIGHT);
            for (float v = yMin; v <= yMax + yStep / 1000f; v += yStep) {
                float y = (float) py.applyAsDouble(v);
                if (axisLeft.mDrawGridLines) {
                    paint.setColor(axisLeft.mGridColor);
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
                paint.setColor(axisLeft.mTextColor);
                canvas.drawText(axisLeft.format(v), content.left - dp(4), y + paint.getTextSize() / 3f, paint);
            }
            if (axisLeft.mDrawAxisLine) {
                paint.setColor(axisLeft.mAxisLineColor);
                canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
            }
            if (axisLeft.mDrawZeroLine && yMin <= 0 && yMax >= 0) {
                paint.setColor(axisLeft.mZeroLineColor);
                float y = (float) py.applyAsDouble(0);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }

        // X axis line and labels.
        if (xAxis.isEnabled()) {
            float axisY = xAxis.mPosition == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            if (xAxis.mDrawAxisLine) {
                paint.setColor(xAxis.mAxisLineColor);
                canvas.drawLine(content.left, axisY, content.right, axisY, paint);
            }
            float xStep = Math.max(xAxis.mGranularity, (xMax - xMin) / (xAxis.mLabelCount - 1));
            paint.setTextSize(sp(xAxis.mTextSize));
            paint.setTextAlign(Paint.Align.CENTER);
            for (float v = xMin; v <= xMax + xStep / 1000f; v += xStep) {
                float x = (float) px.applyAsDouble(v);
                if (xAxis.mDrawGridLines) {
                    paint.setColor(xAxis.mGridColor);
                    canvas.drawLine(x, content.top, x, content.bottom, paint);
                }
                paint.setColor(xAxis.mTextColor);
                float baseline = xAxis.mPosition == XAxis.XAxisPosition.BOTTOM ? content.bottom + dp(4) - paint.ascent() : content.top - dp(4);
                canvas.drawText(xAxis.format(v), x, baseline, paint);
            }
        }

        // Lines, fills, circles and value labels.
        for (int s = 0; s < data.getDataSets().size(); s++) {
            LineDataSet set = data.getDataSets().get(s);
            if (set.getValues().isEmpty()) continue;
            Path line = new Path();
            for (int i = 0; i < set.getValues().size(); i++) {
                Entry e = set.getValues().get(i);
                float x = (float) px.applyAsDouble(e.getX());
                float y = (float) py.applyAsDouble(e.getY());
                if (i == 0) line.moveTo(x, y);
                else line.lineTo(x, y);
            }
            if (set.drawFilled) {
                Path fill = new Path(line);
                Entry last = set.getValues().get(set.getValues().size() - 1);
                fill.lineTo((float) px.applyAsDouble(last.getX()), content.bottom);
                fill.lineTo((float) px.applyAsDouble(set.getValues().get(0).getX()), content.bottom);
                fill.close();
                if (set.fillDrawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.fillDrawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    set.fillDrawable.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor((set.fillColor & 0x00FFFFFF) | 0x55000000);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            // Line width and circle sizes are fixed here at 1dp, 4dp and a 2dp hole; the library's
            // data sets default to 2.5dp lines and 8dp circles with 4dp holes, and can change
            // them.
            paint.setStrokeWidth(dp(1));
            paint.setColor(set.color);
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(sp(set.valueTextSize));
            paint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : set.getValues()) {
                float x = (float) px.applyAsDouble(e.getX());
                float y = (float) py.applyAsDouble(e.getY());
                paint.setColor(set.circleColor);
                canvas.drawCircle(x, y, dp(4), paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, y, dp(2), paint);
                // Without a formatter the raw float is printed, for example 5.0, whereas the
                // library's default formatter picks the number of decimals from the data.
                String text = set.valueFormatter != null
                        ? set.valueFormatter.getFormattedValue(e.getY(), e, s, viewPortHandler)
                        : String.valueOf(e.getY());
                paint.setColor(0xFF3F3F3F);
                canvas.drawText(text, x, y - dp(6), paint);
            }
            paint.setStrokeWidth(0);
        }
    }

    private float maxValueTextSize() {
        float max = 0;
        for (LineDataSet set : data.getDataSets()) max = Math.max(max, set.valueTextSize);
        return max;
    }
}
