/*
 * Shows a user's weekly test records for one subject and one chosen year and month. On creation
 * the selection is today's year and month, and viewCreated triggers the first refresh. Two wheel
 * pickers, one for the year and one for the month, change the selection. refresh sends a
 * "year-month" request and refills the list that the adapter shares with this activity. Loading is
 * shown for each request and hidden on completion or error.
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
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityIntellWeeklyRecordBinding;
import com.taltaro.module_question.entity.IntelligentWeeklyRecordRep;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class IntelligentWeeklyRecordActivity extends BaseVMActivity<ActivityIntellWeeklyRecordBinding, BaseViewModel<IntelligentWeeklyRecordActivity>> {

    /**
     * This list is passed to the adapter by reference. refresh clears and refills it in place, so
     * the adapter never has to be replaced.
     */
    List<IntelligentWeeklyRecordRep> list = new ArrayList<>();
    /**
     * The month is 1-based, as shown by the selectMonth-1 written into Calendar.MONTH below. Both
     * values go unpadded into the request key, for example 2020 and 9 give "2020-9".
     */
    int selectYear, selectMonth;
    int subjectId;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        // If the extra is missing this is -1, and it is still sent as-is to the request and to the
        // report screen.
        subjectId = intent.getIntExtra("subjectId", -1);
        selectYear = TimeUtil.year();
        selectMonth = TimeUtil.month();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_intell_weekly_record;
    }

    @Override
    public BaseViewModel<IntelligentWeeklyRecordActivity> bindViewModel(ActivityIntellWeeklyRecordBinding binding) {
        // No view model is used here; every request is made directly in refresh.
        return null;
    }

    @Override
    public void handleView() {
        binding.actionBar.title.setText("周测记录");
        binding.actionBar.back.setOnClickListener(v -> finish());

        binding.textYear.setText(String.format("%s  ", selectYear));
        binding.textMonth.setText(String.format("%s  ", selectMonth));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new IntelligentWeeklyRecordAdapter(list, this));

        // Calendar months are zero-based, so this range runs from August 2019 to December of the
        // current year. Fields other than year and month keep today's values.
        Calendar start = Calendar.getInstance();
        start.set(Calendar.YEAR, 2019);
        start.set(Calendar.MONTH, 7);
        Calendar end = Calendar.getInstance();
        end.set(Calendar.MONTH, 11);

        // The type array turns on only the month column. The picked date is turned into epoch
        // seconds for TimeUtil, and data is reloaded only when the month actually differs from
        // selectMonth.
        pickerMonth = new TimePickerBuilder(this, (date, v) -> {
            int month = TimeUtil.month((int) (date.getTime()/1000));
            binding.textMonth.setText(String.format("%s  ", month));
            if (month != selectMonth) {
                selectMonth = month;
                refresh();
            }
        }).setType(new boolean[]{false,true,false,false,false,false})
                .setRangDate(start, end).setDate(Calendar.getInstance())
                .setBgColor(App.getSafeColor(R.color.background))
                .setTitleBgColor(App.getSafeColor(R.color.background2))
                .setDividerColor(App.getSafeColor(R.color.split1))
                .build();

        pickerYear = new TimePickerBuilder(this, (date, v) -> {
            int year = TimeUtil.year((int) (date.getTime()/1000));
            binding.textYear.setText(String.format("%s  ", year));
            if (year != selectYear) {
                selectYear = year;
                // When the year changes, any month before 8 is raised to 8. For example, picking a
                // year while month 3 is selected queries "year-8". The month picker is then moved
                // to the same year and month so that its wheel opens on the current selection.
                if (selectMonth < 8) {
                    selectMonth = 8;
                    binding.textMonth.setText(String.format("%s  ", selectMonth));
                }
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, selectYear);
                cal.set(Calendar.MONTH, selectMonth-1);
                pickerMonth.setDate(cal);
                refresh();
            }
        }).setType(new boolean[]{true,false,false,false,false,false})
                .setRangDate(start, end).setDate(Calendar.getInstance())
                .setBgColor(App.getSafeColor(R.color.background))
                .setTitleBgColor(App.getSafeColor(R.color.background2))
                .setDividerColor(App.getSafeColor(R.color.split1))
                .build();

        binding.layoutYear.setOnClickListener(v -> pickerYear.show());
        binding.layoutMonth.setOnClickListener(v -> pickerMonth.show());
    }

    /**
     * These pickers are built in handleView. The click listeners that show them are also set
     * there, so they always exist before either listener can fire.
     */
    TimePickerView pickerYear, pickerMonth;

    @Override
    public void viewCreated() {
        super.viewCreated();
        refresh();
    }

    /**
     * Each call shows loading and asks for the records of subjectId in "selectYear-selectMonth".
     * onNext replaces the whole list and rebinds every row. Either onError or onComplete hides the
     * loading indicator.
     */
    public void refresh() {
        showLoading();
        App.getRetrofit(QuestionApi.class).getIntelligentWeeklyRecord(subjectId, String.format("%s-%s", selectYear, selectMonth))
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<List<IntelligentWeeklyRecordRep>>() {
                    @Override
                    public void onNext(List<IntelligentWeeklyRecordRep> result) {
                        list.clear();
                        list.addAll(result);
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissLoading();
                    }
                });
    }
}
