// Stand-in for CalendarView (com.haibin.calendarview): a week-day bar over a MonthView. The month view class is read
// from the layout attribute month_view (a class name with a (Context) constructor); without it a plain month view
// is used. Today starts selected; days passed to addSchemeDate carry their marks into the grid.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    /**
     * This stub has no date range, so onCalendarOutOfRange is never called; the library calls it
     * when a day outside its set range is picked.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final LinearLayout weekBar;
    private final MonthView monthView;
    private final Map<String, Calendar> schemeDates = new HashMap<>();
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnMonthChangeListener onMonthChangeListener;
    private int showYear;
    private int showMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        weekBar = new LinearLayout(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (String day : WEEK_DAYS) {
            TextView text = new TextView(context);
            text.setText(day);
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, pad, 0, pad);
            weekBar.addView(text, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthView = createMonthView(context, attrs);
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Calendar today = today();
        showYear = today.getYear();
        showMonth = today.getMonth();
        buildMonth();
        monthView.selected = find(today);
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        String className = null;
        if (attrs != null) {
            // Matches the attribute by its name in any namespace, whereas the library reads
            // month_view through its own styleable attributes.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) className = attrs.getAttributeValue(i);
            }
        }
        if (className != null) {
            try {
                return (MonthView) context.getClassLoader().loadClass(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.e("CalendarView", "month_view " + className + " could not be made", e);
            }
        }
        return new DefaultMonthView(context);
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar c = new Calendar();
        c.setYear(now.get(java.util.Calendar.YEAR));
        c.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        c.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        return c;
    }

    /** Fills the grid for showYear/showMonth: days of the previous month up to the first Sunday, then 42 days. */
    private void buildMonth() {
        Calendar today = today();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        monthView.items.clear();
        for (int i = 0; i < MonthView.ROWS * 7; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getMonth() == showMonth);
            day.setCurrentDay(day.equals(today));
            Calendar marked = schemeDates.get(day.key());
            if (marked != null) day.mergeScheme(marked);
            monthView.items.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        if (monthView.selected != null) {
            Calendar same = find(monthView.selected);
            if (same != null) monthView.selected = same;
        }
        monthView.invalidate();
    }

    private Calendar find(Calendar day) {
        for (Calendar item : monthView.items) {
            if (item.equals(day)) return item;
        }
        return null;
    }

    /** Weekday bar background and text colour. */
    public void setWeeColor(int weekBackground, int weekTextColor) {
        weekBar.setBackgroundColor(weekBackground);
        for (int i = 0; i < weekBar.getChildCount(); i++) {
            ((TextView) weekBar.getChildAt(i)).setTextColor(weekTextColor);
        }
    }

    /** Also reports the day already selected (today at first). */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.onCalendarSelectListener = listener;
        if (listener != null && monthView.selected != null) {
            listener.onCalendarSelect(monthView.selected, false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.onMonthChangeListener = listener;
    }

    public int getCurYear() {
        return today().getYear();
    }

    public int getCurMonth() {
        return today().getMonth();
    }

    public void addSchemeDate(Calendar calendar) {
        schemeDates.put(calendar.key(), calendar);
        buildMonth();
    }

    /**
     * smoothScroll is ignored and the month is swapped at once, where the library can animate its
     * pager.
     */
    public void scrollToCurrent(boolean smoothScroll) {
        Calendar today = today();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar target = new Calendar();
        target.setYear(year);
        target.setMonth(month);
        target.setDay(day);
        select(target, false);
    }

    /** Shows the target's month (reporting a month change) and selects the target. */
    private void select(Calendar target, boolean isClick) {
        boolean monthChanged = target.getYear() != showYear || target.getMonth() != showMonth;
        if (monthChanged) {
            showYear = target.getYear();
            showMonth = target.getMonth();
        }
        buildMonth();
        Calendar day = find(target);
        monthView.selected = day;
        monthView.invalidate();
        if (monthChanged && onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(showYear, showMonth);
        }
        if (day != null && onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(day, isClick);
        }
    }

    void onDayClick(Calendar day) {
        monthView.selected = day;
        monthView.invalidate();
        if (onCalendarSelectListener != null) onCalendarSelectListener.onCalendarSelect(day, true);
    }

    /** Moves by delta months; selects today in today's month, otherwise the 1st. */
    void shiftMonth(int delta) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(showYear, showMonth - 1 + delta, 1);
        Calendar target = new Calendar();
        target.setYear(c.get(java.util.Calendar.YEAR));
        target.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        target.setDay(1);
        Calendar today = today();
        if (today.getYear() == target.getYear() && today.getMonth() == target.getMonth()) target = today;
        select(target, false);
    }

    @Override
    public void invalidate() {
        super.invalidate();
        if (monthView != null) monthView.invalidate();
    }

    /** Used when the layout names no month_view: filled circle for the selected day, dot under marked days. */
    static class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.85f, mItemHeight * 0.05f, mSchemeTextPaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
