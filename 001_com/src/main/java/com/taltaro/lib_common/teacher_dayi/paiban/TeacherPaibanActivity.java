/*
 * Shows a teacher's duty calendar, with a dot under each day that has time slots and a panel
 * listing that day's morning and afternoon slots. fetchPaiban loads the schedule, and
 * handlePaibanData expands each date range into calendar days. Each day stores its weekend or
 * workday slots as scheme objects, and its scheme string holds a number for leave taken that day.
 * The select listener and handleCurrentDayPaiban both pass these to addPaibanTimeView, which
 * builds the slot rows. A day number of 1 removes the morning, 2 removes the afternoon, and 3
 * removes both and counts as no duty.
 */
package com.taltaro.lib_common.teacher_dayi.paiban;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.GlobalInit;
import com.taltaro.lib_common.R;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.databinding.ActivityTeacherPaibanBinding;
import com.taltaro.lib_common.mvvm.base.BaseActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.teacher_dayi.api.TeacherApi;
import com.taltaro.lib_common.teacher_dayi.entity.TeacherPaibanBean;
import com.taltaro.lib_common.teacher_dayi.entity.TimeSlotBean;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.ListUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_common.utils.View500OnClickListener;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;

import java.util.Date;
import java.util.List;

import timber.log.Timber;

public class TeacherPaibanActivity extends BaseActivity<ActivityTeacherPaibanBinding, BaseViewModel<TeacherPaibanActivity>> {

