/*
 * Runs the remaining question-module screens against the BackendTest server with Robolectric: the
 * learning-track chart, recommended videos, the answer sheet, the live room with its replay, and
 * the offline home tab. @Before signs in as user 1 before every test. Tests seed data either by
 * posting JSON with post() or by editing server.store. They then build each next activity from the
 * Intent the app started, read back with getNextStartedActivity. Private helpers read player and
 * chart fields by reflection or search fragments and pager pages.
 */
package com.taltaro.module_question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.taltaro.lib_core.utils.KVUtils;
import com.taltaro.module_question.ui.home.HomeFragment;
import com.taltaro.module_question.databinding.FragmentChatRoomBinding;
import com.taltaro.module_question.ui.intell.IntelligentPointChartActivity;
import com.taltaro.module_question.ui.intell.IntelligentQuestionActivity;
import com.taltaro.module_question.ui.live.ChatRoomFragment;
import com.taltaro.module_question.ui.live.LiveActivity;
import com.taltaro.module_question.ui.question.DoQuestionActivity;
import com.taltaro.module_question.ui.question.DoQuestionAnswerActivity;
import com.taltaro.module_question.ui.video.VideoListActivity;
import com.taltaro.stubserver.StubServer;
import com.taltaro.testing.BackendTest;
import com.taltaro.testing.LocalHostsApp;

import org.junit.Before;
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
import java.time.LocalDate;
import java.util.List;

