package com.taltaro.module_question.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.entity.ExamQuestionEntity;
import com.taltaro.module_question.ui.question.DoQuestionActivity;
import com.taltaro.module_question.ui.question.DoQuestionCatalogActivity;
import com.taltaro.testing.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** The question bank's jobs against the backend stand-in (issue 9). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class QuestionJobsTest extends BackendTest {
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
    public void catalogShowsEachPapersProgressFromTheBackend() throws Exception {
        post("/storage/question/progress", "{\"from\":\"app\",\"subject_id\":41,\"exam_id\":501,\"v\":\"v2\","
                + "\"progress\":\"[{\\\"id\\\":\\\"50111_0\\\",\\\"t\\\":\\\"r\\\",\\\"r\\\":\\\"A\\\"}]\"}");
        ExamQuestionEntity paper = new ExamQuestionEntity();
        paper.exam_id = "501";
        paper.exam_name = "章节练习（一）";
        paper.count = "4";
        paper.is_free = "1";
        paper.status = "0";
        ArrayList<ExamQuestionEntity> list = new ArrayList<>();
        list.add(paper);
        Intent intent = new Intent().putExtra("title", "章节练习").putExtra("subjectId", 41).putExtra("isGetProgress", true)
                .putExtra("examType", 1).putExtra("examClassify", -1).putExtra("from", 1).putExtra("list", list);
        DoQuestionCatalogActivity activity = Robolectric.buildActivity(DoQuestionCatalogActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findAnyText(root, "1/4 道") != null);
        assertNotNull(findAnyText(root, "1/4 道"));
        // A tap opens the paper.
        activity.getBinding().recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoQuestionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(501, next.getIntExtra("examId", -1));
    }

    @Test
    public void doQuestionLoadsThePaperFromTheBackend() throws Exception {
        Intent intent = new Intent().putExtra("subjectId", 41).putExtra("examId", 501).putExtra("examType", 1)
                .putExtra("examClassify", -1).putExtra("from", 1).putExtra("isRefresh", true);
        DoQuestionActivity activity = Robolectric.buildActivity(DoQuestionActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(com.taltaro.module_question.R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() >= 4);
        assertEquals(4, activity.modelList.size());
    }

    @Test
    public void wrongBookCountsTheWrongAnswersKeptByTheBackend() throws Exception {
        post("/storage/question/add_wrong", "{\"from\":\"app\",\"questions\":[{\"subject_id\":41,\"exam_id\":501,"
                + "\"question_id\":\"50112\",\"create_time\":" + System.currentTimeMillis() / 1000 + ",\"exam_type\":\"1\"}]}");
        ExamQuestionEntity paper = new ExamQuestionEntity();
        paper.exam_id = "501";
        paper.exam_name = "章节练习（一）";
        ArrayList<ExamQuestionEntity> chapters = new ArrayList<>();
        chapters.add(paper);
        Intent intent = new Intent().putExtra("from", 1).putExtra("subjectId", 41).putExtra("zjlxList", chapters)
                .putExtra("mnsjList", new ArrayList<ExamQuestionEntity>()).putExtra("lnztList", new ArrayList<ExamQuestionEntity>())
                .putExtra("vipList", new ArrayList<ExamQuestionEntity>());
        StarQuestionActivity activity = Robolectric.buildActivity(StarQuestionActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findAnyText(root, "1") != null);
        assertNotNull(findAnyText(root, "1"));
    }

    @Test
    public void topicPointsListThePapersParts() throws Exception {
        Intent intent = new Intent().putExtra("subjectId", 41);
        com.taltaro.module_question.ui.intell.IntelligentPointActivity activity =
                Robolectric.buildActivity(com.taltaro.module_question.ui.intell.IntelligentPointActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findAnyText(root, "审计理论与实务·章节练习（一）") != null);
        assertNotNull(findAnyText(root, "审计理论与实务·章节练习（一）"));
    }

    @Test
    public void weeklyReportScoresTheSubmittedAnswers() throws Exception {
        java.time.LocalDate d = java.time.LocalDate.now();
        String id = "41_" + d.getYear() + "_" + d.get(java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR);
        // One single choice right, the multiple choice right in another order: 2 of 4 right.
        post("/storage/IntellExam/submit_exam", "{\"id\":\"" + id + "\",\"subject_id\":41,\"duration\":\"00:01:00\",\"progress\":"
                + "\"[{\\\"id\\\":\\\"50111_0\\\",\\\"t\\\":\\\"r\\\",\\\"r\\\":\\\"A\\\"},"
                + "{\\\"id\\\":\\\"50121_0\\\",\\\"t\\\":\\\"r\\\",\\\"r\\\":\\\"C,A,B\\\"}]\"}");
        Intent intent = new Intent().putExtra("id", id).putExtra("subjectId", 41);
        com.taltaro.module_question.ui.intell.IntelligentWeeklyReportActivity activity =
                Robolectric.buildActivity(com.taltaro.module_question.ui.intell.IntelligentWeeklyReportActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findAnyText(root, "正确：2   正确率：50%") != null);
        assertNotNull(findAnyText(root, "正确：2   正确率：50%"));
    }
}
