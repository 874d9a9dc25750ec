/*
 * Shows two monthly line charts, each with its own year-and-month picker: one counts mastered
 * points and the other counts important points. handleView sets up the labels, both charts and
 * both pickers. viewCreated then loads the current month for each chart, and each later pick
 * stores its date, refreshes the labels and queries again. query turns a date into the first and
 * last day of its month and fetches a list of counts with type 0 or 1. The matching chart and
 * scroll view then draw the result through refreshChart, which sizes the chart to the data and
 * scrolls toward today when the month shown is the current one.
 */
package com.taltaro.module_question.ui.intell;

import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_core.utils.ScreenUtils;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityIntellPointChartBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 学习轨迹
 */
public class IntelligentPointChartActivity extends BaseVMActivity<ActivityIntellPointChartBinding, BaseViewModel<IntelligentPointChartActivity>> {

    /**
     * Sent with every chart request; -1 when the intent has no extra.
     */
    int subjectId;
    /**
     * The selected month for each chart. Only the year and month matter, because query moves the
     * date to the start of its month.
     */
    Date datePoint, dateAnswer;
    TimePickerView pickerPoint, pickerAnswer;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        subjectId = intent.getIntExtra("subjectId", -1);
        // Both charts open on the current month.
        datePoint = dateAnswer = Calendar.getInstance().getTime();
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_intell_point_chart;
    }

    @Override
    public void handleView() {
        // 初始化导航栏
        binding.actionBar.title.setText("学习轨迹");
        binding.actionBar.back.setOnClickListener(view -> finish());

        // Called before any picker use, so both labels and tips show the current month from the
        // start.
        refreshDateView(datePoint, binding.textTimeSelect);
        refreshDateView(dateAnswer, binding.textTimeSelect1);
        initChart(binding.chartTestCenter);
        initChart(binding.chartAnswer);

        // 弹窗日期选择器
        Calendar startDate = Calendar.getInstance();
        // Only year and month are overwritten, so the earliest selectable month keeps today's day
        // and time.
        startDate.set(Calendar.YEAR, 2019);
        startDate.set(Calendar.MONTH, 7);
        Calendar endDate = Calendar.getInstance();
        // The boolean array shows only the year and month columns. Selecting a month stores it,
        // updates the label and reloads just the first chart with type 0.
        pickerPoint = new TimePickerBuilder(this, (date, v) -> {
            this.datePoint = date;
            refreshDateView(datePoint, binding.textTimeSelect);
            query(datePoint, 0);
        }).setType(new boolean[]{true, true, false, false, false, false}).setRangDate(startDate, endDate).setDate(endDate)
                .setBgColor(App.getSafeColor(R.color.background))
                .setTitleBgColor(App.getSafeColor(R.color.background2))
                .setDividerColor(App.getSafeColor(R.color.split1)).build();
        // Same as the picker above, but for the second chart, and it queries with type 1.
        pickerAnswer = new TimePickerBuilder(this, (date, v) -> {
            this.dateAnswer = date;
            refreshDateView(dateAnswer, binding.textTimeSelect1);
            query(dateAnswer, 1);
        }).setType(new boolean[]{true, true, false, false, false, false}).setRangDate(startDate, endDate).setDate(endDate)
                .setBgColor(App.getSafeColor(R.color.background))
                .setTitleBgColor(App.getSafeColor(R.color.background2))
                .setDividerColor(App.getSafeColor(R.color.split1)).build();
        binding.textTimeSelect.setOnClickListener(view -> pickerPoint.show());
        binding.textTimeSelect1.setOnClickListener(view -> pickerAnswer.show());
    }

    /**
     * Writes the label for the date that changed but recomputes both tip lines from the stored
     * fields. datePoint must already be updated before this call, as the pickers do.
     */
    private void refreshDateView(Date date, TextView targetView) {
        // Milliseconds are turned into whole seconds, which is what the TimeUtil calls here take.
        int time = (int) (date.getTime() / 1000);
        targetView.setText(TimeUtil.getTimeStr("yyyy年MM月 ▾", time));
        int timePoint = (int) (datePoint.getTime() / 1000);
        // The tip shows the current-month word only when both month and year match today;
        // otherwise it shows the month number.
        binding.textTip.setText(String.format("%s月掌握考点/单位：个", TimeUtil.month(timePoint) == TimeUtil.month() && TimeUtil.year(timePoint) == TimeUtil.year() ? "本" : TimeUtil.month(timePoint)));
        int timeAnswer = (int) (dateAnswer.getTime() / 1000);
        binding.textTip1.setText(String.format("%s月掌握重要考点/单位：个", TimeUtil.month(timeAnswer) == TimeUtil.month() && TimeUtil.year(timeAnswer) == TimeUtil.year() ? "本" : TimeUtil.month(timeAnswer)));
    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        // Loads both charts with their stored months; the two requests run independently.
        query(datePoint, 0);
        query(dateAnswer, 1);
    }

    /**
     * type picks the data set and chart: 0 for the mastered-points chart, 1 for the second one.
     * The date range covers the whole month of date, so for any day in a 30-day month the range
     * runs from day 1 to day 30.
     */
    public void query(Date date, int type) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.DAY_OF_MONTH, 1);
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date);
        c1.set(Calendar.DAY_OF_MONTH, 1);
        // Going to the first of the next month and then back one day gives the last day, whatever
        // the month's length, leap February included.
        c1.add(Calendar.MONTH, 1);
        c1.add(Calendar.DATE, -1);
        String startDate = TimeUtil.getTimeStr("yyyy-MM-dd", (int) (c.getTime().getTime() / 1000L));
        String endDate = TimeUtil.getTimeStr("yyyy-MM-dd", (int) (c1.getTime().getTime() / 1000L));
        App.getRetrofit(QuestionApi.class).getIntelligentPointChart(subjectId, type, startDate, endDate)
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(IntelligentPointChartActivity.this))
                .subscribe(new CommonObserver<List<Integer>>() {
                    @Override
                    public void onNext(List<Integer> data) {
                        if (type == 0) {
                            // The last argument is true only when the chart's month is the current
                            // month; it turns on the "today" label and scrolling to today.
                            refreshChart(binding.chartTestCenter, data, binding.scrollViewPoint,
                                    TimeUtil.year() == TimeUtil.year((int) (datePoint.getTime() / 1000)) &&
                                            TimeUtil.month() == TimeUtil.month((int) (datePoint.getTime() / 1000)));
                        } else if (type == 1) {
                            refreshChart(binding.chartAnswer, data, binding.scrollViewAnswer,
                                    TimeUtil.year() == TimeUtil.year((int) (dateAnswer.getTime() / 1000)) &&
                                            TimeUtil.month() == TimeUtil.month((int) (dateAnswer.getTime() / 1000)));
                        }
                    }
                });
    }

    @Override
    public BaseViewModel<IntelligentPointChartActivity> bindViewModel(ActivityIntellPointChartBinding binding) {
        return null;
    }

    private void initChart(LineChart chart) {
        // All touch, drag and zoom are off, so the chart only scrolls through its enclosing
        // HorizontalScrollView.
        chart.setTouchEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawBorders(false);
        chart.setDrawGridBackground(false);
        chart.setDragEnabled(false);
        chart.setTouchEnabled(false);
        chart.setScaleEnabled(false);
        chart.getAxisRight().setEnabled(false);
        // Left axis labels show whole numbers only.
        chart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {//设置Y轴显示值小数点位
            @Override
            public String getFormattedValue(float value, AxisBase axisBase) {
                return String.valueOf((int) value);
            }
        });
        // With granularity 1, the left axis never places a label between two whole counts.
        chart.getAxisLeft().setGranularity(1);
        chart.getAxisLeft().setDrawZeroLine(false);
        chart.getAxisLeft().setDrawAxisLine(false);
        chart.getAxisRight().setDrawAxisLine(false);
        chart.getAxisRight().setDrawZeroLine(false);

        // The x axis is at the bottom with no vertical grid lines; its labels come from the
        // formatter set in refreshChart.
        chart.getXAxis().setGranularity(0.1f);
        chart.getXAxis().setDrawAxisLine(true);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setDrawGridLines(false);
        chart.getAxisLeft().setGridColor(loadColor(R.color.split1));
        chart.getAxisRight().setGridColor(loadColor(R.color.split1));
        chart.getAxisRight().setGridColor(loadColor(R.color.split1));
        chart.getAxisLeft().setZeroLineColor(loadColor(R.color.split1));

        chart.getXAxis().setAxisLineColor(loadColor(R.color.split1));
        chart.getXAxis().setTextSize(12);
        chart.getXAxis().setTextColor(loadColor(R.color.textHint));
        chart.getAxisLeft().setTextSize(12);
        chart.getAxisLeft().setTextColor(loadColor(R.color.textHint));
        //背景描述
        chart.getDescription().setEnabled(false);
    }

    /**
     * Rebuilds the chart from scratch on each result: it sizes the view, builds the entries,
     * scales the axes, draws, then scrolls.
     */
    private void refreshChart(LineChart chart, List<Integer> data, HorizontalScrollView scrollView, boolean daily) {
        List<Entry> values = new ArrayList<>();
        ViewGroup.LayoutParams layoutParams = chart.getLayoutParams();
        // Each gap between points gets 50 dp, with a minimum width of 200 dp. For example, 31
        // values give 1500 dp, and 4 values give 150, which rises to 200.
        int lineWidth = (data.size() - 1) * 50;
        layoutParams.width = ScreenUtils.dip2px(lineWidth < 200 ? 200 : lineWidth);
        chart.setLayoutParams(layoutParams);
        // Starting at 3 keeps at least 0–3 on the y axis even when every count is lower; a larger
        // count raises the top to that count.
        int maxValue = 3;
        for (int i = 0; i < data.size(); i++) {
            int value = data.get(i);
            // x runs from 1, so each point's x value is its day of the month when the list holds
            // one value per day.
            values.add(new Entry(i + 1, value));
            if (value > maxValue) {
                maxValue = data.get(i);
            }
        }

        LineDataSet lineDataSet = new LineDataSet(values, "");
        lineDataSet.setColor(loadColor(R.color.textActiveBlue));
        lineDataSet.setCircleColor(loadColor(R.color.textActiveBlue));
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillColor(loadColor(R.color.textActiveBlue));
        lineDataSet.setFillDrawable(ContextCompat.getDrawable(this, R.drawable.shape_chart_fill));
        lineDataSet.setFormLineWidth(0f);
        lineDataSet.setFormLineDashEffect(new DashPathEffect(new float[]{0f, 0f}, 0f));
        lineDataSet.setFormSize(0f);
        lineDataSet.setValueTextSize(12);
        // Point labels drop zero values, so days with no count show no number.
        lineDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                String val = String.valueOf((int) value);
                if ("0".equals(val)) {
                    return "";
                }
                return val;
            }
        });

        chart.getAxisLeft().setAxisMaximum(maxValue);
        chart.getAxisLeft().setAxisMinimum(0);
        // One label per point, matching the one-label-per-day layout above.
        chart.getXAxis().setLabelCount(values.size());
        chart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String val = String.valueOf((int) value);
                // In the current month, the x value equal to today's day number is labelled "今日"
                // instead of the number.
                if (daily && val.equals(String.valueOf(TimeUtil.day()))) {
                    val = "今日";
                }
                return val;
            }
        });

        LineData data1 = new LineData(lineDataSet);
        chart.setData(data1);
        chart.invalidate();
        if (daily) {
            // Waits for layout and then scrolls to about four days before today. For example, on
            // day 12 it scrolls to 350 dp; early in the month the value is zero or negative and
            // the view stays at its start.
            new Handler().postDelayed(() -> scrollView.smoothScrollTo(ScreenUtils.dip2px((TimeUtil.day() - 5) * 50), 0), 500);
        } else {
            // For any other month the view returns to its first day.
            scrollView.smoothScrollTo(0, 0);
        }
    }
}
