/*
 * Robolectric tests that drive the question module's screens against a shared test backend. Each
 * test builds an activity with the extras the app would pass, then polls until data from the
 * server's store has been bound. It acts on views found by their shown text and checks either the
 * next started intent or rows written to the store. Screens are chained by hand: the intent a
 * screen queues on its shadow is taken and fed into the next buildActivity, so the order of peek,
 * get and setup matters. Two static helpers walk the view tree, one counting matching text views
 * and one scrolling a list to look for text.
 */
package com.taltaro.module_question.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_mine.ui.question_history.DoQuestionHistoryActivity;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.entity.QuestionProgressReq;
import com.taltaro.module_question.R;
import com.taltaro.module_question.ui.exam_day.ExamDayDateSelectActivity;
import com.taltaro.module_question.ui.exam_day.ExamDayMainActivity;
import com.taltaro.module_question.ui.exam_month.ExamMonthAddActivity;
import com.taltaro.module_question.ui.exam_month.ExamMonthMainActivity;
import com.taltaro.module_question.ui.intell.IntelligentPointActivity;
import com.taltaro.module_question.ui.intell.IntelligentQuestionActivity;
import com.taltaro.module_question.ui.main.QuestionMainActivity;
import com.taltaro.module_question.ui.question.DoQuestionActivity;
import com.taltaro.module_question.ui.question.DoQuestionCommentReplyActivity;
import com.taltaro.testing.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.Map;

