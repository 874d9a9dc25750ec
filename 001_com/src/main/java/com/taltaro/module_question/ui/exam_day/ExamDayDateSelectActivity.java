/*
 * Lets the user pick a practice day for one subject from a month calendar and returns that day to
 * the caller. Each month shown, whether at start or after a swipe, is requested from the API, and
 * each returned past day is marked with a "have" scheme. Clicking a marked day of the shown month
 * sets a Routerfit result of the form "<seconds>;<scheme>;" and closes the screen. A year-month
 * picker opened from the action bar menu moves the calendar by updating selectTime and calling
 * refreshMonth. selectTime, held in seconds, is the shared state that drives both the menu label
 * and the calendar position.
 */
package com.taltaro.module_question.ui.exam_day;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.haibin.calendarview.CalendarView;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityExamDayDateSelectBinding;
import com.taltaro.module_question.entity.ExamDayDateRep;

import java.util.Calendar;

import timber.log.Timber;

public class ExamDayDateSelectActivity extends BaseVMActivity<ActivityExamDayDateSelectBinding, BaseViewModel<ExamDayDateSelectActivity>> {

    /**
     * Epoch seconds within the month being shown; it defaults to now when the caller passes no
     * "selectTime" extra.
     */
    int selectTime;
    TimePickerView pickerView;
    /**
     * -1 when no "subjectId" extra is given; it is sent unchanged with each date query.
     */
    int subjectId;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        subjectId = intent.getIntExtra("subjectId", -1);
        selectTime = intent.getIntExtra("selectTime", TimeUtil.getTimestamp());
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_exam_day_date_select;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("日期选择");
        binding.actionBar.back.setOnClickListener(v -> finish());

        // The first month is drawn and queried before the month-change listener below is attached.
        refreshMonth();
        // The month is not zero-padded here, so month 3 gives a "-3" suffix rather than "-03".
        queryDate(String.format("%s-%s", TimeUtil.year(selectTime), TimeUtil.month(selectTime)));
        // The listener reads pickerView only when clicked, so assigning it a few lines below is
        // enough.
        binding.actionBar.textMenu.setOnClickListener(v -> pickerView.show());
        Calendar startCalendar = Calendar.getInstance();
        // java.util.Calendar months are zero-based, so 0 is January.
        startCalendar.set(Calendar.YEAR, 2015);
        startCalendar.set(Calendar.MONTH, 0);
        Calendar currentCalendar = Calendar.getInstance();
        // The type array enables only the year and month columns, and the range runs from the
        // start month above up to the current month.
        pickerView = new TimePickerBuilder(this, (date, v) -> {
            // The picker returns a Date in milliseconds; dividing by 1000 keeps selectTime in
            // seconds.
            selectTime = (int) (date.getTime() / 1000);
            refreshMonth();
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setDate(currentCalendar)
                .setRangDate(startCalendar, currentCalendar)
                .setBgColor(App.getSafeColor(R.color.background))
                .setTitleBgColor(App.getSafeColor(R.color.background2))
                .setDividerColor(App.getSafeColor(R.color.split1))
                .build();

        binding.calendarView.setWeeColor(App.getSafeColor(R.color.backgroundPopup), App.getSafeColor(R.color.split10));
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                // Only clicks (isClick) on days of the month being shown are handled; other
                // selections are ignored.
                if (isClick && calendar.isCurrentMonth()) {
                    // A day without a scheme has no practice, so the user gets a toast and stays
                    // on this screen.
                    if (CommonUtil.isEmpty(calendar.getScheme())) {
                        T.show("当前日期没有练习哦");
                    } else {
                        Timber.d("选择了日期 %s", calendar);
                        Timber.d("是否有练习 %s", calendar.getScheme());
                        // The result string is the day's epoch seconds, its scheme text and a
                        // trailing semicolon, for example "<seconds>;have;" for a marked day.
                        Routerfit.setResult(Activity.RESULT_OK, (int) (calendar.getTimeInMillis() / 1000) + ";" + calendar.getScheme() + ";");
                        finish();
                    }
                }
            }
        });

        binding.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                String yearMonth = String.format("%s-%s", year, month);
                queryDate(yearMonth);
                // The year-month string is parsed back into seconds so that the menu label and
                // calendar position follow the swipe.
                ExamDayDateSelectActivity.this.selectTime = TimeUtil.getTimestamp("yyyy-MM", yearMonth);
                refreshMonth();
            }
        });
    }

    private void refreshMonth() {
        // Besides the label, this moves the calendar to the year, month and day of selectTime.
        binding.actionBar.textMenu.setText(TimeUtil.getTimeStr("yyyy年MM月", selectTime));
        binding.calendarView.scrollToCalendar(TimeUtil.year(selectTime), TimeUtil.month(selectTime), TimeUtil.day(selectTime));
    }

    @Override
    public BaseViewModel<ExamDayDateSelectActivity> bindViewModel(ActivityExamDayDateSelectBinding binding) {
        return null;
    }

    /**
     * Fetches the practice days for one "year-month" string and marks them on the calendar; it is
     * called once on open and again on every month change.
     */
    public void queryDate(String yearMonth) {
        App.getRetrofit(QuestionApi.class).getExamDayDateInfo(subjectId, yearMonth)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ExamDayDateRep>() {
                    @Override
                    public void onNext(ExamDayDateRep entity) {
                        // A null day list leaves the calendar unchanged.
                        if (entity.getDays() != null) {
                            for (ExamDayDateRep.DaysBean daysBean : entity.getDays()) {
                                com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
                                // Each "yyyy-MM-dd" string is converted to a timestamp in seconds,
                                // which is then split into the year, month and day of the calendar
                                // cell.
                                int time = TimeUtil.getTimestamp("yyyy-MM-dd", daysBean.getDay());
                                calendar.setYear(TimeUtil.year(time));
                                calendar.setMonth(TimeUtil.month(time));
                                calendar.setDay(TimeUtil.day(time));
                                // The first day later than now ends the method, so any entries
                                // after it in the list are not marked and the invalidate below is
                                // not reached.
                                if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
                                    return;
                                }
                                com.haibin.calendarview.Calendar.Scheme scheme = new com.haibin.calendarview.Calendar.Scheme();
                                scheme.setScheme("have");
                                calendar.addScheme(scheme);
                                // Each past day gets the "have" scheme, which onCalendarSelect
                                // checks before returning a result.
                                binding.calendarView.addSchemeDate(calendar);
                            }
                            // Redraws once after all marks have been added.
                            binding.calendarView.invalidate();
                        }
                    }
                });
    }
}
