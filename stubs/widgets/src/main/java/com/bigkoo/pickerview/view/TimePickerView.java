// Stand-in for Android-PickerView (com.bigkoo.pickerview): wheels for the date and time fields switched on by
// setType (year, month, day, hours, minutes, seconds). Year, month and day stay inside the range date; fields
// without a wheel keep the value of the date last set.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Unlike the library's TimePickerView, has no lunar calendar mode (setLunarCalendar,
 * isLunarCalendar).
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();
    private final WheelView[] wheels = new WheelView[6];
    /** The value each wheel row stands for, per field. */
    private final List<List<Integer>> values = new ArrayList<>();

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context);
        this.listener = builder.listener;
        if (builder.dividerColor != 0) this.dividerColor = builder.dividerColor;
        applyStyle(builder.bgColor, builder.titleBgColor, "");
        start = builder.startDate != null ? builder.startDate : yearStart(1900);
        end = builder.endDate != null ? builder.endDate : yearStart(2100);
        for (int i = 0; i < 6; i++) {
            values.add(new ArrayList<>());
            if (i < builder.type.length && builder.type[i]) {
                final int field = i;
                wheels[i] = newWheel();
                wheels[i].setOnItemSelectedListener(index -> {
                    setField(field, values.get(field).get(index));
                    refill();
                });
            }
        }
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Calendar.JANUARY, 1);
        return c;
    }

    public void setDate(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        refill();
    }

    private void setField(int field, int value) {
        if (field == 1) value -= 1;
        if (field <= 1) {
            // Keep the day valid when the year or month changes (31 March -> 30 April).
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(FIELDS[field], value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(FIELDS[field], value);
        }
    }

    /** Pulls the date into the range, then rebuilds each wheel's rows and selection. */
    private void refill() {
        if (current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
        int year = current.get(Calendar.YEAR);
        int month = current.get(Calendar.MONTH) + 1;
        int startYear = start.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        boolean atStartMonth = year == startYear && month == start.get(Calendar.MONTH) + 1;
        boolean atEndMonth = year == endYear && month == end.get(Calendar.MONTH) + 1;
        int[] min = {startYear, year == startYear ? start.get(Calendar.MONTH) + 1 : 1, atStartMonth ? start.get(Calendar.DAY_OF_MONTH) : 1, 0, 0, 0};
        int[] max = {endYear, year == endYear ? end.get(Calendar.MONTH) + 1 : 12,
                atEndMonth ? end.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null) continue;
            List<Integer> rows = values.get(i);
            rows.clear();
            List<String> texts = new ArrayList<>();
            for (int v = min[i]; v <= max[i]; v++) {
                rows.add(v);
                texts.add(v + LABELS[i]);
            }
            int value = i == 1 ? month : current.get(FIELDS[i]);
            wheels[i].setAdapter(new ArrayWheelAdapter<>(texts));
            wheels[i].setCurrentItem(Math.max(0, rows.indexOf(value)));
        }
    }

    @Override
    protected void returnData(View clicked) {
        if (listener != null) listener.onTimeSelect(current.getTime(), clicked);
    }
}
