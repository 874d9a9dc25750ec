package com.taltaro.module_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.taltaro.lib_common.api.HttpCommonApi;
import com.taltaro.lib_common.utils.ProfessionUtils;
import com.taltaro.lib_core.base.App;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_mine.ui.course_update.CourseUpdateActivity;
import com.taltaro.module_mine.ui.feed_back.FeedBackActivity;
import com.taltaro.module_mine.ui.feed_back.FeedBackVM;
import com.taltaro.module_mine.ui.feed_back.MyFeedbackActivity;
import com.taltaro.module_mine.ui.my_message.MyMessageActivity;
import com.taltaro.module_mine.ui.note_collection.ui.AddOrEditNoteAt;
import com.taltaro.module_mine.ui.question_history.DoQuestionHistoryActivity;
import com.taltaro.module_mine.ui.video_history.WatchVideoHistoryActivity;
import com.taltaro.stubserver.J;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Mine jobs 9-14 (issue 8): course updates, watch and practice history, notes, messages, feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MineStudyJobsTest extends MineTestBase {

    @Before
    public void chooseProfession() {
        ProfessionUtils.saveProfessionDatas(App.getRetrofit(HttpCommonApi.class).getUserAllSubjectsV4(1, "0").blockingFirst().getData());
        KVUtils.put("key_user_select_industry_id", 1);
        KVUtils.put("key_user_select_profession_id", 4);
    }

    @Test
    public void courseUpdatesOfTheChosenProfession() throws Exception {
        Activity a = launch(CourseUpdateActivity.class, null);
        waitFor(() -> shows(a, "审计理论与实务新增第三章精讲"));
    }

    @Test
    public void watchHistoryListsTheWatchedCourse() throws Exception {
        Activity a = launch(WatchVideoHistoryActivity.class, null);
        waitFor(() -> shows(a, "审计理论与实务精讲"));
    }

    @Test
    public void practiceHistoryListsTheProfessionsExams() throws Exception {
        Activity a = launch(DoQuestionHistoryActivity.class, null);
        waitFor(() -> shows(a, "审计理论与实务") && shows(a, "审计概述练习") && shows(a, "5/20道"));
    }

    @Test
    public void noteIsCheckedAndSaved() throws Exception {
        Bundle b = new Bundle();
        b.putSerializable("type", 2);
        b.putSerializable("professionId", "4");
        Activity a = launch(AddOrEditNoteAt.class, b);
        // Its save button takes one tap per 200 ms of uptime.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        a.findViewById(R.id.tv_note_top_save).performClick();
        idle();
        assertEquals("请输入笔记", toast());
        firstEditText(a.getWindow().getDecorView()).setText("审计的定义与分类");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        a.findViewById(R.id.tv_note_top_save).performClick();
        waitFor(() -> server.store.where("other_notes", "user_id", "1").size() == 1);
        assertTrue(J.str(server.store.where("other_notes", "user_id", "1").get(0), "note_content").contains("审计的定义与分类"));
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText r = firstEditText(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void messagesShowTheLikes() throws Exception {
        server.store.insert("comment_thumbs", "id", J.obj("user_id", "1", "ctype", 1, "time", 1765500000, "comment", "讲得很清楚",
                "nickname", "学员小王", "count", 2, "headimgurl", ""));
        Activity a = launch(MyMessageActivity.class, null);
        ((ViewPager) a.findViewById(R.id.view_page)).setCurrentItem(2);
        waitFor(() -> shows(a, "讲得很清楚"));
    }

    @Test
    public void feedbackIsCheckedSentAndRated() throws Exception {
        FeedBackActivity a = launch(FeedBackActivity.class, null);
        FeedBackVM vm = a.viewModel;
        waitFor(() -> shows(a, "App使用"));
        vm.postFeedBack.execute(null);
        assertEquals("请选择问题的分类", toast());
        tap(a, "App使用");
        vm.content.set("太短");
        vm.postFeedBack.execute(null);
        assertEquals("亲，您输入的字数太少哦~", toast());
        vm.content.set("视频播放时偶尔会卡顿一下，希望优化");
        vm.postFeedBack.execute(null);
        waitFor(() -> server.store.where("feedbacks", "user_id", "1").size() == 1);
        assertEquals(3, J.num(server.store.where("feedbacks", "user_id", "1").get(0), "classify_id"));

        Activity mine = launch(MyFeedbackActivity.class, null);
        waitFor(() -> shows(mine, "视频播放时偶尔会卡顿一下"));
        // Opening the list marks the replies read.
        waitFor(() -> J.num(server.store.where("feedbacks", "user_id", "1").get(0), "unread") == 0);
    }
}