    /**
     * Leave numbers are the sum of the halves taken off, so morning (1) plus afternoon (2) gives
     * 3, which the code writes as a bare literal for a full day off.
     */
    public static final int SCHEME_MORNING_LEAVE = 1;
    public static final int SCHEME_AFTERNOON_LEAVE = 1 + 1;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        fetchPaiban();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_teacher_paiban;
    }

    @Override
    public void handleView() {
        // The theme's current value is not delivered to a new observer, so the week bar takes its
        // colours here too.
        binding.calendarView.setWeeColor(App.getSafeColor(android.R.color.transparent), App.getSafeColor(R.color.nTextColorGrey1));
        GlobalInit.getAppVM().theme.observe(this, theme -> {
            binding.calendarView.setWeeColor(App.getSafeColor(android.R.color.transparent), App.getSafeColor(R.color.nTextColorGrey1));
        });
        binding.actionBar.back.setOnClickListener(v -> finish());
        binding.actionBar.title.setText("我的排班");
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // On today the "go to today" button is hidden but keeps its space, and the button
                // for the duty screen is shown; any other day reverses this.
                if (calendar.isCurrentDay()) {
                    binding.tvGoToday.setVisibility(View.INVISIBLE);
                    binding.tvGoDayi.setVisibility(View.VISIBLE);
                } else {
                    binding.tvGoToday.setVisibility(View.VISIBLE);
                    binding.tvGoDayi.setVisibility(View.GONE);
                }
                // A day with no scheme, or with leave number 3, shows the empty layout instead of
                // the slot panel.
                if (!calendar.hasScheme() || DataUtil.castInt(calendar.getScheme()) == 3) {
                    binding.tvPaibanDesc.setText("当日无排班");
                    binding.clPaiban.setVisibility(View.GONE);
                    binding.llEmptyPaiban.setVisibility(View.VISIBLE);
                } else {
                    binding.clPaiban.setVisibility(View.VISIBLE);
                    binding.llEmptyPaiban.setVisibility(View.GONE);
                    // The scheme objects are the TimeSlotBean instances stored by
                    // handlePaibanData, so this cast restores the day's slot list.
                    List<TimeSlotBean> schemes = ListUtil.map(calendar.getSchemes(), item -> {
                        return (TimeSlotBean) item.getObj();
                    });
                    addPaibanTimeView(schemes, calendar.getScheme());
                }
            }
        });
        binding.calendarView.setOnMonthChangeListener((year, month) -> {
            setTvToday(year, month);
        });
        binding.tvGoToday.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                binding.calendarView.scrollToCurrent(true);
            }
        });
        binding.tvGoDayi.setOnClickListener(new View500OnClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Sets the app-wide page value to 0 before routing to the main activity, then
                // closes this screen.
                GlobalInit.getAppVM().teacherDayiManagerCurrentPage.postValue(0);
                Routerfit.register(RouterApi.class).skipMainActivity(3, 0, false);
                finish();
            }
        });
        // Fills the month header for the month shown when the view opens.
        setTvToday(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth());
    }

    /**
     * Rebuilds both columns from scratch, so earlier rows never linger when another day is chosen.
     * For example, with leave number 1 only period-2 slots are added: the morning block is hidden
     * and the text still reads that the day has duty. With 3 neither half gets a row, and the text
     * switches to the no-duty wording.
     */
    private void addPaibanTimeView(List<TimeSlotBean> mornings, String scheme) {
        binding.llMorningTime.removeAllViews();
        binding.llAfternoonTime.removeAllViews();
        int dayScheme = DataUtil.castInt(scheme);
        int morningCount = 0;
        int afternoonCount = 0;
        for (TimeSlotBean item : mornings) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (item.getPeriod() == 1 && dayScheme != SCHEME_MORNING_LEAVE && dayScheme != 3) {
                // Every row after the first in its column gets a 12dp top margin, spacing the rows
                // without a gap above the first.
                if (morningCount > 0) {
                    layoutParams.setMargins(0, ScreenUtils.dip2px(12f), 0, 0);
                }
                binding.llMorningTime.addView(buildTimeTextView(binding.llMorningTime.getContext(), item), layoutParams);
                morningCount++;
            } else if (item.getPeriod() == 2 && dayScheme != SCHEME_AFTERNOON_LEAVE && dayScheme != 3) {
                if (afternoonCount > 0) {
                    layoutParams.setMargins(0, ScreenUtils.dip2px(12f), 0, 0);
                }
                binding.llAfternoonTime.addView(buildTimeTextView(binding.llMorningTime.getContext(), item), layoutParams);
                afternoonCount++;
            }
        }
        binding.llMorning.setVisibility(morningCount == 0 ? View.GONE : View.VISIBLE);
        binding.llAfternoon.setVisibility(afternoonCount == 0 ? View.GONE : View.VISIBLE);
        binding.tvPaibanDesc.setText(morningCount == 0 && afternoonCount == 0 ? "当日无排班" : "当日有排班");
    }

    /**
     * Each slot becomes one bold 14sp line such as "08:00 - 10:00", built from its start and end
     * strings.
     */
    private TextView buildTimeTextView(Context context, TimeSlotBean item) {
        TextView textView = new TextView(context);
        textView.setTextColor(App.getSafeColor(R.color.nTextColorBlack));
        textView.setTextSize(14);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setText(String.format("%s - %s", item.getStart(), item.getEnd()));
        return textView;
    }

    private void setTvToday(int year, int month) {
        binding.tvToday.setText(String.format("%s年%s月", year, formatNumLessThanTen(month)));
    }

    /**
     * Pads one-digit months and days to two characters, for example 3 becomes "03" and 12 stays
     * "12", matching the yyyy-MM-dd form of leave dates.
     */
    public String formatNumLessThanTen(int num) {
        if (num < 0 && num > -10) {
            return "-0" + num;
        } else if (num < 10) {
            return "0" + num;
        }
        return String.valueOf(num);
    }

    @Override
    public BaseViewModel<TeacherPaibanActivity> bindViewModel(ActivityTeacherPaibanBinding binding) {
        return null;
    }

    private void fetchPaiban() {
        // The request is auto-disposed with this activity, so onNext does not run after the
        // activity is gone.
        App.getRetrofit(TeacherApi.class).fetchPaiban()
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<TeacherPaibanBean>() {
                    @Override
                    public void onNext(TeacherPaibanBean teacherPaibanBean) {
                        handlePaibanData(teacherPaibanBean);
                        // Redraws the calendar so days added in handlePaibanData show their dots.
                        binding.calendarView.invalidate();
                    }
                });
    }

    private void handlePaibanData(TeacherPaibanBean data) {
        if (data == null) {
            return;
        }
        // Each service-time entry covers a start-to-end date range; entries without a day range
        // are skipped.
        ListUtil.forEach(data.getServiceTime(), serviceTimeBean -> {
            TeacherPaibanBean.ServiceTimeBean.DayTimeBean dayTime = serviceTimeBean.getDayTime();
            if (dayTime == null) {
                return;
            }
            Date startDate = TimeUtil.getDate(dayTime.getStart(), "yyyy-MM-dd");
            Date endDate = TimeUtil.getDate(dayTime.getEnd(), "yyyy-MM-dd");
            List<Calendar> calendars = TimeUtil.findDates(startDate, endDate);
            ListUtil.forEach(calendars, calendar -> {
                // The date is built from unpadded parts only to get a java.util.Calendar for the
                // weekend and today checks; if it cannot be built, the day is treated as a workday
                // and is not matched as today.
                java.util.Calendar weekCalendar = TimeUtil.getCalendar(String.format("%s-%s-%s", calendar.getYear(), calendar.getMonth(), calendar.getDay()), "yyyy-MM-dd");
                boolean isWeekend = weekCalendar != null && TimeUtil.isWeekend(weekCalendar);
                List<Calendar.Scheme> schemeList;
                if (isWeekend) {
                    schemeList = ListUtil.map(serviceTimeBean.getWeekTime(), obj -> {
                        Calendar.Scheme scheme = new Calendar.Scheme();
                        scheme.setObj(obj);
                        return scheme;
                    });
                } else {
                    schemeList = ListUtil.map(serviceTimeBean.getWorkTime(), obj -> {
                        Calendar.Scheme scheme = new Calendar.Scheme();
                        scheme.setObj(obj);
                        return scheme;
                    });
                }
                // Each leave matching this day adds its period to the day's number, so morning and
                // afternoon leave on one day give 3.
                ListUtil.forEach(data.getLeaveTime(), leave -> {
                    if (TextUtils.equals(leave.getDay(), String.format("%s-%s-%s", calendar.getYear(), formatNumLessThanTen(calendar.getMonth()), formatNumLessThanTen(calendar.getDay())))) {
                        Timber.d("请假的日期：%s-%s-%s", calendar.getYear(), formatNumLessThanTen(calendar.getMonth()), formatNumLessThanTen(calendar.getDay()));
                        TimeSlotBean slotBean = leave.getTimeSlot();
                        int dayScheme = DataUtil.castInt(calendar.getScheme());
                        if (slotBean.getPeriod() == 1) {
                            calendar.setScheme(String.valueOf(dayScheme + 1));
                        } else if (slotBean.getPeriod() == 2) {
                            calendar.setScheme(String.valueOf(dayScheme + 2));
                        }
                    }
                });
                // Slots go in after the leave pass, so the day carries both its full slot list and
                // its leave number for the select listener and the month view.
                calendar.setSchemes(schemeList);
                binding.calendarView.addSchemeDate(calendar);
                // Today's panel is filled as the data arrives, from the same slot list and leave
                // number the calendar gets.
                if (weekCalendar != null && TimeUtil.isCurrentDay(weekCalendar)) {
                    handleCurrentDayPaiban(isWeekend ? serviceTimeBean.getWeekTime() : serviceTimeBean.getWorkTime(), calendar.getScheme());
                }
            });
        });
    }

    private void handleCurrentDayPaiban(List<TimeSlotBean> workTimes, String scheme) {
        // The panel is made visible even for leave number 3; addPaibanTimeView then hides both
        // halves and sets the no-duty text.
        binding.clPaiban.setVisibility(View.VISIBLE);
        binding.llEmptyPaiban.setVisibility(View.GONE);
        binding.tvGoToday.setVisibility(View.INVISIBLE);
        addPaibanTimeView(workTimes, scheme);
    }
}
