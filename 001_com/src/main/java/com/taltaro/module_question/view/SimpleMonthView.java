/*
 * Draws each day of a CalendarView month as a filled circle plus the day number. onPreviewHook
 * runs before the cells are painted: it fixes the circle radius and the default paint colors. Some
 * per-cell hooks then overwrite those paint colors. onDrawSelected and onDrawScheme paint the
 * circle, and onDrawText picks a text paint by state: selected first, then marked, then plain.
 * Days outside the current month use the other-month paint.
 */
package com.taltaro.module_question.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.taltaro.lib_core.base.App;
import com.taltaro.module_question.R;

public class SimpleMonthView extends MonthView {

    private int mRadius;

    /**
     * @param context   上下文
     */
    public SimpleMonthView(Context context) {
        super(context);
        // Puts the view on a software layer, drawn with mSelectedPaint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSelectedPaint);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division comes first, so the result is truncated: a 100 by 81 cell gives 81 / 5
        // = 16, times 2 = 32.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Stroke width 0 and FILL style make the circles solid discs rather than rings.
        mSelectedPaint.setStrokeWidth(0);
        mSelectedPaint.setStyle(Paint.Style.FILL);

        mSchemePaint.setStrokeWidth(0);
        mSchemePaint.setStyle(Paint.Style.FILL);

        mCurMonthTextPaint.setColor(App.getSafeColor(R.color.textHint));
        mOtherMonthTextPaint.setColor(App.getSafeColor(R.color.colorWhite));
        mSelectTextPaint.setColor(App.getSafeColor(R.color.colorWhite));
        // onDrawSelected sets its own color on every call, so this default is overwritten whenever
        // a selected cell is drawn.
        mSelectedPaint.setColor(App.getSafeColor(R.color.background));
        // onDrawScheme replaces this transparent color with white each time it draws.
        mSchemePaint.setColor(App.getSafeColor(R.color.colorTransparent));
        mSchemeTextPaint.setColor(App.getSafeColor(R.color.colorDaily));
    }


    /**
     * 开始循环绘制
     *
     * @param x  x
     * @param y  y
     */
    @Override
    protected void onLoopStart(int x, int y) {

    }


    /**
     * 绘制选择的日历
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  hasScheme 是否有标记
     * @return 是否继续绘制onDrawScheme
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The centre of the cell: with x = 200 and a 100-wide cell, cx = 250.
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        mSelectedPaint.setStrokeWidth(0);
        // The selected circle takes a different color depending on whether the day belongs to the
        // shown month.
        mSelectedPaint.setColor(App.getSafeColor(calendar.isCurrentMonth() ? R.color.textActiveBlue : R.color.colorWhite));

        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        // Returning false means a selected marked day gets only this circle, with no scheme circle
        // over it.
        return false;
    }

    /**
     * 绘制标记的事件日历
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     * @param y        日历Card y起点坐标
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        final int cx = x + mItemWidth / 2;
        final int cy = y + mItemHeight / 2;
        // Set on each call, so marked days always get a white disc.
        mSchemePaint.setColor(App.getSafeColor(R.color.colorWhite));
        canvas.drawCircle(cx, cy, mRadius, mSchemePaint);
    }

    /**
     * 绘制日历text
     *
     * @param canvas     canvas
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  hasScheme 是否有标记
     * @param isSelected 是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is relative to the cell, so adding y moves it into the row being drawn.
        final float baselineY = mTextBaseLine + y;
        final int cx = x + mItemWidth / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            // A marked day outside the current month falls back to the other-month paint rather
            // than the scheme text color.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);

        }
    }

}
