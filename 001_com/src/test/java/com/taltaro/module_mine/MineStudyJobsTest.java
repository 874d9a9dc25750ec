/*
 * Drives the "mine" screens under Robolectric against a backend reached through the app's own
 * Retrofit APIs, and checks both what the screens show and what the server's store records. Each
 * test seeds data through the same calls the app uses (video progress, exam records, collections,
 * a push message), then launches a screen, waits for text to appear, and presses or taps views by
 * their labels. Before each test the user's subjects are loaded and industry 1 and profession 4
 * are picked in KVUtils, so profession-dependent screens start from the same choice. The last test
 * runs ShellUtils on its own thread under a timeout.
 */
package com.taltaro.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.player.ProgressReq;
import com.taltaro.lib_common.player.ProgressVideo;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_mine.ui.course_update.CourseUpdateActivity;
import com.taltaro.module_mine.ui.feed_back.FeedBackActivity;
import com.taltaro.module_mine.ui.feed_back.MyFeedbackActivity;
import com.taltaro.module_mine.ui.my_message.MyMessageActivity;
import com.taltaro.module_mine.ui.network_check.NetworkCheckActivity;
import com.taltaro.module_mine.utils.ShellUtils;
import com.taltaro.module_mine.ui.note_collection.ui.NoteAndCollectionAt;
import com.taltaro.module_mine.ui.question_history.DoQuestionHistoryActivity;
import com.taltaro.module_mine.ui.video_history.WatchVideoHistoryActivity;
import com.taltaro.module_push.CustomNotificationStyle;
import com.taltaro.module_question.api.QuestionApi;
import com.taltaro.module_question.entity.QuestionAddWrongReq;
import com.taltaro.module_question.entity.QuestionProgressReq;
import com.taltaro.stubserver.J;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Mine jobs: course updates, watch and practice history, notes, messages, feedback; the network check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MineStudyJobsTest extends MineTestBase {

    @Before
    public void chooseProfession() {
        // blockingFirst stores the subject list before any activity reads it; profession-dependent
        // screens would otherwise have nothing to pick from.
        ProfessionUtils.saveProfessionDatas(App.getRetrofit(HttpCommonApi.class).getUserAllSubjectsV4(1, "0").blockingFirst().getData());
        KVUtils.put("key_user_select_industry_id", 1);
        // Profession 4 is what the course updates are first filtered by and what the note screen
        // later passes on as professionId "4".
        KVUtils.put("key_user_select_profession_id", 4);
    }

    @Test
    public void courseUpdatesFollowThePickedProfession() throws Exception {
        Activity a = launch(CourseUpdateActivity.class, null);
        waitFor(() -> shows(a, "审计理论与实务新增第三章精讲"));
        // 选择专业 opens a picker activity, which next() returns.
        press(a, "选择专业");
        Activity picker = next();
        waitFor(() -> shows(picker, "中级审计师"));
        tap(picker, "中级审计师");
        // Back on the first screen, the list reloads for the newly picked profession and replaces
        // the old entries rather than adding to them.
        waitFor(() -> shows(a, "中级审计师新增案例分析专题"));
        assertFalse(shows(a, "审计理论与实务新增第三章精讲"));
    }

    @Test
    public void watchHistoryShowsWhereTheUserStopped() throws Exception {
        // The user watched 500 s of "1.2 审计的分类" (980 s).
        watched(10112, 500);
        Activity a = launch(WatchVideoHistoryActivity.class, null);
        waitFor(() -> shows(a, "上次看到：第一章 审计概论 1.2 审计的分类"));
        // 980 − 500 = 480 s remain, which the screen shows as 480 / 60 = 8 minutes.
        assertTrue(shows(a, "剩余8分钟"));
        // The progress was uploaded during the run, so the entry is dated today in month-day form.
        assertTrue(shows(a, LocalDate.now().format(DateTimeFormatter.ofPattern("MM-dd"))));
    }

    /**
     * Uploads one video's progress for course 101, with play and progress seconds set to the same
     * value, and waits for the reply so the record exists before a screen asks for it.
     */
    static void watched(int videoId, int seconds) {
        ProgressReq req = new ProgressReq();
        ProgressVideo v = new ProgressVideo();
        v.setCourseId(101);
        v.setVideoId(videoId);
        v.setPlaySecond(seconds);
        v.setProgressSecond(seconds);
        req.getVideos().add(v);
        App.getRetrofit(HttpCommonApi.class).uploadVideoProgress(req).blockingFirst();
    }

    @Test
    public void practiceHistoryCountsTheAnsweredQuestions() throws Exception {
        // Two of the four questions of 章节练习（一） answered.
        QuestionProgressReq req = new QuestionProgressReq();
        req.setSubjectId(41);
        req.setExamId(501);
        // The progress is a JSON string holding an array with one entry per answered question: the
        // question id with "_0", t as r or w, and the chosen key under that letter.
        req.setProgress("[{\"id\":\"50111_0\",\"t\":\"r\",\"r\":\"A\"},{\"id\":\"50112_0\",\"t\":\"w\",\"w\":\"A\"}]");
        App.getRetrofit(QuestionApi.class).uploadExamRecord(req).blockingFirst();
        Activity a = launch(DoQuestionHistoryActivity.class, null);
        // The wrong answer counts as answered too, so the two entries give 2/4.
        waitFor(() -> shows(a, "章节练习") && shows(a, "2/4道"));
    }

    @Test
    public void noteIsCheckedSavedAndListed() throws Exception {
        Bundle notes = new Bundle();
        // tabPos 2 opens the page with the per-profession note tabs, among them 其他.
        notes.putInt("tabPos", 2);
        Activity list = launch(NoteAndCollectionAt.class, notes);
        waitFor(() -> shows(list, "其他"));
        // One tab per page: 我的笔记 and 我的收藏, each once.
        assertEquals(2, views(list.getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> t.isShown() && (t.getText().toString().equals("我的笔记") || t.getText().toString().equals("我的收藏"))).count());
        // On 其他, the list's refresh on return brings the new note.
        tap(list, "其他");
        // The list's + asks for the note's profession (初级审计师 first), then 继续 opens the new note.
        list.findViewById(R.id.df_add_note).performClick();
        // Flushes the main looper so the profession dialog is showing before 继续 is pressed.
        idle();
        press(list, "继续");
        Activity a = next();
        assertEquals("4", a.getIntent().getStringExtra("professionId"));
        // Its save button takes one tap per 200 ms of uptime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        press(a, "保存");
        // The empty note is refused with a toast and nothing is stored.
        assertEquals("请输入笔记", toast());
        views(a.getWindow().getDecorView(), EditText.class).get(0).setText("审计的定义与分类");
        // Another 300 ms pass, so the second tap is past the 200 ms guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        press(a, "保存");
        // Exactly one row: the refused first press stored nothing.
        waitFor(() -> server.store.where("other_notes", "user_id", "1").size() == 1);
        waitFor(() -> shows(list, "审计的定义与分类"));
    }

    @Test
    public void notesKeepTheirProfessionTabsWhenTheScreenTurns() throws Exception {
        Bundle notes = new Bundle();
        notes.putInt("tabPos", 2);
        ActivityController<NoteAndCollectionAt> list = screen(NoteAndCollectionAt.class, notes);
        waitFor(() -> shows(list.get(), "初级审计师"));
        // recreate replaces the activity as on a configuration change; list.get() then returns the
        // new instance.
        list.recreate();
        idle();
        waitFor(() -> shows(list.get(), "初级审计师") && shows(list.get(), "其他"));
    }

    @Test
    public void collectionsShowTheCollectedQuestion() throws Exception {
        QuestionAddWrongReq req = new QuestionAddWrongReq();
        QuestionAddWrongReq.QuestionsBean q = new QuestionAddWrongReq.QuestionsBean();
        q.setSubjectId(41);
        q.setExamId(501);
        q.setQuestionId("50112");
        q.setExamType("1");
        req.setQuestions(Collections.singletonList(q));
        // Collects question 50112 of exam 501, so the collection list has one question to show.
        App.getRetrofit(QuestionApi.class).addQuestionCollect(req).blockingFirst();
        Bundle b = new Bundle();
        // tabPos 1 opens the collections page.
        b.putInt("tabPos", 1);
        Activity a = launch(NoteAndCollectionAt.class, b);
        waitFor(() -> shows(a, "做题"));
        tap(a, "做题");
        waitFor(() -> shows(a, "下列关于审计证据的说法中，正确的是（）。") && shows(a, "审计理论与实务·章节练习（一）"));
    }

    @Test
    public void messagesShowAReceivedNotice() throws Exception {
        // The push payload goes through the app's own push handling, which files the notice so the
        // message list can show its title and text.
        CustomNotificationStyle.handlePush(new UMessage(new JSONObject(
                "{\"msg_id\":\"n7\",\"body\":{\"title\":\"开课提醒\",\"text\":\"今晚八点直播答疑\"},\"extra\":{\"title\":\"开课提醒\"}}")), 1);
        Activity a = launch(MyMessageActivity.class, null);
        waitFor(() -> shows(a, "开课提醒") && shows(a, "今晚八点直播答疑"));
    }

    @Test
    public void feedbackIsCheckedSentAnsweredAndRated() throws Exception {
        FeedBackActivity a = launch(FeedBackActivity.class, null);
        EditText content = views(a.getWindow().getDecorView(), EditText.class).get(0);
        waitFor(() -> shows(a, "App使用"));
        // The category is checked before the text, so the first refusal names the missing
        // category.
        press(a, "提交");
        assertEquals("请选择问题的分类", toast());
        tap(a, "App使用");
        content.setText("太短");
        press(a, "提交");
        assertEquals("亲，您输入的字数太少哦~", toast());
        content.setText("视频播放时偶尔会卡顿一下，希望优化");
        press(a, "提交");
        // Exactly one row: both refused submits stored nothing.
        waitFor(() -> server.store.where("feedbacks", "user_id", "1").size() == 1);
        // The chosen category App使用 is stored as classify_id 3.
        assertEquals(3, J.num(server.store.where("feedbacks", "user_id", "1").get(0), "classify_id"));

        press(a, "我的反馈");
        Activity mine = next();
        // Opening the list marks the reply read; the reply names the chosen kind and can be rated.
        waitFor(() -> shows(mine, "视频播放时偶尔会卡顿一下，希望优化") && findContaining(mine.getWindow().getDecorView(), "“App使用”") != null);
        waitFor(() -> J.num(server.store.where("feedbacks", "user_id", "1").get(0), "unread") == 0);
        // Advances the main looper clock so delayed main-thread work has run before the rating is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        mine.findViewById(R.id.iv_comment1).performClick();
        press(mine, "提交评价");
        // Picking the first rating and sending it sets the row's comment_status to 1.
        waitFor(() -> J.num(server.store.where("feedbacks", "user_id", "1").get(0), "comment_status") == 1);
    }

    @Test
    public void networkCheckShowsItsStepsAsTextAndStopsWithoutANetwork() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity a = launch(NetworkCheckActivity.class, null);
        waitFor(() -> shows(a, "当前网络:等待检测"));
        press(a, "开始检测");
        waitFor(() -> shows(a, "当前网络：不可用"));
        // The result arrives as styled text, so no raw span markup may show.
        assertFalse(shows(a, "<span"));
    }

    @Test
    public void networkCheckShellCommandReturnsAnOutputLongerThanAPipeHolds() throws Exception {
        // The check's ping runs through ShellUtils; a command printing ~600 KB still ends.
        Future<ShellUtils.CommandResult> run = Executors.newSingleThreadExecutor().submit(() -> ShellUtils.execCmd("seq 1 100000", false));
        ShellUtils.CommandResult result = run.get(30, TimeUnit.SECONDS);
        assertEquals(0, result.result);
        // The output ends with the last number and no trailing newline, so every line up to 100000
        // was read.
        assertTrue(result.successMsg.endsWith("\n100000"));
    }
}