/** Daily practice, the monthly mock exam, the smart-bank overview, comments and replies, and the study group, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class QuestionMoreJobsTest extends BackendTest {
    /** How many shown text views under v contain the text. */
    private static int count(View v, String text) {
        // Counts this view as 1 when it is a shown TextView whose text contains the search string.
        // It uses contains, not equals, so a short reply also matches a longer text that holds it.
        // isShown is false when any ancestor is hidden, so text in hidden parts adds 0.
        int n = v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text) ? 1 : 0;
        // Recurses into every child of a ViewGroup and adds up their counts, so the result covers
        // the whole subtree under v.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i), text);
        return n;
    }

    /** Scrolls the list to its end; true when a shown text there contains the text. */
    private static boolean scrolledTo(RecyclerView list, String text) {
        // The fixed 3000 px is taken as enough to reach the end of these short lists. RecyclerView
        // stops the scroll at the end, so repeated calls inside a wait do no harm and bring newly
        // bound rows into view.
        list.scrollBy(0, 3000);
        // The search comes after the scroll because rows that are off screen are not laid out and
        // cannot be found.
        return findContaining(list, text) != null;
    }

    @Test
    public void dailyPracticeOpensTodaysQuestions() throws Exception {
        ExamDayMainActivity activity = Robolectric.buildActivity(ExamDayMainActivity.class,
                new Intent().putExtra("subjectId", 41).putExtra("professionId", 4)).setup().get();
        // Today is a practice day once the month's days have come back.
        waitFor(() -> {
            // The click is made inside the waited condition, so it is retried until the month's
            // data has arrived and the tap actually starts a screen.
            activity.findViewById(R.id.image_exam).performClick();
            // peek leaves the intent queued, so getNextStartedActivity below still returns it.
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        Intent next = shadowOf(activity).getNextStartedActivity();
        // from 7 is the entry value that the paper screen receives for daily practice.
        assertEquals(7, next.getIntExtra("from", -1));
        DoQuestionActivity paper = Robolectric.buildActivity(DoQuestionActivity.class, next).setup().get();
        ViewPager pager = paper.findViewById(R.id.viewPager);
        // The day's questions (the subject's four) and the closing page.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() >= 5);
        assertEquals(5, pager.getAdapter().getCount());
    }

    @Test
    public void dailyPracticeOfADayLastMonthIsPickedOnTheCalendar() throws Exception {
        ExamDayMainActivity main = Robolectric.buildActivity(ExamDayMainActivity.class,
                new Intent().putExtra("subjectId", 41).putExtra("professionId", 4)).setup().get();
        main.findViewById(R.id.text_date_bg).performClick();
        // Idling the main looper runs the work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        ExamDayDateSelectActivity select = Robolectric.buildActivity(ExamDayDateSelectActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // A swipe to the right shows last month; its 1st is a practice day once the month's days have come back.
        com.haibin.calendarview.CalendarView calendar = select.findViewById(R.id.calendar_view);
        // Drags across the full width at y 10, from left to right, which moves the calendar back
        // one month.
        swipe(calendar, 0, 10, calendar.getWidth(), 10);
        // withDayOfMonth(1) always exists, so the tapped day is valid whatever today's date is.
        LocalDate first = LocalDate.now().minusMonths(1).withDayOfMonth(1);
        waitFor(() -> {
            // The tap is repeated inside the wait until last month's practice days have loaded and
            // picking a day closes the selection screen.
            tapDay(calendar, first);
            return select.isFinishing();
        });
        // The main screen shows the picked date with each dash replaced by two spaces.
        assertEquals(first.toString().replace("-", "  "), ((TextView) main.findViewById(R.id.text_date)).getText().toString());
        main.findViewById(R.id.image_exam).performClick();
        // The practice screen receives the picked day in ISO form under the key extra.
        assertEquals(first.toString(), shadowOf(main).getNextStartedActivity().getStringExtra("extra"));
    }

    @Test
    public void monthlyExamIsSignedUpForThenTaken() throws Exception {
        // The month's calendar: sign-up is open and the exam begins tomorrow.
        JsonObject calendar = server.store.table("month_exams").get(0);
        int today = LocalDate.now().getDayOfMonth();
        // begin_day is a day of the month, so today + 1 sets the start to tomorrow while sign-up
        // is open.
        calendar.addProperty("begin_day", today + 1);
        ExamMonthMainActivity before = Robolectric.buildActivity(ExamMonthMainActivity.class).setup().get();
        // Not signed up yet: the sign-up screen opens by itself.
        waitFor(() -> shadowOf(before).peekNextStartedActivity() != null);
        ExamMonthAddActivity add = Robolectric.buildActivity(ExamMonthAddActivity.class, shadowOf(before).getNextStartedActivity()).setup().get();
        View addRoot = add.getWindow().getDecorView();
        waitFor(() -> findText(addRoot, "审计理论与实务") != null);
        // The checkbox in the row holding the subject's title selects that subject for sign-up.
        row(findText(addRoot, "审计理论与实务")).findViewById(R.id.checkbox).performClick();
        findText(addRoot, "立即报名").performClick();
        // The sign-up is confirmed by a row appearing in q_month_signups, not by anything in the
        // UI.
        waitFor(() -> !server.store.table("q_month_signups").isEmpty());
        // Once the exam has begun the subject offers it, not yet taken.
        calendar.addProperty("begin_day", today);
        ExamMonthMainActivity during = Robolectric.buildActivity(ExamMonthMainActivity.class).setup().get();
        View root = during.getWindow().getDecorView();
        waitFor(() -> findText(root, "立即考试") != null);
        findText(root, "立即考试").performClick();
        Intent exam = shadowOf(during).getNextStartedActivity();
        assertEquals(DoQuestionActivity.class.getName(), exam.getComponent().getClassName());
        // from 8 marks a paper started from the monthly exam, and subjectId 41 is the subject
        // signed up for above.
        assertEquals(8, exam.getIntExtra("from", -1));
        assertEquals(41, exam.getIntExtra("subjectId", -1));
    }

    @Test
    public void smartOverviewShowsTheMonthsLiveAndReloadsWithoutDuplicates() throws Exception {
        IntelligentQuestionActivity activity = Robolectric.buildActivity(IntelligentQuestionActivity.class,
                new Intent().putExtra("subjectId", 41).putExtra("title", "智能题库")).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findContaining(root, "审计报告精讲直播") != null && findText(root, "立即测试") != null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The row count before the reload is the baseline for the duplicate check at the end.
        int rows = list.getAdapter().getItemCount();
        // Back from the topic points the overview reloads, and shows each row once.
        int[] changes = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        findText(root, "开始练习").performClick();
        ActivityController<IntelligentPointActivity> points = Robolectric.buildActivity(IntelligentPointActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        points.get().findViewById(R.id.back).performClick();
        // The point screen is paused, stopped and destroyed to play out the return to the
        // overview; the back click alone does not move the lifecycle here.
        points.pause().stop().destroy();
        // The test waits for two change notifications, not one, so that the reload has fully
        // rebound. The equal row count afterwards shows the reload replaced the rows rather than
        // appending to them.
        waitFor(() -> changes[0] >= 2 && findContaining(root, "审计报告精讲直播") != null);
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void commentsAndRepliesAreShownAsPostedInThePaper() throws Exception {
        DoQuestionActivity paper = Robolectric.buildActivity(DoQuestionActivity.class, new Intent().putExtra("subjectId", 41).putExtra("examId", 501)
                .putExtra("examType", 1).putExtra("examClassify", -1).putExtra("from", 1).putExtra("isRefresh", true)).setup().get();
        ViewPager pager = paper.findViewById(R.id.viewPager);
        // Pages are found by their content because the ViewPager's children are only the pages it
        // has instantiated.
        waitFor(() -> pager.getChildCount() > 0 && findContaining(pager.getChildAt(0), "注册会计师审计的对象") != null);
        View page = pager.getChildAt(0);
        // Options are found by their tag, which is the option key; here the key is A.
        page.findViewWithTag("A").performClick();
        // Scrolled down to the discussion, the comment box shows.
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> findContaining(page, "正确答案") != null);
        // smoothScrollBy brings the discussion into view, which is what makes the bottom comment
        // bar appear.
        list.smoothScrollBy(0, 3000);
        View bar = paper.findViewById(R.id.layout_bottom_comment);
        waitFor(() -> bar.getVisibility() == View.VISIBLE);
        EditText edit = paper.findViewById(R.id.edit_comment);
        edit.setText("选A，审计对象是财务报表");
        // The editor action posts the comment, as the keyboard's send key would.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // scrolledTo is polled, so each retry scrolls again and finds the new comment once it is
        // bound.
        waitFor(() -> scrolledTo(list, "选A，审计对象是财务报表"));
        assertNotNull(findText(page, "最新讨论（1）"));
        // Three replies: to the comment, then to the first reply shown under it.
        String[] replies = {"第一条回复", "第二条回复", "第三条回复"};
        // On pass 0 the comment's own reply icon is tapped; on passes 1 and 2, the reply icon of
        // the first reply shown under it. The comment row is looked up again on every pass because
        // the list rebinds after each post.
        for (int i = 0; i < replies.length; i++) {
            View comment = row(findContaining(page, "选A，审计对象是财务报表"));
            comment.findViewById(i == 0 ? R.id.image_comment : R.id.image_comment_reply).performClick();
            edit.setText(replies[i]);
            edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
            // After the first two replies their own text shows under the comment. After the third,
            // only the summary link with the count 3 is expected.
            String next = i < 2 ? replies[i] : "查看全部3条回复";
            waitFor(() -> scrolledTo(list, next));
        }
        // The comment still shows its reply icon (it drew nothing, though a tap on its place worked).
        assertNotNull(((ImageView) row(findContaining(page, "选A，审计对象是财务报表")).findViewById(R.id.image_comment)).getDrawable());
        // All replies open on their own page: the two shown under the comment, then the third, each once.
        findContaining(page, "查看全部3条回复").performClick();
        // The summary link's click queues the intent that opens the reply page.
        Intent next = shadowOf(paper).getNextStartedActivity();
        DoQuestionCommentReplyActivity replyPage = Robolectric.buildActivity(DoQuestionCommentReplyActivity.class, next).setup().get();
        View root = replyPage.getWindow().getDecorView();
        waitFor(() -> findContaining(root, "第三条回复") != null);
        // Each reply must appear exactly once on the reply page, and the message argument names
        // the reply that failed.
        for (String r : replies) assertEquals(r, 1, count(root, r));
    }

    @Test
    public void studyGroupOpensFromTheSubjectHomeAndCopiesTheWeChatNumber() throws Exception {
        // The subjects of each profession, as the start flow keeps them once the user has chosen a subject (the 讲义 entry reads them).
        ProfessionUtils.saveProfessionDatas(App.getRetrofit(HttpCommonApi.class).getUserAllSubjectsV4(0, "1").blockingFirst().getData());
        QuestionMainActivity home = Robolectric.buildActivity(QuestionMainActivity.class,
                new Intent().putExtra("professionId", 8).putExtra("subjectId", 81)).setup().get();
        View root = home.getWindow().getDecorView();
        // 讲义 comes last in the menu, which is scrolled to its end. The menu is looked up again when it shows anew: with the
        // subject list an earlier test left in the disk cache, the pages are bound twice (cached, then from the network).
        RecyclerView[] menu = {null};
        // Each poll finds the menu as the parent of the 章节练习 item's row, scrolls it horizontally
        // to its end, and stops once 讲义 is shown.
        waitFor(() -> {
            View chapters = findText(root, "章节练习");
            if (chapters != null) menu[0] = (RecyclerView) row(chapters).getParent();
            if (menu[0] != null) menu[0].scrollBy(3000, 0);
            return findText(root, "讲义") != null;
        });
        // Screens the home opened by itself before the tap are passed over.
        while (shadowOf(home).getNextStartedActivity() != null) ;
        ((View) findText(root, "讲义").getParent()).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(GetKeFuGroupActivity.class.getName(), next.getComponent().getClassName());
        // professionId 8 from the home screen's intent is passed on to the group screen.
        assertEquals(8, next.getIntExtra("professionId", -1));
        GetKeFuGroupActivity group = Robolectric.buildActivity(GetKeFuGroupActivity.class, next).setup().get();
        View page = group.getWindow().getDecorView();
        waitFor(() -> findText(page, "复制微信号") != null);
        findText(page, "复制微信号").performClick();
        // The number copied is the profession's own group number kept by the backend (its subject has none of its own).
        JsonObject own = server.store.where("kefu", Map.of("profession_id", "8", "subject_id", "")).get(0);
        ClipboardManager cm = (ClipboardManager) group.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(own.getAsJsonArray("images").get(0).getAsJsonObject().get("wx_num").getAsString(),
                cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void leavingAPaperOpenedFromThePracticeHistoryKeepsItsCount() throws Exception {
        // The saved subjects and the selected industry and profession ids are set up before the
        // history screen reads them.
        ProfessionUtils.saveProfessionDatas(App.getRetrofit(HttpCommonApi.class).getUserAllSubjectsV4(1, "0").blockingFirst().getData());
        KVUtils.put("key_user_select_industry_id", 1);
        KVUtils.put("key_user_select_profession_id", 4);
        // 章节练习（一）: its first and third questions answered, the second skipped.
        QuestionProgressReq req = new QuestionProgressReq();
        req.setSubjectId(41);
        req.setExamId(501);
        // Each entry's t names the key (r, w or n) that holds the chosen option, and the skipped
        // entry has an empty value. Two answered out of the paper's four questions gives the 2/4道
        // label.
        req.setProgress("[{\"id\":\"50111_0\",\"t\":\"r\",\"r\":\"A\"},{\"id\":\"50112_0\",\"t\":\"n\",\"n\":\"\"},"
                + "{\"id\":\"50121_0\",\"t\":\"w\",\"w\":\"A\"}]");
        // The record is uploaded through the app's own API and blocked on, so it is in the store
        // before the history screen loads.
        App.getRetrofit(QuestionApi.class).uploadExamRecord(req).blockingFirst();
        DoQuestionHistoryActivity history = Robolectric.buildActivity(DoQuestionHistoryActivity.class).setup().get();
        View root = history.getWindow().getDecorView();
        waitFor(() -> findContaining(root, "2/4道") != null);
        // Opened from its row and left without answering, the paper still counts two answered.
        row(findContaining(root, "2/4道")).performClick();
        ActivityController<DoQuestionActivity> paper = Robolectric.buildActivity(DoQuestionActivity.class,
                shadowOf(history).getNextStartedActivity()).setup();
        ViewPager pager = paper.get().findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() >= 4);
        // finish() followed by the full lifecycle plays out leaving the paper. The looper idle
        // then runs the history screen's resume work before its row is checked again.
        paper.get().finish();
        paper.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findContaining(root, "2/4道"));
    }
}
