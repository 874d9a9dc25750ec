/*
 * Supplies a lookup table that pairs route path strings with activity classes of the question
 * module, through the one getRouteMap method of the RouteInject interface. A caller asks for the
 * map and then finds the class to open by an exact path string. The table is rebuilt on each call,
 * so nothing is kept or shared between calls.
 */
package com.selnotro.yifei.route;

import com.selnotro.yifei.ioc.RouteInject;
import com.taltaro.module_question.ui.GetKeFuGroupActivity;
import com.taltaro.module_question.ui.VideoPlayActivity;
import com.taltaro.module_question.ui.exam_day.ExamDayDateSelectActivity;
import com.taltaro.module_question.ui.exam_day.ExamDayMainActivity;
import com.taltaro.module_question.ui.exam_month.ExamMonthAddActivity;
import com.taltaro.module_question.ui.exam_month.ExamMonthHistoryActivity;
import com.taltaro.module_question.ui.exam_month.ExamMonthHistoryDateActivity;
import com.taltaro.module_question.ui.exam_month.ExamMonthIntroduceActivity;
import com.taltaro.module_question.ui.exam_month.ExamMonthMainActivity;
import com.taltaro.module_question.ui.exam_month.ExamMonthTestCenterActivity;
import com.taltaro.module_question.ui.intell.IntelligentLiveHistoryActivity;
import com.taltaro.module_question.ui.intell.IntelligentPointActivity;
import com.taltaro.module_question.ui.intell.IntelligentPointChartActivity;
import com.taltaro.module_question.ui.intell.IntelligentQuestionActivity;
import com.taltaro.module_question.ui.intell.IntelligentWeeklyRecordActivity;
import com.taltaro.module_question.ui.intell.IntelligentWeeklyReportActivity;
import com.taltaro.module_question.ui.live.LiveActivity;
import com.taltaro.module_question.ui.main.QuestionMainActivity;
import com.taltaro.module_question.ui.question.DoQuestionActivity;
import com.taltaro.module_question.ui.question.DoQuestionAnswerActivity;
import com.taltaro.module_question.ui.question.DoQuestionCatalogActivity;
import com.taltaro.module_question.ui.question.DoQuestionCommentReplyActivity;
import com.taltaro.module_question.ui.question.DoQuestionNotesActivity;
import com.taltaro.module_question.ui.question.StarQuestionActivity;
import com.taltaro.module_question.ui.video.VideoListActivity;
import com.taltaro.module_question.ui.video_play.VideoPlayDoQuestionActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no fields; all its behaviour is the map built in getRouteMap.
 */
public class com$$sjtu$$yifei$$route$$RouteInject implements RouteInject {

    @Override
    public Map<String, Class<?>> getRouteMap() {

        // A new HashMap per call, so a caller that adds or removes entries changes only its own
        // copy, and the next call starts again from the full table. HashMap keeps no insertion
        // order, so iterating the result does not follow the order written here.
        Map<String, Class<?>> tableMap = new HashMap<>();

        // Some keys carry a four-digit prefix before the first slash and others begin with the
        // slash itself; lookups compare whole strings, so asking for "/question/exam/day/activity"
        // finds nothing, because only "0121/question/exam/day/activity" is registered.
        tableMap.put("0121/question/exam/day/activity", ExamDayMainActivity.class);
        tableMap.put("0105/question/intelligent/live/history/activity", IntelligentLiveHistoryActivity.class);
        tableMap.put("0106/question/star/activity", StarQuestionActivity.class);
        tableMap.put("0109/question/exam/month/activity", ExamMonthMainActivity.class);
        tableMap.put("0112/question/video/play/activity", VideoPlayActivity.class);
        tableMap.put("0113/question/intelligent/activity", IntelligentQuestionActivity.class);
        tableMap.put("0116/question/intelligent/weekly/record/activity", IntelligentWeeklyRecordActivity.class);
        tableMap.put("0117/question/intelligent/weekly/report/activity", IntelligentWeeklyReportActivity.class);
        tableMap.put("0118/question/intelligent/point/activity", IntelligentPointActivity.class);
        tableMap.put("0120/question/intelligent/point/chart/activity", IntelligentPointChartActivity.class);
        tableMap.put("0205/question/live/activity", LiveActivity.class);
        // This path begins with /course rather than /question, yet it still maps to a class from
        // the question module's ui package.
        tableMap.put("/course/kefu/group/activity", GetKeFuGroupActivity.class);
        tableMap.put("/question/do/activity", DoQuestionActivity.class);
        tableMap.put("/question/do/answer/activity", DoQuestionAnswerActivity.class);
        // The catalog screen is registered with a prefix while its siblings under /question/do are
        // not, so a caller building these paths must use each key exactly as written.
        tableMap.put("0103/question/do/catalog/activity", DoQuestionCatalogActivity.class);
        tableMap.put("/question/do/comment/reply/activity", DoQuestionCommentReplyActivity.class);
        tableMap.put("/question/do/notes/activity", DoQuestionNotesActivity.class);
        tableMap.put("/question/exam/day/date/select/activity", ExamDayDateSelectActivity.class);
        tableMap.put("/question/exam/month/add/activity", ExamMonthAddActivity.class);
        tableMap.put("/question/exam/month/history/activity", ExamMonthHistoryActivity.class);
        tableMap.put("/question/exam/month/history/date/activity", ExamMonthHistoryDateActivity.class);
        tableMap.put("/question/exam/month/introduce/activity", ExamMonthIntroduceActivity.class);
        tableMap.put("/question/exam/month/test/center/activity", ExamMonthTestCenterActivity.class);
        tableMap.put("/question/main/activity", QuestionMainActivity.class);
        tableMap.put("/video/list/activity", VideoListActivity.class);
        tableMap.put("/video/play1/do/question/activity", VideoPlayDoQuestionActivity.class);

        return tableMap;
    }
}