/** The learning track, recommended videos, the answer sheet and the home tab offline, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class QuestionRemainingJobsTest extends BackendTest {
    @Before
    public void start() throws Exception {
        // The token is kept for post(), which sends it as the Authorization header.
        token = LocalHostsApp.signIn(server, "1");
        // Storage permission is granted up front so screens that request it go on without a
        // permission dialog.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(com.hjq.permissions.Permission.Group.STORAGE);
    }

    /**
     * Sends JSON as user 1. Reading the whole response makes the request complete before the test
     * goes on, and HttpURLConnection throws on an error status, so a rejected seed fails the test.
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

    @Test
    public void learningTrackChartsTodaysMasteredPoints() throws Exception {
        // Topic point 5011 (high frequency) practised today with both questions right; 5012 answered wrong.
        post("/storage/IntellExam/site_progress", "{\"site_id\":5011,\"progress\":\"[{\\\"id\\\":\\\"50111_0\\\",\\\"t\\\":\\\"r\\\",\\\"r\\\":\\\"A\\\"},"
                + "{\\\"id\\\":\\\"50112_0\\\",\\\"t\\\":\\\"r\\\",\\\"r\\\":\\\"B\\\"}]\"}");
        post("/storage/IntellExam/site_progress", "{\"site_id\":5012,\"progress\":\"[{\\\"id\\\":\\\"50121_0\\\",\\\"t\\\":\\\"w\\\",\\\"w\\\":\\\"D\\\"}]\"}");
        IntelligentQuestionActivity overview = Robolectric.buildActivity(IntelligentQuestionActivity.class,
                new Intent().putExtra("subjectId", 41).putExtra("title", "智能题库")).setup().get();
        waitFor(() -> overview.findViewById(R.id.text_learning_track) != null);
        overview.findViewById(R.id.text_learning_track).performClick();
        // The started intent is only recorded, not launched, so the chart activity is built from
        // it by hand.
        Intent next = shadowOf(overview).getNextStartedActivity();
        assertEquals(IntelligentPointChartActivity.class.getName(), next.getComponent().getClassName());
        IntelligentPointChartActivity chart = Robolectric.buildActivity(IntelligentPointChartActivity.class, next).setup().get();
        // Each chart holds one entry per day of the month, at index day minus 1. On the 15th of a
        // 30-day month there are 30 entries, entry 14 holds 1, and a total of 1 shows that no
        // other day counts. Only 5011 is counted, not 5012's wrong answer.
        int today = LocalDate.now().getDayOfMonth();
        for (int id : new int[]{R.id.chart_test_center, R.id.chart_answer}) {
            LineChart view = chart.findViewById(id);
            waitFor(() -> points(view) != null);
            // One point a day of this month; today's is the one mastered point.
            assertEquals(LocalDate.now().lengthOfMonth(), points(view).size());
            assertEquals(1, (int) points(view).get(today - 1).getY());
            assertEquals(1, points(view).stream().mapToInt(e -> (int) e.getY()).sum());
        }
    }

    /**
     * Returns null while the chart has no data, so waitFor keeps polling; otherwise returns the
     * first data set's daily entries. A reflection failure is raised as an AssertionError.
     */
    private static List<Entry> points(LineChart chart) {
        try {
            java.lang.reflect.Field f = LineChart.class.getDeclaredField("data");
            f.setAccessible(true);
            LineData data = (LineData) f.get(chart);
            return data == null ? null : data.getDataSets().get(0).getValues();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void homeVideoOpensWithItsRecommendationsAndPlaysATappedOne() throws Exception {
        KVUtils.put("key_user_home_select_type_tag", HomeFragment.SELECTED_TYPE_PROFESSION);
        KVUtils.put("key_user_select_industry_id", 1);
        KVUtils.put("key_user_select_profession_id", 4);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        View home = host.getWindow().getDecorView();
        waitFor(() -> findContaining(home, "三分钟读懂审计报告") != null);
        // Tapping the recommended video's row must start VideoListActivity with that video and its
        // recommendations.
        row(findContaining(home, "三分钟读懂审计报告")).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), next.getComponent().getClassName());
        VideoListActivity videos = Robolectric.buildActivity(VideoListActivity.class, next).setup().get();
        View root = videos.getWindow().getDecorView();
        waitFor(() -> findContaining(root, "存货监盘要点") != null);
        assertNotNull(findContaining(root, "风险评估的三个步骤"));
        // The opened video plays first (its progress query would otherwise race the tapped one's).
        waitFor(() -> !playing(videos.findViewById(R.id.player_view)).isEmpty());
        row(findContaining(root, "存货监盘要点")).performClick();
        // The title changes at once on the tap, while playback waits for the progress query.
        assertEquals("存货监盘要点", ((TextView) videos.findViewById(R.id.title)).getText().toString());
        // Once its progress is back from the backend the tapped video is played.
        waitFor(() -> playing(videos.findViewById(R.id.player_view)).endsWith("/media/home_9003.m3u8"));
        // The played URL is absolute: the server's base URL plus the media path.
        assertEquals(server.baseUrl() + "/media/home_9003.m3u8", playing(videos.findViewById(R.id.player_view)));
    }

    /**
     * Reads VideoPlayer2View's currentPlay field and returns its url. It returns an empty string
     * when nothing is set, so callers can use isEmpty and endsWith without a null check.
     */
    private static String playing(View player) {
        try {
            java.lang.reflect.Field f = com.taltaro.lib_common.player.VideoPlayer2View.class.getDeclaredField("currentPlay");
            f.setAccessible(true);
            Object source = f.get(player);
            return source == null ? "" : String.valueOf(((com.taltaro.video_player.constants.VideoPlayerSource) source).url);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void answerSheetMarksTheSubmittedPaperAndTheBackendCountsIt() throws Exception {
        // The mock paper (exam type 2) opens in exam mode: answer the first right (B), the second wrong (B, key A).
        ActivityController<DoQuestionActivity> controller = Robolectric.buildActivity(DoQuestionActivity.class, new Intent()
                .putExtra("subjectId", 81).putExtra("examId", 502).putExtra("examType", 2).putExtra("examClassify", -1)
                .putExtra("from", 1).putExtra("isRefresh", true)).setup();
        DoQuestionActivity paper = controller.get();
        ViewPager pager = paper.findViewById(R.id.viewPager);
        waitFor(() -> page(pager, "会计基本等式") != null);
        // Answer options are found by their letter tag: B is right for the first question and
        // wrong for the second.
        page(pager, "属于企业资产").findViewWithTag("B").performClick();
        page(pager, "会计基本等式").findViewWithTag("B").performClick();
        paper.findViewById(R.id.layout_question_submit).performClick();
        // Idling lets the confirm dialog show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        findContaining(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即交卷").performClick();
        Intent next = shadowOf(paper).getNextStartedActivity();
        assertEquals(DoQuestionAnswerActivity.class.getName(), next.getComponent().getClassName());
        DoQuestionAnswerActivity sheet = Robolectric.buildActivity(DoQuestionAnswerActivity.class, next).setup().get();
        View root = sheet.getWindow().getDecorView();
        // Idling lets the sheet finish filling its counts before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(findContaining(root, "答对（1）"));
        assertNotNull(findContaining(root, "答错（1）"));
        // Leaving the paper reports the result to the backend.
        controller.pause();
        waitFor(() -> !server.store.table("q_statistics").isEmpty());
        // r and w each count one answer, matching the one right and one wrong choice.
        assertEquals(1, server.store.table("q_statistics").get(0).get("r").getAsInt());
        assertEquals(1, server.store.table("q_statistics").get(0).get("w").getAsInt());
    }

    /** The pager page showing the question whose text contains the given text. */
    private static View page(ViewPager pager, String question) {
        // Searches only the pages the pager currently holds as children. It returns null until the
        // question has loaded, which waitFor relies on.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (findContaining(pager.getChildAt(i), question) != null) return pager.getChildAt(i);
        }
        return null;
    }

    @Test
    public void liveRoomJoinsItsChatAndShowsASentMessage() throws Exception {
        // live_id is passed as a String extra.
        ActivityController<LiveActivity> controller = Robolectric.buildActivity(LiveActivity.class, new Intent().putExtra("live_id", "3001")).setup();
        LiveActivity live = controller.get();
        // binding stays null until the chat fragment's view exists, so both are awaited.
        waitFor(() -> chat(live) != null && chat(live).binding != null);
        FragmentChatRoomBinding b = chat(live).binding;
        // The room is entered (signed in to the IM and joined) before a message can go out; a sent one clears the box.
        b.etContent.setText("老师讲得很清楚");
        // Send is retried inside waitFor because it only goes through once the room is entered; an
        // emptied box marks the message as sent.
        waitFor(() -> {
            b.tvSend.performClick();
            return b.etContent.length() == 0;
        });
        waitFor(() -> findContaining(b.recyclerView, "我：老师讲得很清楚") != null);
        assertNotNull(findContaining(b.recyclerView, "我：老师讲得很清楚"));
        // Leave the room and the in-process IM, so later tests start signed out.
        controller.pause().stop().destroy();
        com.taltaro.lib_common.im.ImCore.loginOut(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void liveReplayResumesWhereTheUserLeftIt() throws Exception {
        // The live ended yesterday; its replay was watched to 5:00 (the live room pushes it under the live's number).
        server.store.find("lives", "live_id", "3002").addProperty("date", LocalDate.now().minusDays(1).toString());
        // video_type 2 with progress 300 s stores the replay's resume point under the live's own
        // id, 3002.
        post("/storage/video/push_progressv2", "{\"from\":\"app\",\"last_vid\":0,\"video_type\":2,"
                + "\"videos\":[{\"video_id\":3002,\"course_id\":3002,\"progress_second\":300,\"play_second\":300}]}");
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, new Intent().putExtra("live_id", "3002")).setup().get();
        View play = live.findViewById(R.id.image_video_play);
        // Waiting until OkHttp has no running calls ensures the progress query has returned before
        // play is pressed.
        waitFor(() -> play.isShown() && com.taltaro.lib_core.base.App.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        play.performClick();
        com.taltaro.video_player.widget.VideoPlayerView player = live.findViewById(R.id.live_video);
        // The player counts in milliseconds, so the 300 s resume point is 300_000.
        waitFor(() -> player.getPlayProgress() >= 300_000);
    }

    /**
     * Returns the first ChatRoomFragment attached to the live activity, or null before it is
     * added.
     */
    private static ChatRoomFragment chat(LiveActivity live) {
        for (androidx.fragment.app.Fragment f : live.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChatRoomFragment) return (ChatRoomFragment) f;
        }
        return null;
    }

    @Test
    public void homeTabShowsTheOfflineViewWhenItsRequestFails() throws Exception {
        // Hosts are pointed at a server that is then stopped, so every request fails to connect.
        StubServer gone = StubServer.start(0);
        LocalHostsApp.pointHostsAt(gone);
        gone.stop();
        KVUtils.put("key_user_home_select_type_tag", HomeFragment.SELECTED_TYPE_PROFESSION);
        KVUtils.put("key_user_select_industry_id", 1);
        KVUtils.put("key_user_select_profession_id", 4);
        // Nothing cached by an earlier test (the disk cache outlives a test), as on a first start.
        for (String key : new String[]{"cache_subject_all_v4_for_blank", "cache_home_data_1_4"}) {
            // Both cache keys are removed, so no cached data can hide the failed request.
            com.taltaro.lib_core.utils.CacheDiskUtils.getInstance().remove(key);
        }
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        View offline = host.findViewById(R.id.no_network);
        waitFor(() -> offline.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, offline.getVisibility());
        // Its retry button hides it and asks again.
        offline.findViewById(R.id.btn_retry).performClick();
        // The offline view is hidden at once on retry, before the repeated request can finish.
        assertEquals(View.GONE, offline.getVisibility());
    }
}
