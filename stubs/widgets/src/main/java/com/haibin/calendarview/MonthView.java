// Stand-in for CalendarView (com.haibin.calendarview): one month as a 6 x 7 grid of days, Sunday first. Subclasses
// draw each cell through onDrawSelected / onDrawScheme / onDrawText with the protected paints and cell sizes; a tap
// selects a day, a horizontal swipe moves to the next or previous month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {
    static final int ROWS = 6;

    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    List<Calendar> items = new ArrayList<>();
    Calendar selected;
    CalendarView calendarView;
    private float downX, downY;

    /**
     * Paints get fixed sizes and colours here; the library sets them from the CalendarView's
     * layout attributes.
     */
    public MonthView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        Paint[] textPaints = {mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint};
        int[] colors = {0xFF333333, 0xFFE1E1E1, 0xFF333333, 0xFFFFFFFF, 0xFFEF5350};
        for (int i = 0; i < textPaints.length; i++) {
            textPaints[i].setAntiAlias(true);
            textPaints[i].setTextAlign(Paint.Align.CENTER);
            textPaints[i].setTextSize(textSize);
            textPaints[i].setColor(colors[i]);
        }
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80CFCFCF);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFFEFEFEF);
    }

    protected void onPreviewHook() {
    }

    protected void onLoopStart(int x, int y) {
    }

    /** Returns whether onDrawScheme should still run for this selected day. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Row height is fixed at 56dp here; the library takes it from the calendar_height
        // attribute, which defaults to 56dp.
        int cell = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(cell * ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / ROWS;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            onLoopStart(x, y);
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.equals(selected);
            boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, hasScheme);
            if (drawScheme && hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /**
     * Swipes are told from taps here by the distance moved on release; in the library the month
     * pager handles swipes and this view only takes taps.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (calendarView == null || mItemWidth == 0 || mItemHeight == 0) return true;
                if (Math.abs(dx) > getWidth() / 4f && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    calendarView.shiftMonth(dx < 0 ? 1 : -1);
                } else {
                    int col = Math.min(6, (int) (event.getX() / mItemWidth));
                    int row = Math.min(ROWS - 1, (int) (event.getY() / mItemHeight));
                    int index = row * 7 + col;
                    if (index >= 0 && index < items.size()) calendarView.onDayClick(items.get(index));
                }
                return true;
        }
        return true;
    }
}
