/*
 * Shows one month's past live sessions for a subject. Year and month pickers set selectYear and
 * selectMonth, and when either value actually changes, refresh queries the server with both. The
 * returned lives are sorted by play status and replace the contents of list, which is the same
 * instance the adapter draws from. The first query runs from viewCreated with the current year and
 * month, and the loading dialog opened in refresh is closed on completion or on error.
 */
package com.taltaro.module_question.ui.intell;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.http.exception.ApiException;
import com.taltaro.lib_core.toast.T;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityIntellLiveHistoryBinding;
import com.taltaro.module_question.entity.IntelligentLiveDataRep;
import com.taltaro.module_question.entity.IntelligentLiveRep;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class IntelligentLiveHistoryActivity extends BaseVMActivity<ActivityIntellLiveHistoryBinding, BaseViewModel<IntelligentLiveHistoryActivity>> {
    int subjectId;
    int selectYear;
    int selectMonth;
    List<IntelligentLiveRep> list = new ArrayList<>();
    TimePickerView pickerYear;
    TimePickerView pickerMonth;

    @Override
    public void initParam(Intent intent, Bundle extras) {
        // Falls back to -1 when there is no subjectId extra; that value is still sent to the
        // server.
        subjectId = intent.getIntExtra("subjectId", -1);
        selectYear = TimeUtil.year();
        // selectMonth is used as 1-based: the year picker subtracts one before setting
        // Calendar.MONTH.
        selectMonth = TimeUtil.month();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_intell_live_history;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("历史直播");
        binding.actionBar.back.setOnClickListener(v -> finish());
        binding.textYear.setText(String.format("%s  ", selectYear));
        binding.textMonth.setText(String.format("%s  ", selectMonth));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this list instance, so refresh must change it in place rather than
        // assign a new list.
        binding.recyclerView.setAdapter(new IntelligentLiveHistoryAdapter(list, this));
        // Selectable range: January 2019 up to December of the current year
        Calendar calendarMin = Calendar.getInstance();
        // Only year and month are set; the day and time stay those of the moment the screen was
        // built.
        calendarMin.set(Calendar.YEAR, 2019);
        calendarMin.set(Calendar.MONTH, 0);
        Calendar calendarMax = Calendar.getInstance();
        calendarMax.set(Calendar.MONTH, 11);
        // Month-only picker. The chosen date is turned into seconds for TimeUtil; the label always
        // shows the pick, but the server is queried only when the month differs from selectMonth.
        pickerMonth = new TimePickerBuilder(this, (date, v) -> {
            int month = TimeUtil.month((int) (date.getTime() / 1000));
            binding.textMonth.setText(String.format("%s  ", month));
            if (month != selectMonth) {
                selectMonth = month;
                refresh();
            }
        }).setType(new boolean[]{false, true, false, false, false, false})
                .setRangDate(calendarMin, calendarMax)
                .setDate(Calendar.getInstance())
                .setBgColor(App.getSafeColor(R.color.background))
                .setTitleBgColor(App.getSafeColor(R.color.background2))
                .setDividerColor(App.getSafeColor(R.color.split1))
                .build();
        // Year-only picker sharing the same range. On a new year, the month picker is moved to
        // that year and keeps the chosen month: for example, picking 2020 with selectMonth 3 sets
        // Calendar year 2020 and MONTH 2, and refresh then asks for 2020-3.
        pickerYear = new TimePickerBuilder(this, (date, v) -> {
            int year = TimeUtil.year((int) (date.getTime() / 1000));
            binding.textYear.setText(String.format("%s  ", year));
            if (year != selectYear) {
                selectYear = year;
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, selectYear);
                calendar.set(Calendar.MONTH, selectMonth - 1);
                pickerMonth.setDate(calendar);
                refresh();
            }
        }).setType(new boolean[]{true, false, false, false, false, false})
                .setRangDate(calendarMin, calendarMax)
                .setDate(Calendar.getInstance())
                .setBgColor(App.getSafeColor(R.color.background))
                .setTitleBgColor(App.getSafeColor(R.color.background2))
                .setDividerColor(App.getSafeColor(R.color.split1))
                .build();
        // Both pickers are built once in handleView and only shown on tap, so each keeps its last
        // position.
        binding.layoutYear.setOnClickListener(v -> pickerYear.show());
        binding.layoutMonth.setOnClickListener(v -> pickerMonth.show());
    }

    public void refresh() {
        showLoading();
        // The month string has no zero padding; for example, year 2021 and month 5 give 2021-5.
        App.getRetrofit(QuestionApi.class).getIntelligentLiveHistory(subjectId, String.format("%s-%s", selectYear, selectMonth))
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<IntelligentLiveDataRep>() {
                    @Override
                    public void onNext(IntelligentLiveDataRep rep) {
                        // Clearing before adding replaces the previous month's lives instead of
                        // appending to them.
                        list.clear();
                        // Sorts the response list in place, lowest play status first.
                        Collections.sort(rep.getLives(), (o1, o2) -> o1.getPlayStatus() - o2.getPlayStatus());
                        list.addAll(rep.getLives());
                        // Throws if the recycler view has no adapter.
                        Objects.requireNonNull(binding.recyclerView.getAdapter()).notifyDataSetChanged();
                        // An empty month still clears the screen and also shows a toast.
                        if (rep.getLives().isEmpty()) {
                            T.show("当前月无历史直播课程");
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // The loading dialog is closed on both terminal events; onNext alone
                        // leaves it open.
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        // First load, for the year and month set in initParam.
        refresh();
    }

    @Override
    public BaseViewModel<IntelligentLiveHistoryActivity> bindViewModel(ActivityIntellLiveHistoryBinding binding) {
        // No view model; network calls are made from the activity itself.
        return null;
    }
}
