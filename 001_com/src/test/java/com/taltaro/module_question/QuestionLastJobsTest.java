/*
 * Exercises question-bank screens with Robolectric. Each activity is built from an Intent carrying
 * profession, subject, exam or question ids, then checked against text in its view tree or rows in
 * server.store. The tests rely on data already held by the BackendTest server for subject 41 and
 * exam 501, such as its questions, lives and banners. waitFor polls until asynchronous loads land.
 * Both note tests write through one screen and read back through a fresh one, so the note must
 * come from the backend.
 */
package com.taltaro.module_question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_question.ui.home.HomeFragment;
import com.taltaro.module_question.ui.intell.IntelligentLiveHistoryActivity;
import com.taltaro.module_question.ui.main.QuestionMainActivity;
import com.taltaro.module_question.ui.question.DoQuestionActivity;
import com.taltaro.module_question.ui.question.DoQuestionNotesActivity;
import com.taltaro.module_question.ui.video_play.VideoPlayDoQuestionActivity;
import com.taltaro.testing.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/** The subject question-bank home, recording a wrong answer, question notes, smart live history, the home tab and the in-course quiz, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class QuestionLastJobsTest extends BackendTest {
    @Test
    public void subjectHomeShowsTheSubjectsPaperMenus() throws Exception {
        // Profession 4 and subject 41 are passed as int extras.
        QuestionMainActivity activity = Robolectric.buildActivity(QuestionMainActivity.class,
                new Intent().putExtra("professionId", 4).putExtra("subjectId", 41)).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findText(root, "章节练习") != null);
        assertNotNull(findText(root, "章节练习"));
        // The subject's lives are recommended on its home.
        waitFor(() -> findContaining(root, "审计报告精讲直播") != null);
    }

    @Test
    public void liveHistoryListsTheSubjectsLivesOfTheMonth() throws Exception {
        IntelligentLiveHistoryActivity activity = Robolectric.buildActivity(IntelligentLiveHistoryActivity.class, new Intent().putExtra("subjectId", 41)).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findContaining(root, "审计报告精讲直播") != null);
        assertNotNull(findContaining(root, "审计报告精讲直播"));
    }

    @Test
    public void homeTabShowsTheEntriesOfTheChosenProfession() throws Exception {
        // Profession 6 is chosen here instead of the 4 used elsewhere, so the home shows that
        // profession's different set of entries.
        KVUtils.put("key_user_home_select_type_tag", HomeFragment.SELECTED_TYPE_PROFESSION);
        KVUtils.put("key_user_select_industry_id", 1);
        KVUtils.put("key_user_select_profession_id", 6);
        // 中级审计师 sells products and practice courses, and has no papers; a banner of its own is added.
        JsonObject banner = server.store.table("banners").get(0).deepCopy();
        banner.addProperty("id", 9);
        banner.addProperty("profession_id", 6);
        server.store.table("banners").add(banner);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so recycler_view can be found on the very
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        View root = host.getWindow().getDecorView();
        RecyclerView list = host.findViewById(R.id.recycler_view);
        // The banner carousel being the list's first row shows the added banner reached the home.
        waitFor(() -> findText(root, "实操课程") != null && list.getChildAt(0) instanceof com.zhpan.bannerview.BannerViewPager);
        assertNotNull(findText(root, "选课"));
        // 题库 must be absent because profession 6 has no papers.
        assertNull(findText(root, "题库"));
    }

    @Test
    public void questionNoteIsKeptByTheBackendAndShownAgain() throws Exception {
        // Each screen gets a copy of this intent that differs only in cacheKey, so the second
        // screen cannot read the first one's cached text.
        Intent intent = new Intent().putExtra("subjectId", 41).putExtra("examId", 501).putExtra("examType", 1)
                .putExtra("questionId", 50111).putExtra("from", 1);
        DoQuestionNotesActivity first = Robolectric.buildActivity(DoQuestionNotesActivity.class,
                new Intent(intent).putExtra("cacheKey", "notes_first")).setup().get();
        ((EditText) first.findViewById(R.id.edit)).setText("审计对象是财务报表");
        // save is called directly with the text rather than through a button.
        first.save("审计对象是财务报表");
        waitFor(() -> !server.store.table("q_notes").isEmpty());
        // A fresh screen (no cache) reads the note back from the backend.
        DoQuestionNotesActivity second = Robolectric.buildActivity(DoQuestionNotesActivity.class,
                new Intent(intent).putExtra("cacheKey", "notes_second")).setup().get();
        EditText edit = second.findViewById(R.id.edit);
        // The box stays empty until the note has been fetched, so the test waits for any text
        // before comparing it.
        waitFor(() -> edit.getText().length() > 0);
        assertEquals("审计对象是财务报表", edit.getText().toString());
    }

    @Test
    public void paperNoteIsReadBackFromTheBackend() throws Exception {
        DoQuestionActivity paper = Robolectric.buildActivity(DoQuestionActivity.class, new Intent().putExtra("subjectId", 41).putExtra("examId", 501)
                .putExtra("examType", 1).putExtra("examClassify", -1).putExtra("from", 1).putExtra("isRefresh", true)).setup().get();
        View root = paper.getWindow().getDecorView();
        waitFor(() -> findContaining(root, "注册会计师审计的对象") != null);
        // No note yet: the note button opens the editor; the note is saved.
        paper.findViewById(R.id.layout_question_note).performClick();
        waitFor(() -> root.findViewById(R.id.et_add_note) != null && root.findViewById(R.id.et_add_note).isShown());
        ((EditText) root.findViewById(R.id.et_add_note)).setText("审计对象是财务报表");
        findText(root, "保存").performClick();
        waitFor(() -> !server.store.table("exam_notes").isEmpty());
        // Again: the last note is offered and opens with its text.
        waitFor(() -> root.findViewById(R.id.et_add_note) == null || !root.findViewById(R.id.et_add_note).isShown());
        paper.findViewById(R.id.layout_question_note).performClick();
        waitFor(() -> findText(root, "查看上次笔记") != null);
        findText(root, "查看上次笔记").performClick();
        waitFor(() -> root.findViewById(R.id.et_add_note) != null && root.findViewById(R.id.et_add_note).isShown());
        assertEquals("审计对象是财务报表", ((EditText) root.findViewById(R.id.et_add_note)).getText().toString());
    }

    @Test
    public void inCourseQuizShowsTheAskedPartsQuestions() throws Exception {
        // A section's quiz is the paper part its exam_id names: here the made-up paper's three true/false questions.
        com.taltaro.module_question.ui.question.QuestionJobsTest.addTrueFalsePaper(server);
        VideoPlayDoQuestionActivity activity = Robolectric.buildActivity(VideoPlayDoQuestionActivity.class,
                new Intent().putExtra("itemId", 9011)).setup().get();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        View root = activity.getWindow().getDecorView();
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        // Exactly three pages, one per question of that part.
        assertEquals(3, pager.getAdapter().getCount());
        // Page by page, each of the part's questions.
        String[] questions = {"统计抽样能够量化抽样风险。", "非统计抽样不能用于控制测试。", "样本规模越大，抽样风险越小。"};
        // Each question is copied to a local so the lambda can capture it; setCurrentItem makes
        // the page available before its text is searched.
        for (int i = 0; i < questions.length; i++) {
            pager.setCurrentItem(i);
            String question = questions[i];
            waitFor(() -> findContaining(root, question) != null);
        }
    }
}
