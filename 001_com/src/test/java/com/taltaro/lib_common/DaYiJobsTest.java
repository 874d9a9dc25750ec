/*
 * Robolectric tests on a fixed small phone screen. They seed data through the app's own HTTP
 * interfaces and open screens by route using JobsBase helpers. They then check what is drawn, what
 * the test server stores and which screen is started next. Seeding calls block with blockingFirst,
 * so the data exists before any screen asks for it.
 */
package com.taltaro.lib_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.entity.dayi.DaYiCreateSolutionReq;
import com.taltaro.lib_common.study_dayi.DaYiAskActivity;
import com.taltaro.lib_common.study_dayi.DayiPackageActivity;
import com.taltaro.lib_core.base.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The Q&A centre, asking a teacher and Q&A packages, each opened by its route. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DaYiJobsTest extends JobsBase {

    /** A question of a type the signed-in student asked earlier, through the app's own call; answers its id. */
    private String asked(String text, int type) {
        DaYiCreateSolutionReq req = new DaYiCreateSolutionReq();
        req.setQuestionContent(text);
        req.setProfessionId(4);
        req.setSubjectId(41);
        req.setQuestionType(type);
        // Returns the objectId of the new question; callers compare it with the extra of the
        // thread screen.
        return App.getRetrofit(HttpCommonApi.class).createSolutionService(req).blockingFirst().getData().getObjectId();
    }

    /** The student activates a gift code (the accounting course with its exam year of Q&A), as the activation screen sends it. */
    private static void activated(String code) {
        App.getRetrofit(HttpCommonApi.class).activeCourse(code).blockingFirst();
    }

    /** How many shown text views under v have exactly this text. */
    private static int shown(View v, String text) {
        // Counts only views whose isShown is true, so text on a hidden page or under a gone parent
        // is not counted. contentEquals compares characters for any CharSequence, so styled text
        // still matches.
        int n = v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()) ? 1 : 0;
        // Recurses through every child. Example: a layout holding one visible TextView with the
        // text gives 1.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += shown(((ViewGroup) v).getChildAt(i), text);
        return n;
    }

    @Test
    public void centreListsMyQuestionsByTypeAndOpensItsThread() throws Exception {
        asked("审计抽样的样本量怎么定？", 1);
        String id = asked("审计师考试可以跨省报名吗？", 3);
        Activity a = open(r -> r.launchDaYiCenterActivity(1));
        // The first two pages are loaded: all my questions, and my course questions (type 1).
        View screen = a.getWindow().getDecorView();
        // The type 1 question appears once on each of the two loaded pages, hence 2. The type 3
        // question appears only on the all-questions page, hence 1 below.
        waitFor(() -> shown(screen, "审计抽样的样本量怎么定？") == 2);
        assertEquals("a question about the exam is no course question", 1, shown(screen, "审计师考试可以跨省报名吗？"));
        tap("审计师考试可以跨省报名吗？");
        Intent thread = started();
        assertTrue(thread.getComponent().getClassName().endsWith("DaYiAskTieZiDetailAt"));
        assertEquals(id, thread.getStringExtra("objectId"));
    }

    @Test
    public void questionOnAHeldSubjectIsStoredFirstInItsThread() throws Exception {
        activated("GIFT-8-203");
        DaYiAskActivity a = open(r -> r.launchDaYiAskActivity(81, 1, "", "", ""));
        waitFor(() -> "初级会计实务".contentEquals(a.binding.textDaYiSelectSubject.getText()));
        a.binding.editText.setText("存货跌价准备怎么计提？");
        a.binding.textAsk.performClick();
        // Waiting for the screen to finish means the submit went through before the store is read.
        waitFor(a::isFinishing);
        // Takes the first row, so the test relies on this being user 1's only question in the
        // store.
        List<JsonObject> rows = server.store.where("solutions", "user_id", "1");
        JsonObject question = rows.get(0).getAsJsonArray("online_reply").get(0).getAsJsonObject();
        assertEquals("存货跌价准备怎么计提？", question.get("question").getAsString());
        assertEquals(0, rows.get(0).get("status").getAsInt());
        assertEquals(rows.get(0).get("id").getAsString(), started().getStringExtra("objectId"));
    }

    @Test
    public void subjectWithoutQaServiceOffersThePackages() throws Exception {
        // -1 for both ids opens the screen without a preselected subject.
        DaYiAskActivity a = open(r -> r.launchDaYiAskActivity(-1, -1, "", "", ""));
        // Waiting for a click listener avoids tapping the selector before it can react.
        waitFor(() -> a.binding.layoutSelectSubject.hasOnClickListeners());
        a.binding.layoutSelectSubject.performClick();
        tap("初级审计师");
        tap("审计理论与实务");
        waitText("10次");
        // The label stays at its prompt, since the chosen subject has no Q&A service and the
        // packages are offered instead.
        assertEquals("选择专业", a.binding.textDaYiSelectSubject.getText().toString());
    }

    @Test
    public void courseTabOffersCoursesWithQaAndShowsTheHeldOne() throws Exception {
        activated("GIFT-8-203");
        open(r -> r.launchDayiPackageActivity(DayiPackageActivity.TAB_COURSE));
        waitText("含1年答疑服务");
        tap("初级审计师·理论与实务精讲");
        // The tapped course opens a product screen with productId 201.
        assertEquals("201", started().getStringExtra("productId"));
        tap("初级会计职称");
        // Switching to the other subject shows the course the gift code activated.
        waitText("已开通课程：初级会计实务·冲刺套餐");
    }
}
