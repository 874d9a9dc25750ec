package com.taltaro.module_question.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.taltaro.module_question.ui.exam_day.ExamDayMainActivity;
import com.taltaro.module_question.ui.exam_month.ExamMonthMainActivity;
import com.taltaro.module_question.ui.intell.IntelligentQuestionActivity;
import com.taltaro.module_question.ui.question.DoQuestionActivity;
import com.taltaro.testing.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Daily practice, the monthly mock exam, the smart-bank overview, comment replies and the study group (issue 9), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class QuestionMoreJobsTest extends BackendTest {
    private void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Basic " + token);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
    }

    @Test
    public void dailyPracticeOpensTodaysQuestions() throws Exception {
        ExamDayMainActivity activity = Robolectric.buildActivity(ExamDayMainActivity.class,
                new Intent().putExtra("subjectId", 41).putExtra("professionId", 4)).setup().get();
        // Today is a practice day once the month's days have come back.
        waitFor(() -> {
            activity.findViewById(com.taltaro.module_question.R.id.image_exam).performClick();
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(7, next.getIntExtra("from", -1));
        DoQuestionActivity paper = Robolectric.buildActivity(DoQuestionActivity.class, next).setup().get();
        androidx.viewpager.widget.ViewPager pager = paper.findViewById(com.taltaro.module_question.R.id.viewPager);
        // The paper's four questions and the closing page.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() >= 5);
        assertEquals(5, pager.getAdapter().getCount());
    }

    @Test
    public void monthlyExamListsTheSubjectSignedUpFor() throws Exception {
        post("/app/miniexam/signup", "{\"subject_id\":\"41\",\"type\":\"add\"}");
        ExamMonthMainActivity activity = Robolectric.buildActivity(ExamMonthMainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findText(root, "审计理论与实务") != null);
        assertNotNull(findText(root, "审计理论与实务"));
    }

    @Test
    public void smartOverviewCountsTheAnsweredQuestions() throws Exception {
        post("/storage/question/progress", "{\"from\":\"app\",\"subject_id\":41,\"exam_id\":501,\"v\":\"v2\","
                + "\"progress\":\"[{\\\"id\\\":\\\"50111_0\\\",\\\"t\\\":\\\"r\\\",\\\"r\\\":\\\"A\\\"},{\\\"id\\\":\\\"50112_0\\\",\\\"t\\\":\\\"w\\\",\\\"w\\\":\\\"C\\\"}]\"}");
        IntelligentQuestionActivity activity = Robolectric.buildActivity(IntelligentQuestionActivity.class,
                new Intent().putExtra("subjectId", 41).putExtra("title", "智能题库")).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findText(root, "2/4") != null && findText(root, "立即测试") != null);
        assertNotNull(findText(root, "2/4"));
        assertNotNull(findText(root, "立即测试"));
    }

    @Test
    public void commentRepliesListTheRepliesKeptByTheBackend() throws Exception {
        post("/storage/comment/question", "{\"comment_type\":2,\"ukey\":\"501_50111\",\"exam_id\":501,\"comment\":\"选A\"}");
        post("/storage/comment/question", "{\"comment_type\":3,\"ukey\":\"501_50111\",\"exam_id\":501,\"object_id\":\"c1\",\"comment\":\"同问\"}");
        com.taltaro.lib_common.entity.QuestionCommentEntity comment = new com.taltaro.lib_common.entity.QuestionCommentEntity();
        comment.objectId = "c1";
        comment.comment = "选A";
        comment.nickname = "";
        comment.replyTotal = 1;
        comment.replys = new java.util.ArrayList<>();
        com.taltaro.module_question.ui.question.DoQuestionCommentReplyActivity activity = Robolectric.buildActivity(
                com.taltaro.module_question.ui.question.DoQuestionCommentReplyActivity.class, new Intent().putExtra("comment", comment)
                        .putExtra("subjectId", 41).putExtra("examId", 501).putExtra("examType", 1).putExtra("uKey", "501_50111")).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findText(root, "同问") != null);
        assertNotNull(findText(root, "同问"));
    }

    @Test
    public void studyGroupShowsTheWeChatGroup() throws Exception {
        GetKeFuGroupActivity activity = Robolectric.buildActivity(GetKeFuGroupActivity.class,
                new Intent().putExtra("professionId", 4)).setup().get();
        View wx = activity.findViewById(com.taltaro.module_question.R.id.layout_wx);
        waitFor(() -> wx.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, wx.getVisibility());
    }
}
