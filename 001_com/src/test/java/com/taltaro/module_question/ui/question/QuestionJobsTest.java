/*
 * Exercises the question bank's screens (paper catalog, question pager, wrong book, smart-bank
 * points, weekly test and its report) under Robolectric, against a server whose store the tests
 * read and write directly. Data goes in by adding rows to the store (addTrueFalsePaper), by a raw
 * HTTP POST carrying the test's token, or by answering questions in a DoQuestionActivity.
 * Activities built from the intents that earlier ones started must then show the counts that
 * follow from that data. The helper page finds a question's pager page by its text, and paper
 * opens a paper with fixed extras.
 */
package com.taltaro.module_question.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltaro.lib_common.entity.ExamQuestionEntity;
import com.taltaro.module_question.R;
import com.taltaro.module_question.ui.intell.IntelligentPointActivity;
import com.taltaro.module_question.ui.intell.IntelligentQuestionActivity;
import com.taltaro.module_question.ui.intell.IntelligentWeeklyReportActivity;
import com.taltaro.stubserver.StubServer;
import com.taltaro.testing.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** The question bank's jobs against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class QuestionJobsTest extends BackendTest {
    /** A paper of three true/false questions (its part 9011), made up for a run: not the seed's. */
    public static void addTrueFalsePaper(StubServer server) {
        // Builds the comma-separated question objects; only the first gets no leading comma.
        StringBuilder qs = new StringBuilder();
        String[][] q = {{"90111", "统计抽样能够量化抽样风险。", "A"}, {"90112", "非统计抽样不能用于控制测试。", "B"}, {"90113", "样本规模越大，抽样风险越小。", "A"}};
        for (String[] x : q) {
            // Each question is type 3 with options A 正确 and B 错误, key x[2] and score 2; three of
            // them make the 6 points given as both total_score and part score.
            qs.append(qs.length() == 0 ? "" : ",").append("{\"question_id\":").append(x[0]).append(",\"question_type\":3,\"title\":\"").append(x[1])
                    .append("\",\"options\":[{\"key\":\"A\",\"content\":\"正确\"},{\"key\":\"B\",\"content\":\"错误\"}],\"answer\":\"").append(x[2])
                    .append("\",\"analysis\":\"见审计抽样一节。\",\"score\":2}");
        }
        // Paper 901 for subject 41 and profession 4 goes into the papers table, so opening examId
        // 901 loads it.
        server.store.table("papers").add(JsonParser.parseString("{\"paper_id\":901,\"paper_name\":\"审计抽样·判断练习\",\"subject_id\":41,"
                + "\"profession_id\":4,\"exam_type\":1,\"year\":\"2026\",\"duration\":600,\"total_score\":6,\"parts\":[{\"part_id\":9011,"
                + "\"part_name\":\"判断题\",\"question_type\":3,\"score\":6,\"questions\":[" + qs + "]}]}").getAsJsonObject());
    }

    /**
     * Posts JSON straight to the server with the test's Basic token; reading the whole reply waits
     * for the server to finish, and an error status makes getInputStream throw.
     */
    private void post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Basic " + token);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        c.getInputStream().readAllBytes();
    }

    /** The pager page showing the question whose text contains the given text. */
    static View page(ViewPager pager, String question) {
        // ViewPager holds only pages within its offscreen limit as children, so a far page is not
        // found until the pager moves near it.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (findContaining(pager.getChildAt(i), question) != null) return pager.getChildAt(i);
        }
        return null;
    }

    /**
     * setup() takes the activity through create, start and resume; the paper is opened with
     * examClassify -1, from 1 and isRefresh true.
     */
    private static DoQuestionActivity paper(int subjectId, int examId, int examType) {
        return Robolectric.buildActivity(DoQuestionActivity.class, new Intent().putExtra("subjectId", subjectId).putExtra("examId", examId)
                .putExtra("examType", examType).putExtra("examClassify", -1).putExtra("from", 1).putExtra("isRefresh", true)).setup().get();
    }

    @Test
    public void catalogShowsEachPapersProgressFromTheBackend() throws Exception {
        // Records one right answer on exam 501; the progress field is itself a JSON string, hence
        // the doubly escaped quotes.
        post("/storage/question/progress", "{\"from\":\"app\",\"subject_id\":41,\"exam_id\":501,\"v\":\"v2\","
                + "\"progress\":\"[{\\\"id\\\":\\\"50111_0\\\",\\\"t\\\":\\\"r\\\",\\\"r\\\":\\\"A\\\"}]\"}");
        ExamQuestionEntity paper = new ExamQuestionEntity();
        paper.exam_id = "501";
        paper.exam_name = "章节练习（一）";
        // count "4" is the denominator of the progress shown, and the one recorded answer the
        // numerator: 1/4 道.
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
        // The string exam_id "501" reaches the next screen as the int extra 501.
        assertEquals(501, next.getIntExtra("examId", -1));
    }

    @Test
    public void aTrueFalseQuestionIsAnsweredAsASingleChoice() throws Exception {
        addTrueFalsePaper(server);
        DoQuestionActivity activity = paper(41, 901, 1);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        waitFor(() -> page(pager, "统计抽样能够量化抽样风险") != null);
        View first = page(pager, "统计抽样能够量化抽样风险");
        // 错误 (B) is wrong here: the tap ends the question, shows the key and files it in the wrong book.
        first.findViewWithTag("B").performClick();
        // The tap ends the question, so the key appears without a separate submit.
        waitFor(() -> findContaining(first, "正确答案：A") != null);
        waitFor(() -> !server.store.table("q_wrong").isEmpty());
        // The wrong-book row names the first question, 90111, which was answered B against the key
        // A.
        assertEquals("90111", server.store.table("q_wrong").get(0).get("question_id").getAsString());
    }

    @Test
    public void wrongBookCountsTheWrongAnswersKeptByTheBackend() throws Exception {
        // The user answers the paper's second question wrong (its key is B).
        DoQuestionActivity doing = paper(41, 501, 1);
        ViewPager pager = doing.findViewById(R.id.viewPager);
        waitFor(() -> page(pager, "关于审计证据的说法") != null);
        // Option D differs from the key B, so the answer is wrong and is filed in the wrong book.
        page(pager, "关于审计证据的说法").findViewWithTag("D").performClick();
        waitFor(() -> !server.store.table("q_wrong").isEmpty());
        ExamQuestionEntity paper = new ExamQuestionEntity();
        paper.exam_id = "501";
        paper.exam_name = "审计理论与实务·章节练习（一）";
        ArrayList<ExamQuestionEntity> chapters = new ArrayList<>();
        chapters.add(paper);
        // Only the chapter list holds a paper; the other lists are empty.
        Intent intent = new Intent().putExtra("from", 1).putExtra("subjectId", 41).putExtra("zjlxList", chapters)
                .putExtra("mnsjList", new ArrayList<ExamQuestionEntity>()).putExtra("lnztList", new ArrayList<ExamQuestionEntity>())
                .putExtra("vipList", new ArrayList<ExamQuestionEntity>());
        StarQuestionActivity activity = Robolectric.buildActivity(StarQuestionActivity.class, intent).setup().get();
        TextView count = activity.findViewById(R.id.text_num_zjlx);
        // The chapter count reads 1 once the backend's wrong answer is loaded.
        waitFor(() -> "1".contentEquals(count.getText()));
        // The chapter row opens the catalog of the paper holding the wrong question.
        ((View) findText(activity.getWindow().getDecorView(), "章节练习").getParent()).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoQuestionCatalogActivity.class.getName(), next.getComponent().getClassName());
        // The catalog receives the paper list under "list", and its first paper is 501.
        ArrayList<?> list = (ArrayList<?>) next.getSerializableExtra("list");
        assertEquals("501", ((ExamQuestionEntity) list.get(0)).exam_id);
        // Gone from the backend (cleared elsewhere), a pull to refresh empties the book, and so does the next visit.
        server.store.table("q_wrong").clear();
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh_layout)).autoRefresh();
        waitFor(() -> "暂无错题哦".contentEquals(count.getText()));
        // A fresh activity from the same intent shows the empty text too, so the count is read
        // from the backend each visit.
        StarQuestionActivity again = Robolectric.buildActivity(StarQuestionActivity.class, intent).setup().get();
        waitFor(() -> "暂无错题哦".contentEquals(((TextView) again.findViewById(R.id.text_num_zjlx)).getText()));
    }

    @Test
    public void topicPointAnsweredRightIsMasteredInTheSmartBank() throws Exception {
        IntelligentPointActivity points = Robolectric.buildActivity(IntelligentPointActivity.class, new Intent().putExtra("subjectId", 41)).setup().get();
        View root = points.getWindow().getDecorView();
        waitFor(() -> findContaining(root, "审计理论与实务·章节练习（一）") != null);
        row(findContaining(root, "审计理论与实务·章节练习（一）")).performClick();
        waitFor(() -> findText(root, "单项选择题") != null);
        row(findText(root, "单项选择题")).performClick();
        Intent next = shadowOf(points).getNextStartedActivity();
        // Point practice opens the paper with from 4, unlike the plain paper's 1.
        assertEquals(4, next.getIntExtra("from", -1));
        // Both questions of the point answered right, then the paper is left.
        ActivityController<DoQuestionActivity> controller = Robolectric.buildActivity(DoQuestionActivity.class, next).setup();
        ViewPager pager = controller.get().findViewById(R.id.viewPager);
        waitFor(() -> page(pager, "注册会计师审计的对象") != null);
        page(pager, "注册会计师审计的对象").findViewWithTag("A").performClick();
        // Moving to the second page brings the second question into the attached pages.
        pager.setCurrentItem(1);
        waitFor(() -> page(pager, "关于审计证据的说法") != null);
        page(pager, "关于审计证据的说法").findViewWithTag("B").performClick();
        // Pausing sends the progress; the wait checks that user 1's row holds the second answer,
        // 50112_0.
        controller.pause();
        waitFor(() -> server.store.find("q_progress", "key", "1/site/5011") != null
                && server.store.find("q_progress", "key", "1/site/5011").get("progress").getAsString().contains("50112_0"));
        // The point reads as mastered, and the overview counts it (1 of 3 points, the 1 high-frequency one, practised today)
        // and its two answers among the subject's questions done.
        IntelligentPointActivity again = Robolectric.buildActivity(IntelligentPointActivity.class, new Intent().putExtra("subjectId", 41)).setup().get();
        View list = again.getWindow().getDecorView();
        waitFor(() -> findContaining(list, "审计理论与实务·章节练习（一）") != null);
        // One of the three points reads as mastered.
        assertNotNull(findText(list, "已掌握：1/3"));
        IntelligentQuestionActivity overview = Robolectric.buildActivity(IntelligentQuestionActivity.class,
                new Intent().putExtra("subjectId", 41).putExtra("title", "智能题库")).setup().get();
        View top = overview.getWindow().getDecorView();
        waitFor(() -> findText(top, "1/3") != null);
        assertNotNull(findText(top, "1/1"));
        assertNotNull(findText(top, "1 个"));
        // The two answers given on the point count among the subject's 4 questions.
        assertNotNull(findText(top, "2/4"));
    }

    @Test
    public void weeklyTestTakenInTheAppIsScoredInItsReport() throws Exception {
        IntelligentQuestionActivity overview = Robolectric.buildActivity(IntelligentQuestionActivity.class,
                new Intent().putExtra("subjectId", 41).putExtra("title", "智能题库")).setup().get();
        View root = overview.getWindow().getDecorView();
        waitFor(() -> findText(root, "立即测试") != null);
        findText(root, "立即测试").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 立即测试 opens a dialog; idling the looper shows it before 开始考试 is tapped.
        findContaining(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开始考试").performClick();
        Intent next = shadowOf(overview).getNextStartedActivity();
        // The weekly test opens the pager with from 5.
        assertEquals(5, next.getIntExtra("from", -1));
        DoQuestionActivity test = Robolectric.buildActivity(DoQuestionActivity.class, next).setup().get();
        ViewPager pager = test.findViewById(R.id.viewPager);
        // One single choice right, the multiple choice right in another order: 2 of 4 right.
        waitFor(() -> page(pager, "注册会计师审计的对象") != null);
        page(pager, "注册会计师审计的对象").findViewWithTag("A").performClick();
        pager.setCurrentItem(2);
        waitFor(() -> page(pager, "审计风险包括") != null);
        // C, A, B are tapped in a different order from the key, and the answer still counts as
        // right.
        for (String key : new String[]{"C", "A", "B"}) page(pager, "审计风险包括").findViewWithTag(key).performClick();
        test.findViewById(R.id.layout_question_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting asks for confirmation in a dialog, and 立即交卷 sends the test.
        findContaining(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即交卷").performClick();
        waitFor(() -> !server.store.table("q_weekly").isEmpty());
        // Back on the smart bank the week's test reads done; its report scores the answers.
        IntelligentQuestionActivity after = Robolectric.buildActivity(IntelligentQuestionActivity.class,
                new Intent().putExtra("subjectId", 41).putExtra("title", "智能题库")).setup().get();
        View top = after.getWindow().getDecorView();
        // Once the test is stored, the overview offers the report in place of the test.
        waitFor(() -> findText(top, "查看周测报告") != null);
        findText(top, "查看周测报告").performClick();
        Intent report = shadowOf(after).getNextStartedActivity();
        IntelligentWeeklyReportActivity activity = Robolectric.buildActivity(IntelligentWeeklyReportActivity.class, report).setup().get();
        View reportRoot = activity.getWindow().getDecorView();
        // Two of four right gives 2 / 4 = 50%, shown with the spacing as written.
        waitFor(() -> findAnyText(reportRoot, "正确：2   正确率：50%") != null);
        assertNotNull(findAnyText(reportRoot, "正确：2   正确率：50%"));
    }
}
