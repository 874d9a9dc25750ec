/*
 * Shows the daily practice page for one subject on a selected day, which starts as the moment the
 * screen is created. On creation, queryDate loads the month's list of practice days and sets
 * isHave if the selected day is in it. refreshDateText shows the date and asks the server whether
 * that day's practice is finished, which toggles textFinish. The date button opens a picker whose
 * result replaces selectDate and isHave and then refreshes. The image button starts the question
 * screen only when isHave is true, and that screen's result updates the finish marker.
 */
package com.taltaro.module_question.ui.exam_day;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selnotro.yifei.route.ActivityCallback;
import com.selnotro.yifei.route.Routerfit;
import com.taltaro.lib_common.api.RouterApi;
import com.taltaro.lib_common.base_ui.BaseVMActivity;
import com.taltaro.lib_common.entity.DoQuestionCallback;
import com.taltaro.lib_common.mvvm.base.BaseViewModel;
import com.taltaro.lib_common.observer.CommonObserver;
import com.taltaro.lib_common.utils.CommonUtil;
import com.taltaro.lib_common.utils.DataUtil;
import com.taltaro.lib_common.utils.MapBuilder;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_common.utils.TimeUtil;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.RxUtils;
import com.taltaro.lib_sensors.SensorsSdk;
import com.taltaro.lib_sensors.page.PageData;
import com.taltaro.lib_sensors.page.PageTrack;
import com.taltaro.module_question.R;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.databinding.ActivityExamDayMainBinding;
import com.taltaro.module_question.entity.ExamDayDateRep;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class ExamDayMainActivity extends BaseVMActivity<ActivityExamDayMainBinding, BaseViewModel<ExamDayMainActivity>> implements PageTrack {

    /**
     * Both ids come from the intent and are -1 when the extra is absent; they are used for
     * tracking, the title lookup and every request.
     */
    int subjectId;
    int professionId;

    /**
     * Changed only by the date picker result; requests send it as "yyyy-MM-dd", and queryDate
     * sends its month as "yyyy-MM".
     */
    Date selectDate = Calendar.getInstance().getTime();
    /**
     * Gates the start button; set true by queryDate when the month list holds the selected day, or
     * set from the date picker's second field.
     */
    boolean isHave = false;

    @Override
    public void initParam(Intent intent, Bundle savedInstanceState) {
        subjectId = intent.getIntExtra("subjectId", -1);
        professionId = intent.getIntExtra("professionId", -1);
    }

    @Override
    public PageData getPageTrackData() {
        return PageData.PAGE_1008;
    }

    @Override
    public int layoutId(Bundle savedInstanceState) {
        return R.layout.activity_exam_day_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the question or date screen logs another page
        // view; subject_id goes in a nested attach map.
        SensorsSdk.track("profession_page_view", new MapBuilder<String, Object>()
                .put("page_id", getPageTrackData().pageCode)
                .put("profession_id", professionId)
                .put("attach", new MapBuilder<String, Object>()
                        .put("subject_id", subjectId)
                        .get())
                .get());
    }

    @Override
    public void handleView() {
        binding.actionBar.back.setOnClickListener(view -> finish());
        // The subject-name lookup is handed to DataUtil.getStrValue together with a fixed default
        // title.
        binding.actionBar.title.setText(DataUtil.getStrValue(() -> ProfessionUtils.getSubjectById(subjectId).getName(), "每日一练"));
        // Called before any response arrives, so the date text shows at once and the completion
        // status is queried for the initial day.
        refreshDateText();
        binding.imageExam.setOnClickListener(view -> {
            // Until queryDate's response sets isHave, taps only show a toast.
            if (!isHave) {
                com.taltaro.lib_core.toast.T.show("今天没有练习哦");
                return;
            }
            SensorsSdk.trackClick("开始练习", getTrackClickExtra());
            Routerfit.register(RouterApi.class).launchDoQuestionActivity(subjectId, -1, -1, -1, false, null, 7, TimeUtil.getTimeStr("yyyy-MM-dd", selectDate), new ActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, Object data) {
                    // A cancelled result, or data that is not a DoQuestionCallback, leaves the
                    // finish marker as it is.
                    if (resultCode != RESULT_OK || !(data instanceof DoQuestionCallback)) {
                        return;
                    }
                    DoQuestionCallback resp = (DoQuestionCallback) data;
                    // Sets the marker from the returned flag instead of querying the status again.
                    binding.textFinish.setVisibility(resp.isDayFinish ? View.VISIBLE : View.GONE);
                }
            });
        });
        binding.textDateBg.setOnClickListener(view -> {
            // The current day is passed as Unix seconds, e.g. 1700000000000 ms becomes 1700000000.
            Routerfit.register(RouterApi.class).launchExamDayDateSelectActivity(subjectId, (int) (selectDate.getTime() / 1000), new ActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, Object data) {
                    if (resultCode != RESULT_OK) {
                        return;
                    }
                    // result format: "<seconds>;<practice info>"
                    String[] arrays = ((String) data).split(";");
                    // Seconds are turned back into milliseconds with a long multiply, e.g.
                    // "1700000000;x" gives 1700000000000; a first field that is not a number makes
                    // Integer.parseInt throw.
                    selectDate = new Date(Integer.parseInt(arrays[0]) * 1000L);
                    // String.split drops trailing empty strings, so "1700000000;" has one element
                    // and lands in the else branch.
                    if (arrays.length > 1) {
                        // A second field counts as having practice unless it is empty or the
                        // literal text "null".
                        isHave = CommonUtil.isNotEmptyStr(arrays[1]) && !"null".equals(arrays[1]);
                    } else {
                        isHave = false;
                    }
                    // Updates the date text and finish status for the new day; queryDate is not
                    // run again.
                    refreshDateText();
                }
            });
        });
    }

    @Override
    public void viewCreated() {
        super.viewCreated();
        // Runs once, for the month of the initial selectDate.
        queryDate();
    }

    public void refreshDateText() {
        binding.textDate.setText(TimeUtil.getTimeStr("yyyy  MM  dd", selectDate));
        App.getRetrofit(QuestionApi.class)
                .getExamDayDateStatus(subjectId, TimeUtil.getTimeStr("yyyy-MM-dd", selectDate))
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        // A status of 1 shows the finish marker; any other value hides it.
                        int code = DataUtil.castInt(DataUtil.castMap(o).get("status"));
                        binding.textFinish.setVisibility(code == 1 ? View.VISIBLE : View.GONE);
                    }
                });
    }

    public void queryDate() {
        App.getRetrofit(QuestionApi.class)
                .getExamDayDateInfo(subjectId, TimeUtil.getTimeStr("yyyy-MM", selectDate))
                .compose(RxUtils.httpResponseTransformer())
                .as(RxUtils.autoDisposeConverter(this))
                .subscribe(new CommonObserver<ExamDayDateRep>() {
                    @Override
                    public void onNext(ExamDayDateRep rep) {
                        // A null day list leaves isHave unchanged.
                        if (rep.getDays() == null) {
                            return;
                        }
                        for (ExamDayDateRep.DaysBean day : rep.getDays()) {
                            // Compares the exact "yyyy-MM-dd" text; the first match sets isHave
                            // and stops, and no match leaves isHave unchanged.
                            if (TimeUtil.getTimeStr("yyyy-MM-dd", selectDate).equals(day.getDay())) {
                                isHave = true;
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Extra properties for the start-button click event.
     */
    public HashMap<String, Object> getTrackClickExtra() {
        return new MapBuilder<String, Object>()
                .put("subject_id", subjectId)
                .getHashMap();
    }

    @Override
    public BaseViewModel<ExamDayMainActivity> bindViewModel(ActivityExamDayMainBinding binding) {
        return null;
    }
}
